/*
 * Callback delivering a code, result text and the camera list for a company.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.CameraBean;

import java.util.List;

public interface ICompanyCameraActivity {

    void getCompanyCameraResult(String code, String result, List<CameraBean> cameraBeanList);
}
