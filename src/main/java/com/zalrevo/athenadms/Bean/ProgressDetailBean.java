/*
 * Holds one progress record as plain fields with getters and setters. Every int and long starts at
 * 0, every String at null and the boolean at false until a setter runs. Implementing Serializable
 * lets Java serialization write the record whole.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;

/**
 * One record of a stage's progress (type 1 progress, 2 extension, 3 check).
 */
public class ProgressDetailBean implements Serializable {

    private String id;
    private String projectId;
    /**
     * type 0 means unset, since the class comment lists only 1, 2 and 3.
     */
    private int type;
    private long createdTime;
    /**
     * process is a plain int with no range check here, like the stage bean's field of the same
     * name.
     */
    private int process;
    private boolean progressRecord;
    /**
     * companyContent with companyTime and personalContent with personalTme form two text-and-time
     * pairs, each set independently. The getter for the second time keeps the spelling
     * getPersonalTme.
     */
    private String companyContent;
    private long companyTime;
    private String personalContent;
    private long personalTme;
    private int status;
    private String progId;
    /**
     * timeAssess shares its name and int type with ProjectProcedureBean's field, which
     * DecorationLogModel fills from the JSON key timeAssess.
     */
    private int timeAssess;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public boolean isProgressRecord() {
        return progressRecord;
    }

    public void setProgressRecord(boolean progressRecord) {
        this.progressRecord = progressRecord;
    }

    public String getCompanyContent() {
        return companyContent;
    }

    public void setCompanyContent(String companyContent) {
        this.companyContent = companyContent;
    }

    public long getCompanyTime() {
        return companyTime;
    }

    public void setCompanyTime(long companyTime) {
        this.companyTime = companyTime;
    }

    public String getPersonalContent() {
        return personalContent;
    }

    public void setPersonalContent(String personalContent) {
        this.personalContent = personalContent;
    }

    public long getPersonalTme() {
        return personalTme;
    }

    public void setPersonalTme(long personalTme) {
        this.personalTme = personalTme;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProgId() {
        return progId;
    }

    public void setProgId(String progId) {
        this.progId = progId;
    }

    public int getTimeAssess() {
        return timeAssess;
    }

    public void setTimeAssess(int timeAssess) {
        this.timeAssess = timeAssess;
    }
}
