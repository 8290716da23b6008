/*
 * Camera query by company and project, plus account upload.
 */
package com.zalrevo.athenadms.Model;

public interface IProjectCameraModel {
    void requestProjectCamera(String comId, String proId);

    void uploadCameraAccount(String comId, String username, String password);
}
