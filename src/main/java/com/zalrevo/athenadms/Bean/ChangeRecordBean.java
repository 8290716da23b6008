/*
 * Holds one change record as plain fields. Two text-and-time pairs sit beside the record's id, its
 * parent procId and an optional list of image URLs, and implementing Serializable lets the record
 * be written whole.
 */
package com.zalrevo.athenadms.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * One change record of a demand stage: the customer's change and the company's reply.
 */
public class ChangeRecordBean implements Serializable {

    private String id;
    private String procId;
    private String changeContent;
    private long changeTime;
    /**
     * changeReply and replyTime stay null and 0 until set, independently of the change pair above.
     */
    private String changeReply;
    private long replyTime;
    /**
     * imageUrls has no initial value, so the getter returns null until a list is set. This differs
     * from DemandStageBean, whose list starts empty.
     */
    private List<String> imageUrls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcId() {
        return procId;
    }

    public void setProcId(String procId) {
        this.procId = procId;
    }

    public String getChangeContent() {
        return changeContent;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public String getChangeReply() {
        return changeReply;
    }

    public void setChangeReply(String changeReply) {
        this.changeReply = changeReply;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
