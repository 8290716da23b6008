/*
 * Callback that receives the result of a device unbinding request as a string.
 */
package com.zalrevo.athenadms.listener;

public interface IUnBindingDevice {
    void getUnBindDeviceResult(String result);
}
