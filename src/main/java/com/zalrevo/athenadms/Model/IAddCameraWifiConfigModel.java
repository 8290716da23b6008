/*
 * Contract taking a company id plus camera username and password.
 */
package com.zalrevo.athenadms.Model;

public interface IAddCameraWifiConfigModel {
    void uploadCameraAccountToServer(String companyId, String username, String password);
}
