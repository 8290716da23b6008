/*
 * Project, company info and camera list requests keyed by ids.
 */
package com.zalrevo.athenadms.Model;

public interface IVideoImageModel {
    void requestProject(String customerId);
    void requestCompanyInfo(String companyId);
    void requestCameraList(String comId,String projectId);
}
