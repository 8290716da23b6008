/*
 * Unbinding and account lookup, both keyed by a serial number.
 */
package com.zalrevo.athenadms.Model;

public interface IunbindingCameraModel {
    void unBindingCamera(String serialNumber);
    void requestCameraAccount(String serialNumber);
}
