// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support.config;

/** Command asking the device for its clock. */
public class OPTimeQuery extends BaseConfig {
    public static final String CONFIG_NAME = "OPTimeQuery";
    private String mOPTimeQuery;

    @Override
    public String getConfigName() {
        return CONFIG_NAME;
    }

    /** The device clock as "yyyy-MM-dd HH:mm:ss" when it answered. */
    public String getOPTimeQuery() {
        return mOPTimeQuery;
    }

    public void setOPTimeQuery(String time) {
        mOPTimeQuery = time;
    }
}
