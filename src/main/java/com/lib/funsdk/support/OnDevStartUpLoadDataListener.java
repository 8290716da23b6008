/*
 * Callback that delivers a device battery level as an int.
 */
package com.lib.funsdk.support;

public interface OnDevStartUpLoadDataListener extends OnFunListener {
    void OnGetDeviceBattery(int batteryLevel);//获取设备电量
}
