/*
 * Result callbacks for the camera list, company info and project lookups, each delivering a code,
 * a message and the parsed bean or list.
 */
package com.zalrevo.athenadms.View.Fragment;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Bean.ProjectBean;

import java.util.List;

public interface IVideoImageFragment {

    void getVideoImageListResult(String code, String msg, List<CameraBean> cameraBeans);

    void getCompanyInfoResult(String code, String msg, CompanyInfoBean companyInfoBean);

    void getProjectResult(String code, String msg, ProjectBean projectBean);
}
