/*
 * Relays four lookups for ProgressManagementFragment through a new ProgressManagementModel per
 * request: customer by phone, project by customer id, and project procedures and stage notices by
 * project id. Each reply goes to the fragment's static instance only if that reference is still
 * set. The presenter keeps no state and puts no order on these calls; any sequence, such as
 * customer, then its project, then procedures, is driven by whoever calls it.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Model.ProgressManagementModel;
import com.zalrevo.athenadms.View.Fragment.ProgressManagementFragment;

import java.util.List;

public class ProgressManagementPresenter {
    public void requestCustomer(String phone) {
        new ProgressManagementModel().requestCustomer(phone);
    }

    /**
     * Passes message before code to getCustomorResult, the reverse of this method's own parameter
     * order, so the fragment receives the pair swapped relative to how the model supplied it.
     */
    public void getCustomerResult(String code, String message, List<CustomerBean> customerBeans) {
        if (ProgressManagementFragment.sProgressManagementFragment != null)
            ProgressManagementFragment.sProgressManagementFragment.getCustomorResult(message, code, customerBeans);
    }

    public void requestProject(String customerId) {
        new ProgressManagementModel().requestProject(customerId);
    }

    /**
     * Same swap as getCustomerResult: meaasge goes first and code second when calling the
     * fragment.
     */
    public void getProjectResult(String code, String meaasge, ProjectBean projectBean) {
        if (ProgressManagementFragment.sProgressManagementFragment != null)
            ProgressManagementFragment.sProgressManagementFragment.getProjectResult(meaasge, code, projectBean);
    }

    public void requestProjectProcedure(String projectId) {
        new ProgressManagementModel().requestProjectProcedure(projectId);
    }

    /**
     * Here code and message keep their order, unlike the two callbacks above.
     */
    public void getProjectProcedureResult(String code, String message, List<ProjectProcedureBean> beanList) {
        if (ProgressManagementFragment.sProgressManagementFragment != null)
            ProgressManagementFragment.sProgressManagementFragment.getProjectProcedureResult(code, message, beanList);
    }

    public void queryNotice(String projectId) {
        new ProgressManagementModel().queryNotice(projectId);
    }

    /**
     * Like the callbacks above, notices that arrive after the fragment is gone are dropped.
     */
    public void getNoticeResult(List<String> stageIdList) {
        if (ProgressManagementFragment.sProgressManagementFragment != null)
            ProgressManagementFragment.sProgressManagementFragment.getNoticeResult(stageIdList);
    }
}
