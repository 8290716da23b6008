/*
 * Callback delivering the code and result of uploading a camera account.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IAddCameraWifiConfigActivity {

    /**
     * Upload Camera Account Result
     */
    public void getUploadCameraAccountResult(String code, String result);

}
