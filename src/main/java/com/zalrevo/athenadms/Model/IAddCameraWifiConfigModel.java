package com.zalrevo.athenadms.Model;

public interface IAddCameraWifiConfigModel {
    void uploadCameraAccountToServo(String companyId, String username, String password);
}
