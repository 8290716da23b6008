package com.zalrevo.athenadms.Model;

public interface IUnbindingDeviceModel {
    void unBindingDevice(boolean socketResult, String deviceId);
}
