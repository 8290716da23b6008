/*
 * Removes a camera, named by a serial number from the intent, first from the FunSDK account and
 * then from the app's server, showing progress in a tip text with a retry button. initEvent
 * registers this screen for FunSDK device and login callbacks and asks the presenter for the
 * camera account. getCameraAccountResult logs into that account, and onLoginSuccess removes the
 * matching device. onDeviceRemovedSuccess, or a login that finds no matching device, then asks the
 * presenter to unbind on the server. getUnbindingCameraResult shows the final state and refreshes
 * an open company screen. Each failure callback shows a message and reveals retry, which restarts
 * from the account request.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.CameraAccountBean;
import com.zalrevo.athenadms.Presenter.UnbindingCameraActivityPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceListener;
import com.lib.funsdk.support.OnFunLoginListener;
import com.lib.funsdk.support.models.FunDevice;

/**
 * 解绑摄像头
 */

public class UnBindingCameraActivity extends BaseActivity implements IUnbindingCameraActivity, OnFunLoginListener, OnFunDeviceListener {

    /**
     * Assigned in initView so other classes can reach the running instance of this screen;
     * cleared in onDestroy.
     */
    public static UnBindingCameraActivity sUnBindingCameraActivity;
    @BindView(R.id.unbinding_back_iv)
    ImageView mUnbindingBackIv;
    @BindView(R.id.unbinding_title_bar_rl)
    RelativeLayout mUnbindingTitleBarRl;
    /**
     * Shows the current state: an in-progress string after retry, the server's message on an
     * account failure, or a success or failure string.
     */
    @BindView(R.id.unbinding_tip_tv)
    TextView mUnbindingTipTv;
    /**
     * Made visible on each failure; hidden when retry is pressed or unbinding succeeds.
     */
    @BindView(R.id.unbinding_retry_tv)
    TextView mUnbindingRetryTv;
    /**
     * Serial of the camera to remove; compared with each device's getDevSn after login and sent in
     * both presenter requests.
     */
    private String serialNumber;
    /**
     * Key shared by newIntent and initData.
     */
    private static final String INTENT_SERIAL_NUMBER = "intent_serial_number";

    /**
     * 此Activity静态方法，用来传递参数
     *
     * @param context
     * @return
     */
    public static Intent newIntent(Context context, String serialNumber) {
        Intent intent = new Intent(context, UnBindingCameraActivity.class);
        intent.putExtra(INTENT_SERIAL_NUMBER, serialNumber);
        return intent;
    }

    /**
     * 设置顶部状态栏的颜色
     */
    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    /**
     * 加载布局文件
     *
     * @return
     */
    @Override
    public int initLayout() {
        return R.layout.activity_un_binding_camera;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        sUnBindingCameraActivity = this;
        ImmersionBarUtil.setTitleBar(this, mUnbindingTitleBarRl);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Without an intent or an extra, serialNumber stays null and no account request is sent.
        if (getIntent() != null) {
            serialNumber = getIntent().getStringExtra(INTENT_SERIAL_NUMBER);
        }
    }

    /**
     * 初始化控件的监听事件
     */
    @Override
    public void initEvent() {
        //注册FunSDK设备相关的onFunDeviceListener
        FunSupport.getInstance().registerOnFunDeviceListener(this);
        //注册FunSDK设备相关的onFunLoginListener
        FunSupport.getInstance().registerOnFunLoginListener(this);
        //请求摄像头的账号和密码
        if (serialNumber != null && !TextUtils.isEmpty(serialNumber)) {
            // The listeners are registered above, before this request, so the login started from
            // its reply reaches onLoginSuccess or onLoginFailed on this screen.
            UnbindingCameraActivityPresenter.getInstance().reqeustCameraAccount(serialNumber);
        }
    }

    /**
     * 重写onDestroy方法，注销FunSDK相关监听
     */
    @Override
    protected void onDestroy() {
        // Logs out of the account opened for this unbind, then removes both listeners so
        // FunSupport no longer calls back into a destroyed screen.
        FunSupport.getInstance().logout();
        FunSupport.getInstance().removeOnFunDeviceListener(this);
        FunSupport.getInstance().removeOnFunLoginListener(this);
        // Cleared only while it still points at this instance, so a newer copy of the screen keeps
        // its reference.
        if (sUnBindingCameraActivity == this) sUnBindingCameraActivity = null;
        super.onDestroy();

    }

