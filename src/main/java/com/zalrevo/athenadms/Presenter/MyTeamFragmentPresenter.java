/*
 * Runs the team lookup chain for the team fragment through a new MyTeamModel for each step: phone
 * to customer id, customer id to project, project id to team members. Each result goes to the
 * fragment's static instance, which must be set because no method checks it for null.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.MyTeamBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Model.MyTeamModel;
import com.zalrevo.athenadms.View.Fragment.MyTeamFragment;

import java.util.List;

public class MyTeamFragmentPresenter {
    public void requestCustomerId(String phone){
        MyTeamModel model=new MyTeamModel();
        model.requestCustomerId(phone);
    }

    public void requestProjectId(String customerId){
        MyTeamModel model=new MyTeamModel();
        model.requestProjectId(customerId);
    }

    /**
     * Callers pass message first and code second, and this method swaps them into the fragment's
     * code, message order.
     */
    public void getCustomerIdResult(String message,String code,String customerId){
        MyTeamFragment.sMyTeamFragment.getCustomerResult(code,message,customerId);
    }

    public void getProjectIdResult(String code,String message,ProjectBean projectBean){
        MyTeamFragment.sMyTeamFragment.getProjectIdResult(code,message,projectBean);
    }

    /**
     * Expects a project id, such as the one delivered through getProjectIdResult.
     */
    public void requestTeam(String projectId){
        MyTeamModel model=new MyTeamModel();
        model.requestTeam(projectId);
    }

    public void getTeamResult(String code,String message,List<MyTeamBean> teamBeans){
        MyTeamFragment.sMyTeamFragment.getTeamResult(code,message,teamBeans);
    }
}
