/*
 * Requests the progress details of a project through a new LogDetailsModel and hands the list to
 * the log details activity.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Model.LogDetailsModel;
import com.zalrevo.athenadms.View.Activity.DecorationLogDetailsActivity;

import java.util.List;

public class LogDetailsPresenter {
    public void requestProgressDetails(String projectId){
        LogDetailsModel model=new LogDetailsModel();
        model.requestProgressDetails(projectId);
    }

    /**
     * The activity's static instance is used without a null check, so it must still exist.
     */
    public void getProgressDetailsResult(String code,String message,List<ProgressDetailBean> detailBeanList){
        DecorationLogDetailsActivity.sLogDetailsActivity.getProgressDetailsResult(code,message,detailBeanList);
    }
}
