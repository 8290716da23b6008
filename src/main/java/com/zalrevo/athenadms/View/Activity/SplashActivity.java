/*
 * Decides the first screen at startup. initData opens the private "user" preferences, and
 * initEvent reads the saved username and password from them. If either is missing, if user_type
 * was never saved, or if there is no network, it opens LoginActivity. Otherwise it asks
 * SplashPresenter to log in and waits for getLoginResult. On success that saves the returned user
 * id and routes by the stored user type; in every path the splash finishes itself.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import com.zalrevo.athenadms.Presenter.SplashPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.NetworkUtil;

/**
 * 启动界面：有保存的账号密码时自动登录，按保存的用户类型进入对应界面；否则进入登录界面
 */
public class SplashActivity extends BaseActivity implements ISplashActivity {

    public static SplashActivity sSplashActivity;
    /**
     * Opened in initData and used by initEvent and getLoginResult, so initData must run before
     * initEvent.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, Color.TRANSPARENT);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        sSplashActivity = this;
    }

    @Override
    public void initData() {
        mSharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    @Override
    public void initEvent() {
        String username = mSharedPreferences.getString("username", "");
        String password = mSharedPreferences.getString("password", "");
        // 登录未完成（没有保存用户类型）或没有网络时，进入登录界面
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)
                || !mSharedPreferences.contains("user_type") || !NetworkUtil.isNetworkConnected(this)) {
            openLogin();
        } else {
            new SplashPresenter().requestLogin(username, password);
        }
    }

    /**
     * 自动登录结果
     */
    @Override
    public void getLoginResult(final String errorCode, final String msg, final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any code other than "0000", including null, sends the user to the login screen.
                if (!"0000".equals(errorCode)) {
                    openLogin();
                    return;
                }
                mSharedPreferences.edit().putString("user_id", userId).apply();
                // A missing user_type reads as 0, which takes the final branch to MainActivity.
                int userType = mSharedPreferences.getInt("user_type", 0);
                String comId = mSharedPreferences.getString("company_id", "");
                Intent intent;
                // Type 3 opens CompanyActivity without a company id. Type 1 and every other value
                // pass the saved company_id, which is empty if it was never stored.
                if (userType == 3) {
                    intent = new Intent(SplashActivity.this, CompanyActivity.class);
                } else if (userType == 1) {
                    intent = ProjectActivity.newIntent(SplashActivity.this, comId);
                } else {
                    intent = MainActivity.newIntent(SplashActivity.this, comId);
                }
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back does not return to it.
                finish();
            }
        });
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
