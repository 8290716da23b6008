/*
 * Holds one building project row as plain fields with getters and setters. Unset strings stay null
 * and unset counts stay 0 until a setter runs. Implementing Serializable lets Java serialization
 * write the row whole.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;

/**
 * Building project row of a company (ProjectActivity). cameraAccount holds the project's camera count.
 */
public class BuildingProjectBean implements Serializable {

    private String projectId;
    private String customerName;
    private int cameraAccount;
    private String address;
    private String leaderName;
    /**
     * totalItem is a second int beside cameraAccount. Nothing here checks or relates the two, so
     * each is simply what its setter last received.
     */
    private int totalItem;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCameraAccount() {
        return cameraAccount;
    }

    public void setCameraAccount(int cameraAccount) {
        this.cameraAccount = cameraAccount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }
}
