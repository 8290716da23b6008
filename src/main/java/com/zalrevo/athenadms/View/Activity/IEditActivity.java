/*
 * Callback for an edit request; InputReasonActivity treats code "0000" as success.
 */
package com.zalrevo.athenadms.View.Activity;

public interface IEditActivity {

    /**
     * Edit request result
     */
    public void getResult(String code, String result);

}
