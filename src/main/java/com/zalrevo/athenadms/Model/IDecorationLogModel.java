/*
 * Three requests keyed by customer phone, customer id and project id.
 */
package com.zalrevo.athenadms.Model;

public interface IDecorationLogModel {
    void requestCustomer(String customerPhone);
    void requestProject(String customerId);
    void requestProjectProcedure(String projectId);
}
