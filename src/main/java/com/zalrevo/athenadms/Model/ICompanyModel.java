/*
 * Contract for a paged company list query filtered by name.
 */
package com.zalrevo.athenadms.Model;

public interface ICompanyModel {
    void requestCompanyList(int page, int pageSize, String name);
}
