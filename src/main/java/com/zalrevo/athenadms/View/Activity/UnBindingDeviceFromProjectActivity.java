/*
 * Runs the unbinding of one device, identified by a serial number from the launching intent, from
 * its project, and shows the outcome. initData reads the serial number, and initEvent immediately
 * asks the UnBindingDevcieForProjectPresenter singleton to unbind it. The result comes back
 * through getUnbindResult, which updates the tip text and, on success, tells a live
 * ProjectCameraActivity which serial number changed. On failure a retry control appears, and
 * tapping it sends the same request again.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Presenter.UnBindingDevcieForProjectPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;

/**
 * 解除绑定设备activity
 */
public class UnBindingDeviceFromProjectActivity extends BaseActivity implements IUnBindingDeviceFromProjectActivity {
    @BindView(R.id.unbinding_project_back_iv)
    ImageView mUnbindingProjectBackIv;
    @BindView(R.id.unbinding_project_title_bar_rl)
    RelativeLayout mUnbindingProjectTitleBarRl;
    @BindView(R.id.unbinding_project_tip_tv)
    TextView mUnbindingProjectTipTv;
    @BindView(R.id.unbinding_project_retry_tv)
    TextView mUnbindingProjectRetryTv;

    /**
     * Extra key shared by newIntent and initData, so the value one writes is the value the other
     * reads.
     */
    private static final String INTENT_SERIAL_NUMBER = "intent_serial_number";
    public static UnBindingDeviceFromProjectActivity sUnBindingDeviceFromProjectActivity;
    private String serialNumber;

    public static Intent newIntent(Context context, String serialNumber) {
        Intent intent = new Intent(context, UnBindingDeviceFromProjectActivity.class);
        intent.putExtra(INTENT_SERIAL_NUMBER, serialNumber);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_un_bindin_device_from_project;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mUnbindingProjectTitleBarRl);
        // Publishes this instance through a static field so code outside the activity can reach it
        // while it is alive.
        sUnBindingDeviceFromProjectActivity = this;

    }

    @Override
    protected void onDestroy() {
        // Clears the static only while it still points at this instance, so destroying an older
        // instance does not wipe the reference a newer one has set.
        if (sUnBindingDeviceFromProjectActivity == this) sUnBindingDeviceFromProjectActivity = null;
        super.onDestroy();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            serialNumber = getIntent().getStringExtra(INTENT_SERIAL_NUMBER);
        }
    }


    @Override
    public void initEvent() {
        // Uses serialNumber as filled in by initData; if the intent carried no such extra,
        // getStringExtra yields null and that is what gets sent.
        UnBindingDevcieForProjectPresenter.getInstance().unBindingDeviceFromProject(serialNumber);
    }

    @OnClick({R.id.unbinding_project_back_iv, R.id.unbinding_project_retry_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.unbinding_project_back_iv:
                finish();
                break;
            case R.id.unbinding_project_retry_tv:
                // Hides the retry control and resets the tip before resending, so a second failure
                // shows the control again with the new message.
                mUnbindingProjectRetryTv.setVisibility(View.GONE);
                mUnbindingProjectTipTv.setText(getResources().getString(R.string.unbinding));
                UnBindingDevcieForProjectPresenter.getInstance().unBindingDeviceFromProject(serialNumber);
                break;
        }
    }

    @Override
    public void getUnbindResult(final String code, final String msg) {
        // The views are updated via runOnUiThread, so this callback may be invoked from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a code of "0000" counts as success; any other code is shown as a failure,
                // with msg as the tip text.
                if (code.equals("0000")) {
                    //尝试解绑成功
                    mUnbindingProjectTipTv.setText(getResources().getString(R.string.unbinding_success));
                    // The bean carries only the serial number, which is all ProjectCameraActivity
                    // receives to identify the device; the call is skipped when that activity is
                    // not alive.
                    CameraBean cameraBean = new CameraBean();
                    cameraBean.setSerialNumber(serialNumber);
                    if (ProjectCameraActivity.sProjectCameraActivity != null) {
                        ProjectCameraActivity
                                .sProjectCameraActivity.setDataChanged(cameraBean);
                    }
                } else {
                    //尝试解绑设备失败
                    mUnbindingProjectRetryTv.setVisibility(View.VISIBLE);
                    mUnbindingProjectTipTv.setText(msg);
                }
            }
        });
    }
}
