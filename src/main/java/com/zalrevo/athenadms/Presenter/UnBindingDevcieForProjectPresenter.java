/*
 * Lazily created shared presenter that asks the UnbindingDeviceFromProjectModel singleton to
 * unbind a device, identified only by serial number, from its project, and passes the code and
 * message back to UnBindingDeviceFromProjectActivity.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.UnbindingDeviceFromProjectModel;
import com.zalrevo.athenadms.View.Activity.UnBindingDeviceFromProjectActivity;

public class UnBindingDevcieForProjectPresenter {
    private static UnBindingDevcieForProjectPresenter sUnBindingDevcieForProjectPresenter;

    /**
     * The first call creates the instance; later calls reuse it, so every caller shares one
     * object.
     */
    public static UnBindingDevcieForProjectPresenter getInstance() {
        if (sUnBindingDevcieForProjectPresenter == null) {
            sUnBindingDevcieForProjectPresenter = new UnBindingDevcieForProjectPresenter();
        }
        return sUnBindingDevcieForProjectPresenter;
    }

    /**
     * Only the serial number is sent; no project id is passed at this layer.
     */
    public void unBindingDeviceFromProject(String serialNumber) {
        UnbindingDeviceFromProjectModel.getInstance().unBindingDeviceFromProject(serialNumber);
    }

    /**
     * A reply that arrives after that activity is destroyed is dropped.
     */
    public void getUnbindResult(String code, String message) {
        if (UnBindingDeviceFromProjectActivity.sUnBindingDeviceFromProjectActivity != null)
            UnBindingDeviceFromProjectActivity.sUnBindingDeviceFromProjectActivity.getUnbindResult(code, message);
    }
}
