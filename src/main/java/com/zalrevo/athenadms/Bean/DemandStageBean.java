/*
 * Holds one demand stage with its project id, time span and the change records under it.
 * Implementing Serializable lets the whole stage, records included, be written in one piece,
 * provided each ChangeRecordBean stays Serializable.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A demand stage with its change records.
 */
public class DemandStageBean implements Serializable {

    private String id;
    private String proId;
    private String name;
    private long startTime;
    private long endTime;
    /**
     * The list starts empty, so getChangeRecordBeanList returns null only if a caller passes null
     * to the setter.
     */
    private List<ChangeRecordBean> changeRecordBeanList = new ArrayList<ChangeRecordBean>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<ChangeRecordBean> getChangeRecordBeanList() {
        return changeRecordBeanList;
    }

    public void setChangeRecordBeanList(List<ChangeRecordBean> changeRecordBeanList) {
        this.changeRecordBeanList = changeRecordBeanList;
    }
}
