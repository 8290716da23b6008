/*
 * Forwards new-stage check-pass and reject requests to a freshly built NewStageModel and routes
 * both replies to the one static ProgressManagementFragment instance, dropping replies while that
 * reference is null.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.NewStageModel;
import com.zalrevo.athenadms.View.Fragment.ProgressManagementFragment;

public class NewStagePresenter {
    public void requestCheckPass(String id) {
        new NewStageModel().requestCheckPass(id);
    }

    public void requestReject(String id, String message) {
        new NewStageModel().requestReject(id, message);
    }

    /**
     * Shares the fragment's getNewStageOperationResult with getRejectResult, and only code and
     * message are passed, so that call alone does not show which operation finished.
     */
    public void getCheckPassResult(String code, String message) {
        if (ProgressManagementFragment.sProgressManagementFragment != null)
            ProgressManagementFragment.sProgressManagementFragment.getNewStageOperationResult(code, message);
    }

    public void getRejectResult(String code, String message) {
        if (ProgressManagementFragment.sProgressManagementFragment != null)
            ProgressManagementFragment.sProgressManagementFragment.getNewStageOperationResult(code, message);
    }
}
