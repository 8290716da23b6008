/*
 * Contract binding a device id, with a name, to a project.
 */
package com.zalrevo.athenadms.Model;

public interface IProjectCameraAddDeviceModel {
    void bindDeviceToProject(String deviceId, String projectId, String deviceName);
}
