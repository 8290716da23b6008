/*
 * Callback carrying the code and result of binding a device.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IProjectCameraAddDeviceActivity {

    void getBindDeviceResult(String code, String result);

}
