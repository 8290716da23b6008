/*
 * Callback through which a view receives a device-binding request's code and result.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IAddCameraAddActivity {

    /**
     * Bind Device
     */
    public void getBindingDeviceResult(String code, String result);

}
