package com.zalrevo.athenadms.Model;

public interface IAddCameraWifiConfigModel {
    void uploadCameraAccountToServo(String userName, String password, String projectId);
}
