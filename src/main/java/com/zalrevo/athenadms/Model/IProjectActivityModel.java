package com.zalrevo.athenadms.Model;

public interface IProjectActivityModel {
    void requestProject(String companyId, int currentPage, int limitCode, String keyword);

    void requestCompanyInfo(String companyId);
}
