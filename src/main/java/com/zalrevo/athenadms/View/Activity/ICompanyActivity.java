/*
 * Callback reporting a company-list fetch: success flag, error message, item and page totals, and
 * the company entries.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.CompanyInfoBean;

import java.util.List;

public interface ICompanyActivity {

    /**
     * Get Company List Info
     */
    public void getCompanyListInfoResult(boolean isSuccess, String errorMsg, int totalItems, int totalPages, List<CompanyInfoBean> companyInfoBeanList);

}
