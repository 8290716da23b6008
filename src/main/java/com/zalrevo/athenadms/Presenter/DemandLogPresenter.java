/*
 * Passes a project to the shared DemandLogModel to query its demand log, and returns the list of
 * demand stages to the activity's static instance when one exists.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.DemandStageBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Model.DemandLogModel;
import com.zalrevo.athenadms.View.Activity.DemandLogActivity;

import java.util.List;

public class DemandLogPresenter {

    private static DemandLogPresenter sDemandLogPresenter;

    public static DemandLogPresenter getInstance(){
        if(sDemandLogPresenter == null){
            sDemandLogPresenter = new DemandLogPresenter();
        }

        return sDemandLogPresenter;
    }

    public void queryDemandLog(ProjectBean projectBean){
        DemandLogModel.getInstance().queryDemandLog(projectBean);
    }

    public void getDemandLogResult(String code, String msg, List<DemandStageBean> demandStageBeanList){
        if (DemandLogActivity.sDemandLogActivity != null) DemandLogActivity.sDemandLogActivity.getDemandLogResult(code,msg,demandStageBeanList);
    }
}
