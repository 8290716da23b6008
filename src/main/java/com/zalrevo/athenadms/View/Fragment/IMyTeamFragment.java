/*
 * Callbacks for MyTeamFragment's three chained lookups: the customer id, then the project, then
 * the team list, each with a code and a message.
 */
package com.zalrevo.athenadms.View.Fragment;

import com.zalrevo.athenadms.Bean.MyTeamBean;
import com.zalrevo.athenadms.Bean.ProjectBean;

import java.util.List;

public interface IMyTeamFragment {

    void getCustomerResult(String code, String msg, String customerId);

    void getProjectIdResult(String code, String msg, ProjectBean projectBean);

    void getTeamResult(String code, String msg, List<MyTeamBean> beanList);
}
