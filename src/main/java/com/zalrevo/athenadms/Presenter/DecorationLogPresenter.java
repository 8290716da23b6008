/*
 * Handles three lookups for the decoration log screen: customers by phone, a customer's project,
 * and a project's procedures. Every request builds its own DecorationLogModel, so nothing is kept
 * between calls. Each result reaches the activity's static instance only when it is set.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.CustomerBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Bean.ProjectProcedureBean;
import com.zalrevo.athenadms.Model.DecorationLogModel;
import com.zalrevo.athenadms.View.Activity.DecorationLogActivity;

import java.util.List;

public class DecorationLogPresenter {

    public void requestCustomer(String phone){
        DecorationLogModel model=new DecorationLogModel();
        model.requestCustomer(phone);
    }

    public void requestProject(String customerId){
        DecorationLogModel model=new DecorationLogModel();
        model.requestProject(customerId);
    }

    public void getCustomerResult(String code,String message,List<CustomerBean> customerBeans){
        if (DecorationLogActivity.sDecorationLogActivity != null) DecorationLogActivity.sDecorationLogActivity.getCustomerResult(code,message,customerBeans);
    }

    public void getProjectResult(String code,String msg,ProjectBean projectBean){
        if (DecorationLogActivity.sDecorationLogActivity != null) DecorationLogActivity.sDecorationLogActivity.getProjectResult(msg,code,projectBean);
    }

    /**
     * Usually called once a project id is known, for example from the project result.
     */
    public void requestProjectProcedure(String projectId){
        DecorationLogModel model=new DecorationLogModel();
        model.requestProjectProcedure(projectId);
    }

    /**
     * Results that arrive after the activity instance has been cleared are dropped.
     */
    public void getProjectProcedureResult(String code,String message,List<ProjectProcedureBean> beanList){
        if (DecorationLogActivity.sDecorationLogActivity != null) DecorationLogActivity.sDecorationLogActivity.getProjectProcedureResult(code,message,beanList);
    }
}
