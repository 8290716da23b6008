/*
 * Three requests taking a phone, a customer id and a project id.
 */
package com.zalrevo.athenadms.Model;

public interface IMyTeamModel {
    void requestCustomerId(String phone);
    void requestProjectId(String mCustomerId);
    void requestTeam(String mProjectId);
}
