// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.funsdk.support;

import com.lib.funsdk.support.config.AlarmInfo;
import com.lib.funsdk.support.models.FunDevice;

import java.util.List;

/** Alarm records of a device. */
public interface OnFunDeviceAlarmListener extends OnFunListener {
    void onDeviceAlarmReceived(FunDevice funDevice);
    void onDeviceAlarmSearchSuccess(FunDevice funDevice, List<AlarmInfo> infos);
    void onDeviceAlarmSearchFailed(FunDevice funDevice, int errCode);
    void onDeviceLanAlarmReceived(FunDevice funDevice, AlarmInfo alarmInfo);
}
