/*
 * Callback that reports a check request's outcome as a code and a message.
 */
package com.zalrevo.athenadms.View.Fragment;

public interface ICheckPromptDialog {

    void getResult(String code, String msg);
}
