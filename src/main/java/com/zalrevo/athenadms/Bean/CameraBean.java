/*
 * Holds one camera as three nullable strings. CompanyCameraModel.cameraList fills it from each
 * element of a server answer, and implementing Serializable lets the object be written whole.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;

/**
 * A camera device bound to a company or a project.
 */
public class CameraBean implements Serializable {

    private String id;
    private String serialNumber;
    /**
     * cameraName is filled from the JSON key name, not cameraName, so a rename must change that
     * parsing too.
     */
    private String cameraName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}
