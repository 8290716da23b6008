/*
 * Callback delivering a code, message and the list of demand stages for a demand log.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.DemandStageBean;

import java.util.List;

public interface IDemandLogActivity {

    /**
     * Get demand log
     */
    public void getDemandLogResult(String code, String msg, List<DemandStageBean> demandStageBeanList);
}
