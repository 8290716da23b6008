/*
 * Submits demand text and image paths for a stage through a new DemandSubmissionModel, and reports
 * the code and message to the submission activity when it is set.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.DemandSubmissionModel;
import com.zalrevo.athenadms.View.Activity.DemandSubmissionActivity;

import java.util.List;

public class DemandSubmissionPresenter {
    public void requestSubmission(String content,String stageId,List<String> pathList){
        DemandSubmissionModel model=new DemandSubmissionModel();
        // The model takes stageId before content, which is the reverse of this method's own
        // parameter order.
        model.requestSubmissionWithImages(stageId,content,pathList);
    }

    public void getSubmissionResult(String code,String message){
        if (DemandSubmissionActivity.sDemandSubmissionActivity != null) DemandSubmissionActivity.sDemandSubmissionActivity.getDemandSubmissionResult(code,message);
    }
}
