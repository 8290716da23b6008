package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.ProjectCameraAddDeviceModel;
import com.zalrevo.athenadms.View.Activity.ProjectCameraAddDeviceActivity;

/**
 * Binds a camera to a project and reports the outcome to the add-device activity.
 */
public class ProjectCameraAddDevicePresenter {
    private static ProjectCameraAddDevicePresenter sProjectCameraAddDevicePresenter;

    public static ProjectCameraAddDevicePresenter getInstance() {
        if (sProjectCameraAddDevicePresenter == null) {
            sProjectCameraAddDevicePresenter = new ProjectCameraAddDevicePresenter();
        }
        return sProjectCameraAddDevicePresenter;
    }

    /**
     * Order is serial number, project id, device name, passed to the model as is.
     */
    public void bindDeviceToProject(String serialNumber, String proId, String deviceName) {
        ProjectCameraAddDeviceModel.getInstance().bindDeviceToProject(serialNumber, proId, deviceName);
    }

    /**
     * A reply that arrives after the activity is destroyed is dropped.
     */
    public void getBindDeviceResult(String code, String message) {
        if (ProjectCameraAddDeviceActivity.sProjectCameraAddDeviceActivity != null)
            ProjectCameraAddDeviceActivity.sProjectCameraAddDeviceActivity.getBindDeviceResult(code, message);
    }
}
