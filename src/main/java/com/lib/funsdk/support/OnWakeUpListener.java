/*
 * Callback pair reporting whether a wake-up attempt succeeded or failed.
 */
package com.lib.funsdk.support;

public interface OnWakeUpListener extends OnFunListener
{
    public void onWakeUpSuccess();
    public void onWakeUpFailed();
}
