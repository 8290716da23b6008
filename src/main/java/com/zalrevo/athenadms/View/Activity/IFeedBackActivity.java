/*
 * Callback carrying the code and message of a feedback upload.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IFeedBackActivity {

    /**
     * Upload feedback results
     */
    public void getUploadFeedBackResult(String code, String msg);
}
