/*
 * Callbacks for a project screen that receive two separate results, the building-project list and
 * one company's information, each with its own code and message.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.BuildingProjectBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;

import java.util.List;

public interface IProjectActivity {

    /**
     * Get Project List Result
     */
    public void getProjectResult(String code, String msg, List<BuildingProjectBean> projectBeanList);

    /**
     * Get Company Info Result
     */
    public void getCompanyInfoResult(String code, String msg, CompanyInfoBean companyInfoBean);


}
