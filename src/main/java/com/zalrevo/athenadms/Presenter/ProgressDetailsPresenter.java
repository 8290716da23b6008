/*
 * Sends a project-id request to a new ProgressDetailsModel and hands the code, message and detail
 * list back to the static ProgressDetailsActivity reference.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Model.ProgressDetailsModel;
import com.zalrevo.athenadms.View.Activity.ProgressDetailsActivity;

import java.util.List;

public class ProgressDetailsPresenter {
    public void requestProgressDetails(String projectId) {
        new ProgressDetailsModel().requestProgressDetails(projectId);
    }

    public void getProgressDetailsResult(String code, String message, List<ProgressDetailBean> beanList) {
        // ProgressDetailsActivity.sProgressDetailsActivity must be set when the reply arrives,
        // since it is called directly.
        ProgressDetailsActivity.sProgressDetailsActivity.getProgressDetailsResult(code, message, beanList);
    }
}
