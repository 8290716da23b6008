package com.zalrevo.athenadms.Model;

public interface IunbindingCameraModel {
    void unBindingCamera(String cameraId);
    void requestCameraAccount(String projectId);
}
