/*
 * Callback carrying the code and result of unbinding a device from a project.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IUnBindingDeviceFromProjectActivity {
    void getUnbindResult(String code, String result);
}
