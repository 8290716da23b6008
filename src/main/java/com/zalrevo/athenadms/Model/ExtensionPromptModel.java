/*
 * Reuses the progress-record reply request and forwards its code and message to a new
 * ExtensionPromptPresenter via onResult.
 */
package com.zalrevo.athenadms.Model;

import com.zalrevo.athenadms.Presenter.ExtensionPromptPresenter;

public class ExtensionPromptModel extends ProgressRecordReplyModel implements IExtensionPromptModel {

    @Override
    protected void onResult(String code, String msg) {
        new ExtensionPromptPresenter().getResult(code, msg);
    }
}
