/*
 * Holds one project stage as DecorationLogModel.requestProjectProcedure fills it. That method maps
 * the JSON keys proId, name, procStartTime and procEndTime onto projectId, procedureName,
 * startTime and endTime, and copies id, process, status, accept and timeAssess by their own names.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;

/**
 * A stage (procedure) of a project.
 */
public class ProjectProcedureBean implements Serializable {

    private String id;
    private String projectId;
    private String procedureName;
    private int process;
    private int status;
    /**
     * The times are longs taken with getLong and stay 0 when the answer omits them.
     */
    private long startTime;
    private long endTime;
    /**
     * accept is 0 when the answer omits it. Stages with accept 3 are dropped before a bean is
     * made, so parsed beans never hold 3.
     */
    private int accept;
    private int timeAssess;
    /**
     * No shown parsing sets this flag, so it stays false unless a caller sets it.
     */
    private boolean showNotificationImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    public int getTimeAssess() {
        return timeAssess;
    }

    public void setTimeAssess(int timeAssess) {
        this.timeAssess = timeAssess;
    }

    public boolean isShowNotificationImage() {
        return showNotificationImage;
    }

    public void setShowNotificationImage(boolean showNotificationImage) {
        this.showNotificationImage = showNotificationImage;
    }
}
