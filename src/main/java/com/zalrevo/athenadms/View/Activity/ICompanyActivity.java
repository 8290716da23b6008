package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.CompanyInfoBean;

import java.util.List;

public interface ICompanyActivity {

    /**
     * Get Company List Info
     */
    public void getCompanyListInfoResult(boolean netError, String code, int pageNum, int totalSize, List<CompanyInfoBean> companyInfoBeanList);

}
