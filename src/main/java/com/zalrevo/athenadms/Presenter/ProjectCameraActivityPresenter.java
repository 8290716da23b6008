/*
 * Shared, lazily created presenter for ProjectCameraActivity: it sends camera-list requests by
 * company and project id, and camera-account uploads by company id, username and password, to the
 * ProjectCameraActivityModel singleton. Each result returns to the activity's static reference
 * only while that reference is non-null.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Model.ProjectCameraActivityModel;
import com.zalrevo.athenadms.View.Activity.ProjectCameraActivity;

import java.util.List;

public class ProjectCameraActivityPresenter {
    private static ProjectCameraActivityPresenter sProjectCameraActivityPresenter;

    /**
     * The first call creates the instance; every later call returns it.
     */
    public static ProjectCameraActivityPresenter getInstance() {
        if (sProjectCameraActivityPresenter == null) {
            sProjectCameraActivityPresenter = new ProjectCameraActivityPresenter();
        }
        return sProjectCameraActivityPresenter;
    }

    public void requestProjectCamera(String comId, String proId) {
        ProjectCameraActivityModel.getInstance().requestProjectCamera(comId, proId);
    }

    /**
     * A reply that arrives after ProjectCameraActivity is destroyed is dropped.
     */
    public void getProjectCameraResult(String code, String message, List<CameraBean> cameraBeanList) {
        if (ProjectCameraActivity.sProjectCameraActivity != null)
            ProjectCameraActivity.sProjectCameraActivity.getProjectCameraResult(code, message, cameraBeanList);
    }

    /**
     * username and password are handed to the model as given, with no checks here.
     */
    public void uploadCameraAccount(String comId, String username, String password) {
        ProjectCameraActivityModel.getInstance().uploadCameraAccount(comId, username, password);
    }

    /**
     * Same null guard as the camera-list callback, so an upload result arriving after the activity
     * is gone is discarded.
     */
    public void getUploadCameraAccountResult(String code, String message) {
        if (ProjectCameraActivity.sProjectCameraActivity != null)
            ProjectCameraActivity.sProjectCameraActivity.getUploadCameraAccountResult(code, message);
    }
}
