/*
 * Four requests: customer by phone, project, notices and procedures by id.
 */
package com.zalrevo.athenadms.Model;

public interface IProgressManagementModel {
    void requestCustomer(String customerPhone);

    void requestProject(String customerId);

    void queryNotice(String projectId);

    void requestProjectProcedure(String projectId);
}
