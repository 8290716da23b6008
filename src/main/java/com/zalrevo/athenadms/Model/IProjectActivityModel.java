/*
 * Paged, keyword-filtered project query plus company info, by company id.
 */
package com.zalrevo.athenadms.Model;

public interface IProjectActivityModel {
    void requestProject(String companyId, int currentPage, int pageSize, String keyword);

    void requestCompanyInfo(String companyId);
}
