/*
 * Supplies the onResult hook of ProgressRecordReplyModel, handing each code and message to a newly
 * created CheckPromptPresenter.
 */
package com.zalrevo.athenadms.Model;

import com.zalrevo.athenadms.Presenter.CheckPromptPresenter;

public class CheckPromptModel extends ProgressRecordReplyModel implements ICheckPromptModel {

    @Override
    protected void onResult(String code, String msg) {
        new CheckPromptPresenter().getResult(code, msg);
    }
}
