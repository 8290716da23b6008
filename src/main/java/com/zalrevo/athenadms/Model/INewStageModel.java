/*
 * Contract to pass a procedure, or reject it with content.
 */
package com.zalrevo.athenadms.Model;

public interface INewStageModel {
    void requestCheckPass(String procId);
    void requestReject(String procId, String rejectContent);
}
