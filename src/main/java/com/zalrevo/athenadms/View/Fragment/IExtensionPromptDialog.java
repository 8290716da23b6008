/*
 * Callback that reports an extension request's outcome as a code and a message.
 */
package com.zalrevo.athenadms.View.Fragment;

public interface IExtensionPromptDialog {

    void getResult(String code, String msg);
}
