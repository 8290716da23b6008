/*
 * Sends the shared progress-record reply request and passes its code and message to a new
 * EditPresenter through the onResult hook.
 */
package com.zalrevo.athenadms.Model;

import com.zalrevo.athenadms.Presenter.EditPresenter;

public class EditModel extends ProgressRecordReplyModel implements IEditModel {

    @Override
    protected void onResult(String code, String msg) {
        new EditPresenter().getResult(code, msg);
    }
}
