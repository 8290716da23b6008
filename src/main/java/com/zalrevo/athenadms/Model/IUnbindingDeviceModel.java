/*
 * Unbinding by device id, with a flag selecting project-only unbinding.
 */
package com.zalrevo.athenadms.Model;

public interface IUnbindingDeviceModel {
    void unBindingDevice(boolean isUnBindFromProject, String deviceId);
}
