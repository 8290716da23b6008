/*
 * Holds one company as CompanyModel parses it from the paged company list. The keys id, name,
 * cameraCount, cameraUsername and cameraPassword fill the fields, and the JSON key name maps onto
 * companyName.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;

/**
 * A decoration company with its camera cloud account.
 */
public class CompanyInfoBean implements Serializable {

    private String id;
    private String companyName;
    /**
     * cameraCount stays 0 when the answer omits the key, so 0 cannot tell "no cameras" from "not
     * sent".
     */
    private int cameraCount;
    /**
     * These two strings use the same key names that AddCameraWfiConfigModel posts when it uploads
     * an account.
     */
    private String cameraUsername;
    private String cameraPassword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCameraCount() {
        return cameraCount;
    }

    public void setCameraCount(int cameraCount) {
        this.cameraCount = cameraCount;
    }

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
