/*
 * Callbacks for a decoration-log details view: a progress detail list with its code and message,
 * and a hook with no arguments.
 */
package com.zalrevo.athenadms.View.Activity;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;

import java.util.List;

public interface IDecorationLogDetailsActivity {

    /**
     * Get Progress Details
     */
    public void getProgressDetailsResult(String code, String msg, List<ProgressDetailBean> progressDetailBeanList);

    /**
     * Retrieving Data Callback
     */
    public void retrievingDataCallback();

}
