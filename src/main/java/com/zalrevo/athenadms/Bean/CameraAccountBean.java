/*
 * Pairs a camera cloud user name with its password as two strings that stay null until set. Unlike
 * several beans here it does not implement Serializable.
 */
package com.zalrevo.athenadms.Bean;

/**
 * Camera cloud account of a company.
 */
public class CameraAccountBean {

    private String cameraUsername;
    private String cameraPassword;

    public String getCameraUsername() {
        return cameraUsername;
    }

    public void setCameraUsername(String cameraUsername) {
        this.cameraUsername = cameraUsername;
    }

    public String getCameraPassword() {
        return cameraPassword;
    }

    public void setCameraPassword(String cameraPassword) {
        this.cameraPassword = cameraPassword;
    }
}