    /**
     * 根据点击事件的Id完成相应的操作
     *
     * @param view
     */
    @OnClick({R.id.unbinding_back_iv, R.id.unbinding_retry_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unbinding_back_iv:
                //关闭这个页面
                finish();
                break;
            case R.id.unbinding_retry_tv:
                //隐藏重试按钮
                mUnbindingRetryTv.setVisibility(View.INVISIBLE);
                // Retry repeats the whole chain from the account request, not only the step that
                // failed.
                mUnbindingTipTv.setText(getResources().getString(R.string.unbinding));
                //请求摄像头的账号和密码
                if (serialNumber != null && !TextUtils.isEmpty(serialNumber)) {
                    UnbindingCameraActivityPresenter.getInstance().reqeustCameraAccount(serialNumber);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getCameraAccountResult(final String code, final String msg, final CameraAccountBean cameraAccountBean) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("shiZi", "username:" + cameraAccountBean.getCameraUsername());
                // On success, logs into FunSDK with the returned credentials; the outcome arrives
                // through onLoginSuccess or onLoginFailed.
                if (code.equals("0000")) {
                    //取得摄像头账号密码后，用账号密码登录
                    FunSupport.getInstance().login(cameraAccountBean.getCameraUsername(), cameraAccountBean.getCameraPassword());
                } else {
                    Log.d("shiZi", "getCameraAccountResult");
                    // On failure, the server's msg is shown as it is.
                    mUnbindingTipTv.setText(msg);
                    mUnbindingRetryTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void getUnbindingCameraResult(final String code, final String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only "0000" counts as success; it hides retry and asks an open company screen to
                // refresh its list.
                if (code.equals("0000")) {
                    Log.d("shiZi", "getUnbindingCameraResult success");
                    mUnbindingTipTv.setText(getResources().getString(R.string.unbinding_success));
                    mUnbindingRetryTv.setVisibility(View.INVISIBLE);

                    //调用CompanyActivity中的刷新方法
                    if (CompanyActivity.sCompanyActivity != null) {
                        CompanyActivity.sCompanyActivity.refreshCompanyList();
                    }
                } else {
                    Log.d("shiZi", "getUnbindingCameraResult faied");
                    // Failure shows a fixed string rather than msg, unlike the account step.
                    mUnbindingTipTv.setText(getResources().getString(R.string.unbinding_failed));
                    mUnbindingRetryTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 以下是FunSDK摄像头相关的回调
     */

    /**
     * FunSDK登录成功后，删除账号中的这个设备
     */
    @Override
    public void onLoginSuccess() {
        Log.d("shiZi", "onLoginSuccess");

        // Only the first device whose serial matches is removed. If none matches, the account no
        // longer holds it (an earlier try removed it there), so only the server unbind is left.
        for (FunDevice funDevice : FunSupport.getInstance().getDeviceList()) {
            Log.d("shiZi", "sn:" + funDevice.getDevSn() + " serial:" + serialNumber);
            // Match is by exact string equality. E.g. with devices A and B and serial B, B is
            // removed and the method returns, and the server unbind waits for
            // onDeviceRemovedSuccess.
            if (funDevice.getDevSn().equals(serialNumber)) {
                FunSupport.getInstance().requestDeviceRemove(funDevice);
                return;
            }
        }
        // Reached when no device matches, including when the device list is empty.
        UnbindingCameraActivityPresenter.getInstance().unBindingCamera(serialNumber);
    }

    @Override
    public void onLoginFailed(Integer errCode) {
        Log.d("shiZi", "onLoginFailed" + errCode);
        // A failed login ends this attempt; retry starts again from the account request.
        mUnbindingTipTv.setText(getResources().getString(R.string.unbinding_failed));
        mUnbindingRetryTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLogout() {

    }

    /**
     * These device callbacks are required by OnFunDeviceListener; this screen acts on login
     * results and device removal results.
     */
    @Override
    public void onDeviceListChanged() {

    }

    @Override
    public void onDeviceStatusChanged(FunDevice funDevice) {

    }

    @Override
    public void onDeviceAddedSuccess() {

    }

    @Override
    public void onDeviceAddedFailed(Integer errCode) {

    }

    /**
     * 在FunSDK中删除设备成功后，向自己服务器发送解绑请求。
     */
    @Override
    public void onDeviceRemovedSuccess() {
        //服务器发送解绑摄像头请求
        UnbindingCameraActivityPresenter.getInstance().unBindingCamera(serialNumber);
    }

    @Override
    public void onDeviceRemovedFailed(Integer errCode) {
        Log.d("shiZi", "onDeviceRemovedFailed");
        // A failed removal stops the chain here, so no server unbind request is sent.
        mUnbindingTipTv.setText(getResources().getString(R.string.unbinding_failed));
        mUnbindingRetryTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAPDeviceListChanged() {

    }

    @Override
    public void onLanDeviceListChanged() {

    }
}
