/*
 * Callbacks a decoration-log view implements to receive three separate fetches: one project, the
 * project's procedure list and a customer list. getProjectResult takes msg before code, unlike the
 * other two methods.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;

import java.util.List;

public interface IDecorationLogActivity {

    /**
     * Get project
     */
    public void getProjectResult(String msg, String code, ProjectBean projectBean);

    /**
     * Get project procedure list
     */
    public void getProjectProcedureResult(String code, String msg, List<ProjectProcedureBean> projectStageList);

    /**
     * Get customer list
     */
    public void getCustomerResult(String code, String msg, List<CustomerBean> customerBeanList);

}
