/*
 * Login screen that prefills saved credentials, checks the input and signs in in two steps. The
 * login button requires non-empty phone and password fields and a network connection, then calls
 * LoginPresenter.requestLogin. On code "0000", getLoginResult saves the account data to the "user"
 * preferences and requests the customer record. getCustomerResult then stores the customer id and
 * user type, opens a screen chosen by user type and finishes. The loading dialog stays up across
 * both requests and is dismissed only when a result ends the flow.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Presenter.LoginPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.NetworkUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;

/**
 * User Login
 */
public class LoginActivity extends BaseActivity implements ILoginActivity {

    /**
     * Public static handle to the current instance; initData sets it, and onDestroy clears it only
     * if it still points to this instance.
     */
    public static LoginActivity sLoginActivity;
    @BindView(R.id.login_phone_number_et)
    EditText mLoginPhoneNumberEt;
    @BindView(R.id.login_password_et)
    EditText mLoginPasswordEt;
    @BindView(R.id.login_forget_password_tv)
    TextView mLoginForgetPasswordTv;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    private LoginPresenter mLoginPresenter;
    /**
     * userType and comId carry values from the login result to getCustomerResult, which needs them
     * for routing; they are set only on a successful login.
     */
    private int userType;
    private String comId;


    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, Color.TRANSPARENT);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        sLoginActivity = this;
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String username = sp.getString("username", "");
        String password = sp.getString("password", "");
        // The fields are prefilled only when both username and password are stored; if either is
        // empty, neither field is filled.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mLoginPhoneNumberEt.setText(username);
            mLoginPasswordEt.setText(password);
        }
    }

    @Override
    public void initEvent() {

    }

    /**
     * ViewClicked
     */
    @OnClick({R.id.login_forget_password_tv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_forget_password_tv:
                Intent resetPasswordIntent = new Intent(this, ResetPasswordActivity.class);
                startActivity(resetPasswordIntent);
                break;
            case R.id.login_btn:
                if (TextUtils.isEmpty(mLoginPhoneNumberEt.getText().toString())) {
                    TipDialogUtil.showInfoTipDialog(this, getString(R.string.phone_not_null));
                    // Each branch breaks on its own, so checking stops at the first failure, in
                    // this order: phone, then password, then connectivity.
                    break;
                } else if (TextUtils.isEmpty(mLoginPasswordEt.getText().toString())) {
                    TipDialogUtil.showInfoTipDialog(this, getString(R.string.password_not_null));
                    break;
                } else if (NetworkUtil.isNetworkConnected(this)) {
                    TipDialogUtil.showLoadingTipDialog(this, getString(R.string.logging));
                    mLoginPresenter = new LoginPresenter();
                    // Values are trimmed here, but the emptiness checks above test the untrimmed
                    // text, so input made only of spaces passes them and is sent as an empty
                    // string.
                    mLoginPresenter.requestLogin(mLoginPhoneNumberEt.getText().toString().trim(), mLoginPasswordEt.getText().toString().trim());
                    break;
                } else {
                    TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.network_is_not_available));
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Retrieving Login Account and Password Results
     */
    @Override
    public void getLoginResult(final String errorCode, final String msg, final String userId, final int UserType, final String compnyId) {
        // The views and dialogs are touched on the UI thread, because the callback may arrive on
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (errorCode.equals("0000")) {
                    userType = UserType;
                    comId = compnyId;
                    // initData reads these values back on the next launch; what is stored is the
                    // trimmed field text, matching what was sent.
                    SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("username", mLoginPhoneNumberEt.getText().toString().trim());
                    editor.putString("user_id", userId);
                    editor.putString("password", mLoginPasswordEt.getText().toString().trim());
                    editor.putString("company_id", compnyId);
                    editor.apply();
                    // A new presenter requests the customer record for the same phone number, and
                    // the loading dialog stays open until getCustomerResult.
                    LoginPresenter loginPresenter = new LoginPresenter();
                    loginPresenter.requestCustomer(mLoginPhoneNumberEt.getText().toString().trim());
                } else if (errorCode.equals("-1000")) {
                    TipDialogUtil.dismissTipDialog();
                    TipDialogUtil.showFailedTipDialog(LoginActivity.this, getResources().getString(R.string.socket_time_out));
                } else {
                    TipDialogUtil.dismissTipDialog();
                    TipDialogUtil.showFailedTipDialog(LoginActivity.this, msg);
                }
            }
        });
    }


    /**
     * Retrieving Customer Results
     */
    @Override
    public void getCustomerResult(final String errorCode, final String msg, final String customerId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipDialogUtil.dismissTipDialog();
                // Code and message are logged with no separator, so "0000" and "ok" appear as
                // 0000ok.
                Log.d("LoginActivity","getCustomerResult result"+errorCode+msg);
                if (errorCode.equals("0000")) {
                    SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("customer_id", customerId);
                    // userType is the value saved by a successful getLoginResult on this instance,
                    // or 0 if that has not happened.
                    editor.putInt("user_type", userType);
                    editor.apply();
                    // Type 3 opens CompanyActivity with no extras, type 1 opens ProjectActivity
                    // with the company id, and any other value, including 0, opens MainActivity
                    // with the company id.
                    if (userType == 3) {
                        Intent intent = new Intent(LoginActivity.this, CompanyActivity.class);
                        startActivity(intent);
                    } else if (userType == 1) {
                        Intent intent =  ProjectActivity.newIntent(LoginActivity.this,comId);
                        startActivity(intent);
                    } else {
                        Intent intent =  MainActivity.newIntent(LoginActivity.this,comId);
                        startActivity(intent);
                    }
                    // This screen finishes only on success, so after either failure message the
                    // user stays here to retry.
                    finish();
                } else if (errorCode.equals("-1000")) {
                    TipDialogUtil.showFailedTipDialog(LoginActivity.this, getResources().getString(R.string.socket_time_out));
                } else {
                    TipDialogUtil.showFailedTipDialog(LoginActivity.this, msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is left alone if a newer instance has already replaced it.
        if (sLoginActivity == this) sLoginActivity = null;
    }
}
