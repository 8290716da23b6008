/*
 * Callback carrying an upload's code, its result and the type it was for.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IUploadActivity {

    /**
     * Upload Progress Details
     */
    public void getUploadActivityResult(String code, String result, String type);

}
