/*
 * Contract removing one device, identified by id, from its project.
 */
package com.zalrevo.athenadms.Model;

public interface IUnbindingDeviceFromProjectModel {
    void unBindingDeviceFromProject(String deviceId);
}
