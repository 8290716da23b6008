/*
 * Callback carrying the code and message of a demand submission.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IDemandSubmissionActivity {

    /**
     * Demand submission result
     */
    public void getDemandSubmissionResult(String code, String msg);
}
