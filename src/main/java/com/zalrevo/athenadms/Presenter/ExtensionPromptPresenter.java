/*
 * Sends an extension request (detail bean, text, status) through a new ExtensionPromptModel and
 * returns the result to the extension prompt dialog.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Model.ExtensionPromptModel;
import com.zalrevo.athenadms.View.Fragment.ExtensionPromptDialog;

public class ExtensionPromptPresenter {
    public void request(ProgressDetailBean bean,String content,int status){
        ExtensionPromptModel model=new ExtensionPromptModel();
        model.request(bean,content,status);
    }

    /**
     * The dialog's static instance must be non-null when the model reports back.
     */
    public void getResult(String code, String message){
        ExtensionPromptDialog.sExtensionPromptDialog.getResult(code,message);
    }
}
