/*
 * Sends an edit (detail bean, reason text, status) through a new EditModel and returns the result
 * to the input reason activity.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Model.EditModel;
import com.zalrevo.athenadms.View.Activity.InputReasonActivity;

public class EditPresenter {
    public void request(ProgressDetailBean bean,String content,int status){
        EditModel model=new EditModel();
        model.request(bean,content,status);
    }

    /**
     * The activity's static instance must be set, because it is used without a null check.
     */
    public void getResult(String code,String message){
        InputReasonActivity.sInputReasonActivity.getResult(code,message);
    }
}
