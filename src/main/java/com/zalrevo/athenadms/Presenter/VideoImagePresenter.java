/*
 * Shared presenter for VideoImageFragment with three independent request-and-reply pairs on the
 * VideoImageModel singleton: camera list by company and project id, company info by company id,
 * and project by customer id. Each reply is passed on only while the fragment's static reference
 * is non-null, so replies after the fragment is gone are dropped.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Model.VideoImageModel;
import com.zalrevo.athenadms.View.Fragment.VideoImageFragment;

import java.util.List;

public class VideoImagePresenter {
    private static VideoImagePresenter sVideoImagePresenter;

    public static VideoImagePresenter getInstance() {
        if (sVideoImagePresenter == null) {
            sVideoImagePresenter = new VideoImagePresenter();
        }
        return sVideoImagePresenter;
    }

    public void requestCameraList(String companyId,String projectId) {
        VideoImageModel.getInstance().requestCameraList(companyId,projectId);
    }

    /**
     * Forwards to the fragment's getVideoImageListResult, a different name from this method's.
     */
    public void getCameraListResult(String code, String message, List<CameraBean> beanList) {
        if (VideoImageFragment.sVideoImageFragment != null)
            VideoImageFragment.sVideoImageFragment.getVideoImageListResult(code, message, beanList);
    }

    public void requestCompanyInfo(String companyId) {
        VideoImageModel.getInstance().requestCompanyInfo(companyId);
    }

    public void getCompanyInfoResult(String code, String message, CompanyInfoBean bean) {
        if (VideoImageFragment.sVideoImageFragment != null)
            VideoImageFragment.sVideoImageFragment.getCompanyInfoResult(code, message, bean);
    }

    /**
     * Takes a customer id, not a project id, as the key for the project lookup.
     */
    public void requestProject(String customerId) {
        VideoImageModel.getInstance().requestProject(customerId);
    }

    public void getProjectResult(String code, String messaege, ProjectBean bean) {
        if (VideoImageFragment.sVideoImageFragment != null)
            VideoImageFragment.sVideoImageFragment.getProjectResult(code, messaege, bean);
    }
}
