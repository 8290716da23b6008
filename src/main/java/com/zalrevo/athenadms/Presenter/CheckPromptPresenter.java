/*
 * Sends a check prompt action (detail bean, text, status) through a new CheckPromptModel for each
 * call. The result goes back to the dialog fragment's static instance only while that instance is
 * set.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Model.CheckPromptModel;
import com.zalrevo.athenadms.View.Fragment.CheckPromptDialogFragment;

public class CheckPromptPresenter {
    public void request(ProgressDetailBean bean,String content,int status){
        CheckPromptModel model=new CheckPromptModel();
        model.request(bean,content,status);
    }

    public void getResult(String code,String message){
        if(CheckPromptDialogFragment.sCheckPromptDialogFragment!=null){
            CheckPromptDialogFragment.sCheckPromptDialogFragment.getResult(code,message);
        }
    }
}
