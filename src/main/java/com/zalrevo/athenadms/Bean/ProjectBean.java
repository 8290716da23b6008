/*
 * Holds a project's id, planned time span and the list of its stages, and implementing
 * Serializable lets the project be written whole.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * A decoration project with its stages.
 */
public class ProjectBean implements Serializable {

    private String id;
    /**
     * DecorationLogModel.requestProject fills startTime and endTime from planStartTime and
     * planEndTime. Both stay 0 when those keys are absent.
     */
    private long startTime;
    private long endTime;
    /**
     * The stage list has no initial value, and requestProject never sets it, so it stays null
     * until a caller stores a list.
     */
    private List<ProjectProcedureBean> procedureBeanList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<ProjectProcedureBean> getProcedureBeanList() {
        return procedureBeanList;
    }

    public void setProcedureBeanList(List<ProjectProcedureBean> procedureBeanList) {
        this.procedureBeanList = procedureBeanList;
    }
}
