/*
 * Contract for a progress-management view: result callbacks for customer, project, procedure and
 * new-stage requests, each with a code and a message, a notice list callback, plus hooks to reload
 * data and show a loading dialog.
 */
package com.zalrevo.athenadms.View.Fragment;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;

import java.util.List;

public interface IProgressManagementFragment {

    void getCustomorResult(String code, String msg, List<CustomerBean> customerBeans);

    void getProjectResult(String code, String msg, ProjectBean bean);

    void getNoticeResult(List<String> notices);

    void getProjectProcedureResult(String code, String msg, List<ProjectProcedureBean> procedureBeans);

    void getNewStageOperationResult(String code, String msg);

    void retrieveData();

    void showLoadingDialog();
}
