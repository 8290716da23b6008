/*
 * Callbacks for a project camera screen: its camera list, and the outcome of a camera-account
 * upload.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.CameraBean;

import java.util.List;

public interface IProjectCameraActivity {
    void getProjectCameraResult(String code,String result,List<CameraBean> cameraBeanList);
    void getUploadCameraAccountResult(String code, String result);
}
