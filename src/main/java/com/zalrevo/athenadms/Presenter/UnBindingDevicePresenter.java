/*
 * Shared presenter for two device operations on the UnBindingDeviceModel singleton: unbinding a
 * device by serial number, and renaming it. Unbind replies go to
 * ProjectCameraBottomDaialogFragment only while its static reference is set; rename replies go to
 * DeviceRenameDiaogFragment's static reference, which must be set when they arrive.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.UnBindingDeviceModel;
import com.zalrevo.athenadms.View.Fragment.DeviceRenameDiaogFragment;
import com.zalrevo.athenadms.View.Fragment.ProjectCameraBottomDaialogFragment;

public class UnBindingDevicePresenter {
    private static UnBindingDevicePresenter sUnBindingDevicePresenter;

    public static UnBindingDevicePresenter getInstance() {
        if (sUnBindingDevicePresenter == null) {
            sUnBindingDevicePresenter = new UnBindingDevicePresenter();
        }
        return sUnBindingDevicePresenter;
    }

    /**
     * isUnBindFromProject goes to the model; getUnBindResult takes the same flag and passes it to
     * the bottom dialog, which can use it to tell which kind of unbind a reply belongs to.
     */
    public void unBindingDevice(boolean isUnBindFromProject, String serialNumber) {
        UnBindingDeviceModel.getInstance().unBindingDevice(isUnBindFromProject, serialNumber);
    }

    public void getUnBindResult(boolean isUnBindFromProject, String code, String message) {
        if (ProjectCameraBottomDaialogFragment.sProjectCameraBottomDaialogFragment != null)
            ProjectCameraBottomDaialogFragment.sProjectCameraBottomDaialogFragment.getUnBindResult(isUnBindFromProject, code, message);
    }

    public void rename(String newName, String serialNumber) {
        UnBindingDeviceModel.getInstance().rename(newName, serialNumber);
    }

    public void getRenameResult(String code, String message) {
        DeviceRenameDiaogFragment.sDeviceRenameDiaogFragment.getRenameResult(code, message);
    }
}
