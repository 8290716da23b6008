/*
 * Callbacks for unbinding a camera: one for fetching the camera account bean, one for the unbind
 * request's code and result.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.CameraAccountBean;

public interface IUnbindingCameraActivity {

    /**
     * Get camera account
     */
    public void getCameraAccountResult(String code, String result, CameraAccountBean cameraAccountBean);

    /**
     * Unbind result
     */
    public void getUnbindingCameraResult(String code, String result);


}
