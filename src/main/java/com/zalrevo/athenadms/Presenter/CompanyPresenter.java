/*
 * Requests one page of the company list, with an optional search text, through the shared
 * CompanyModel, and returns totals and the page's items to the company activity.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Model.CompanyModel;
import com.zalrevo.athenadms.View.Activity.CompanyActivity;

import java.util.List;

public class CompanyPresenter {
    private static CompanyPresenter sCompanyPresenter;

    public static CompanyPresenter getInstance(){
        if(sCompanyPresenter == null){
            sCompanyPresenter = new CompanyPresenter();
        }

        return sCompanyPresenter;
    }

    public void requestCompanyListInfo(int pageNum, int itemCountEveryPage, String editCompanyInfo){
        CompanyModel.getInstance().requestCompanyList(pageNum,itemCountEveryPage,editCompanyInfo);
    }

    /**
     * Reports success as a boolean rather than a code. The activity's static instance must be
     * non-null here because no check guards it.
     */
    public void getCompanyListInfoResult(boolean isSuccess, String errorMsg, int totalItems,int totalPages, List<CompanyInfoBean> companyInfoBeanList){
        CompanyActivity.sCompanyActivity.getCompanyListInfoResult(isSuccess,errorMsg,totalItems,totalPages,companyInfoBeanList);
    }
}
