/*
 * Lazily creates one shared presenter that forwards company-info and paged project-list requests
 * to the ProjectActivityModel singleton and passes each reply to the static ProjectActivity
 * reference.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.BuildingProjectBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Model.ProjectActivityModel;
import com.zalrevo.athenadms.View.Activity.ProjectActivity;

import java.util.List;

public class ProjectActivityPresenter {
    private static ProjectActivityPresenter sProjectActivityPresenter;

    /**
     * The first call creates the instance and later calls return that same object, so every caller
     * shares it.
     */
    public static ProjectActivityPresenter getInstance() {
        if (sProjectActivityPresenter == null) {
            sProjectActivityPresenter = new ProjectActivityPresenter();
        }
        return sProjectActivityPresenter;
    }

    public void requestCompanyInfo(String companyId) {
        ProjectActivityModel.getInstance().requestCompanyInfo(companyId);
    }

    public void getCompanyInfoResult(String code, String message, CompanyInfoBean bean) {
        ProjectActivity.sProjectActivity.getCompanyInfoResult(code, message, bean);
    }

    /**
     * page, pageSize and name reach the model unchanged; no range or null check happens in this
     * layer.
     */
    public void requestProject(String companyId, int page, int pageSize, String name) {
        ProjectActivityModel.getInstance().requestProject(companyId, page, pageSize, name);
    }

    /**
     * ProjectActivity.sProjectActivity must be set when the list arrives, because it is called
     * directly.
     */
    public void getProjectResult(String code, String message, List<BuildingProjectBean> beanList) {
        ProjectActivity.sProjectActivity.getProjectResult(code, message, beanList);
    }
}
