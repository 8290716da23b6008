package com.zalrevo.athenadms.Model;

public interface IVideoImageModel {
    void requestProject(String companyId);
    void requestCompanyInfo(String companyId);
    void requestCameraList(String projectId,String companyId);
}
