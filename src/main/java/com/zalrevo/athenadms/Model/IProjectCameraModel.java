package com.zalrevo.athenadms.Model;

public interface IProjectCameraModel {
    void requestProjectCamera(String projectId, String ownerId);

    void uploadCameraAccount(String userName, String password, String projectId);
}
