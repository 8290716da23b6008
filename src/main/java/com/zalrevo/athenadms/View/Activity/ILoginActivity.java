package com.zalrevo.athenadms.View.Activity;

public interface ILoginActivity {

    /**
     * Retrieving Login Account And Password
     */
    public void getLoginResult(String errorCode, String msg, String userId, int UserType, String compnyId);

    /**
     * Retrieving Customer Results
     */
    public void getCustomerResult(String errorCode, String msg, String customerId);




}
