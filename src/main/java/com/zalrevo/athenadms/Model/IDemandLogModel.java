/*
 * Contract for querying demand logs given a whole ProjectBean.
 */
package com.zalrevo.athenadms.Model;

import com.zalrevo.athenadms.Bean.ProjectBean;

public interface IDemandLogModel {
    void queryDemandLog(ProjectBean projectBean);
}
