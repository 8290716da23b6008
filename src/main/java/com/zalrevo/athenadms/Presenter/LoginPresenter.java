/*
 * Relays login and customer lookup between LoginActivity and a new LoginModel for each call.
 * Results reach the activity only while its static instance is set.
 */
package com.zalrevo.athenadms.Presenter;

import com.zalrevo.athenadms.Model.LoginModel;
import com.zalrevo.athenadms.View.Activity.LoginActivity;

public class LoginPresenter {
    public void requestLogin(String account, String passWord){
        LoginModel model=new LoginModel();
        model.requestLogin(account,passWord);
    }

    /**
     * On login the user id, account type and company id are passed through unchanged.
     */
    public void getLoginResult(String code, String message, String id, int type, String companyId){
        if (LoginActivity.sLoginActivity != null) LoginActivity.sLoginActivity.getLoginResult(code,message,id,type,companyId);
    }

    public void requestCustomer(String phone){
        LoginModel model=new LoginModel();
        model.requestCustomer(phone);
    }

    public void getCustomerResult(String code,String message,String customerId){
        if (LoginActivity.sLoginActivity != null) LoginActivity.sLoginActivity.getCustomerResult(code,message,customerId);
    }
}
