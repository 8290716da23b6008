/*
 * Runs the first step of adding a camera: make sure the company has a camera cloud account, log in
 * with it, then send the Wi-Fi name and password to a camera awaiting setup. A confirm tap sets
 * isConfiguring and takes one of two routes: with stored credentials it logs in directly; without
 * them it registers a generated account, logs in, uploads the credentials through the presenter,
 * and only then starts Wi-Fi setup. SDK and presenter callbacks drive each step, and each of them
 * does nothing unless isConfiguring is set. A found camera opens the add screen for a result, and
 * a success result closes this screen as well.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Presenter.AddCameraWifiConfigPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.lib.funsdk.support.FunError;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceWiFiConfigListener;
import com.lib.funsdk.support.OnFunLoginListener;
import com.lib.funsdk.support.OnFunRegisterListener;
import com.lib.funsdk.support.models.FunDevice;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 添加摄像机第一步：确认公司有摄像机云账号（没有则注册并上传至服务器），
 * 输入Wi-Fi名称和密码进行配网，找到摄像机后进入添加界面
 */
public class AddCameraWifiConfigActivity extends BaseActivity implements IAddCameraWifiConfigActivity,
        OnFunLoginListener, OnFunRegisterListener, OnFunDeviceWiFiConfigListener {

    private static final String INTENT_COMPANY_INFO_BEAN = "intent_company_info_bean";
    /**
     * onActivityResult matches this request code together with RESULT_ADD_CAMERA_SUCCESS.
     */
    private static final int REQUEST_ADD_CAMERA = 1;
    /**
     * AddCameraAddActivity 绑定成功后返回的结果码
     */
    static final int RESULT_ADD_CAMERA_SUCCESS = 2001;

    /**
     * Public static handle, set to this instance in initView.
     */
    public static AddCameraWifiConfigActivity sAddCameraWifiConfigActivity;

    @BindView(R.id.wifi_config_back_iv)
    ImageView mWifiConfigBackIv;
    @BindView(R.id.wifi_config_title_bar_rl)
    RelativeLayout mWifiConfigTitleBarRl;
    @BindView(R.id.wifi_config_name_et)
    EditText mWifiConfigNameEt;
    @BindView(R.id.wifi_config_psw_et)
    EditText mWifiConfigPswEt;
    @BindView(R.id.wifi_config_sure_btn)
    Button mWifiConfigSureBtn;

    private CompanyInfoBean mCompanyInfoBean;
    /**
     * 正在进行账号准备或配网，只在此期间处理SDK回调
     */
    private boolean isConfiguring = false;
    /**
     * Set when a freshly registered account still has to be uploaded; the next successful login
     * uploads it before Wi-Fi setup, and a failed upload sets it again so the next attempt uploads
     * once more.
     */
    private boolean isRegisterCameraAccount = false;

    public static Intent newIntent(Context context, CompanyInfoBean companyInfoBean) {
        Intent intent = new Intent(context, AddCameraWifiConfigActivity.class);
        intent.putExtra(INTENT_COMPANY_INFO_BEAN, companyInfoBean);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_add_camera_wifi_config;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mWifiConfigTitleBarRl);
        sAddCameraWifiConfigActivity = this;
        // All three listeners are registered here and removed in onDestroy, which also stops any
        // Wi-Fi setup still running.
        FunSupport.getInstance().registerOnFunLoginListener(this);
        FunSupport.getInstance().registerOnFunRegisterListener(this);
        FunSupport.getInstance().registerOnFunDeviceWiFiConfigListener(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mCompanyInfoBean = (CompanyInfoBean) getIntent().getSerializableExtra(INTENT_COMPANY_INFO_BEAN);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        FunSupport.getInstance().stopWiFiConfig();
        FunSupport.getInstance().removeOnFunLoginListener(this);
        FunSupport.getInstance().removeOnFunRegisterListener(this);
        FunSupport.getInstance().removeOnFunDeviceWiFiConfigListener(this);
        super.onDestroy();
    }

    @OnClick({R.id.wifi_config_back_iv, R.id.wifi_config_sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wifi_config_back_iv:
                finish();
                break;
            case R.id.wifi_config_sure_btn:
                // The name is checked after trimming and the password as typed, matching exactly
                // what startWiFiConfig sends.
                if (TextUtils.isEmpty(mWifiConfigNameEt.getText().toString().trim())) {
                    TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.wifi_name_not_null));
                } else if (TextUtils.isEmpty(mWifiConfigPswEt.getText().toString())) {
                    TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.wifi_password_not_null));
                } else if (mCompanyInfoBean != null) {
                    isConfiguring = true;
                    TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.searching_camera));
                    // Either credential being empty counts as having no account; registration then
                    // replaces both.
                    if (TextUtils.isEmpty(mCompanyInfoBean.getCameraUsername()) || TextUtils.isEmpty(mCompanyInfoBean.getCameraPassword())) {
                        registerCameraAccount();
                    } else {
                        FunSupport.getInstance().login(mCompanyInfoBean.getCameraUsername(), mCompanyInfoBean.getCameraPassword());
                    }
                }
                break;
        }
    }

    /**
     * 为该公司注册摄像机云账号（与项目摄像机界面相同的规则）
     */
    private void registerCameraAccount() {
        // The user name is a fixed prefix followed by the current time as twelve digits, two each
        // for year, month, day, hour, minute and second.
        String username = "装修" + new SimpleDateFormat("yyMMddHHmmss").format(new Date());
        // A random 64-bit value printed as 16 zero-padded hex digits; negative values print as
        // their two's complement, so the length is 16 in every case.
        String password = String.format("%016x", new SecureRandom().nextLong());
        // The credentials go onto the bean before the SDK answers, because the success callback
        // logs in with them and the failure callback clears them.
        mCompanyInfoBean.setCameraUsername(username);
        mCompanyInfoBean.setCameraPassword(password);
        // A false return is treated as an immediate failure.
        if (!FunSupport.getInstance().registerByPhone(username, password, "", "")) {
            showFailed(getResources().getString(R.string.guide_message_error_call));
        }
    }

    private void showFailed(String msg) {
        // Clearing the flag turns every later SDK or upload callback into a no-op until the next
        // confirm tap.
        isConfiguring = false;
        TipDialogUtil.dismissTipDialog();
        TipDialogUtil.showFailedTipDialog(this, msg);
    }

    /**
     * 账号就绪后开始配网
     */
    private void startWiFiConfig() {
        FunSupport.getInstance().startWiFiConfig(mWifiConfigNameEt.getText().toString().trim(),
                mWifiConfigPswEt.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a success result from the add screen closes this one; backing out of the add screen
        // returns here for another try.
        if (requestCode == REQUEST_ADD_CAMERA && resultCode == RESULT_ADD_CAMERA_SUCCESS) {
            finish();
        }
    }

    @Override
    public void getUploadCameraAccountResult(final String code, final String result) {
        // The result is handled on the UI thread, where the dialogs are shown and the SDK calls
        // are made.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isConfiguring) {
                    return;
                }
                // Code "0000" means success: the company screen, when open, receives the bean with
                // the new credentials, then Wi-Fi setup starts.
                if ("0000".equals(code)) {
                    if (CompanyActivity.sCompanyActivity != null) {
                        CompanyActivity.sCompanyActivity.updateItem(mCompanyInfoBean);
                    }
                    startWiFiConfig();
                } else {
                    // 下次登录成功后重新上传
                    isRegisterCameraAccount = true;
                    showFailed(getResources().getString(R.string.upload_camera_account_failed));
                }
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        if (!isConfiguring) {
            return;
        }
        // On the register route the flag was set by onRegisterNewUserSuccess, so this login
        // uploads the account and the upload result starts setup; on the stored-account route
        // setup starts at once.
        if (isRegisterCameraAccount) {
            isRegisterCameraAccount = false;
            // 新注册的账号上传至服务器，成功后再配网
            AddCameraWifiConfigPresenter.getInstance().uploadCameraAccountToServer(mCompanyInfoBean.getId(),
                    mCompanyInfoBean.getCameraUsername(), mCompanyInfoBean.getCameraPassword());
        } else {
            startWiFiConfig();
        }
    }

    @Override
    public void onLoginFailed(Integer errCode) {
        if (isConfiguring) {
            // The SDK error code is placed into the localised format string.
            showFailed(String.format(getResources().getString(R.string.camera_login_failed), errCode));
        }
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onRequestSendCodeSuccess() {

    }

    @Override
    public void onRequestSendCodeFailed(Integer errCode) {

    }

    @Override
    public void onRegisterNewUserSuccess() {
        if (isConfiguring) {
            // Marks the new account for upload and logs in with it, which continues in
            // onLoginSuccess.
            isRegisterCameraAccount = true;
            FunSupport.getInstance().login(mCompanyInfoBean.getCameraUsername(), mCompanyInfoBean.getCameraPassword());
        }
    }

    @Override
    public void onRegisterNewUserFailed(Integer errCode) {
        if (isConfiguring) {
            // 清除未注册成功的账号，下次重新生成
            mCompanyInfoBean.setCameraUsername("");
            mCompanyInfoBean.setCameraPassword("");
            showFailed(FunError.getErrorStr(errCode));
        }
    }

    @Override
    public void onUserNameFine() {

    }

    @Override
    public void onUserNameUnfine(Integer errCode) {

    }

    @Override
    public void onDeviceWiFiConfigSetted(FunDevice funDevice) {
        if (!isConfiguring) {
            return;
        }
        // The flag is cleared first, so a later failure callback can't show an error while the add
        // screen is open.
        isConfiguring = false;
        TipDialogUtil.dismissTipDialog();
        startActivityForResult(AddCameraAddActivity.newIntent(this, funDevice, mCompanyInfoBean), REQUEST_ADD_CAMERA);
    }

    @Override
    public void onDeviceWiFiConfigFailed(Integer errCode) {
        if (isConfiguring) {
            showFailed(FunError.getErrorStr(errCode));
        }
    }
}
