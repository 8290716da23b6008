/*
 * Shared presenter for UnBindingCameraActivity that looks up a camera's account and unbinds a
 * camera, both by serial number through the UnbindingCameraModel singleton. Each reply reaches the
 * activity only while its static reference is set.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.CameraAccountBean;
import com.zalrevo.athenadms.Model.UnbindingCameraModel;
import com.zalrevo.athenadms.View.Activity.UnBindingCameraActivity;

public class UnbindingCameraActivityPresenter {
    private static UnbindingCameraActivityPresenter sUnbindingCameraAcvityPresenter;

    public static UnbindingCameraActivityPresenter getInstance() {
        if (sUnbindingCameraAcvityPresenter == null) {
            sUnbindingCameraAcvityPresenter = new UnbindingCameraActivityPresenter();
        }
        return sUnbindingCameraAcvityPresenter;
    }

    /**
     * The method is spelled reqeustCameraAccount while the model's is requestCameraAccount, so
     * callers must use this spelling.
     */
    public void reqeustCameraAccount(String serialNumber) {
        UnbindingCameraModel.getInstance().requestCameraAccount(serialNumber);
    }

    public void getCameraAccountResult(String code, String message, CameraAccountBean bean) {
        if (UnBindingCameraActivity.sUnBindingCameraActivity != null)
            UnBindingCameraActivity.sUnBindingCameraActivity.getCameraAccountResult(code, message, bean);
    }

    public void unBindingCamera(String serialNumber) {
        UnbindingCameraModel.getInstance().unBindingCamera(serialNumber);
    }

    /**
     * Forwards to getUnbindingCameraResult on the activity, a different name from this method's.
     */
    public void getUnbindCameraResult(String code, String message) {
        if (UnBindingCameraActivity.sUnBindingCameraActivity != null)
            UnBindingCameraActivity.sUnBindingCameraActivity.getUnbindingCameraResult(code, message);
    }
}
