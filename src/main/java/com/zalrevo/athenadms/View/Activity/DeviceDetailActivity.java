/*
 * Shows one camera: its serial number as a QR code, plus its name and serial number as text. The
 * CameraBean arrives as a serializable intent extra built by newIntent. initData reads and renders
 * it, relying on initView having bound the views. The back icon just finishes the activity.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 设备详情
 */
public class DeviceDetailActivity extends BaseActivity
{
    @BindView(R.id.device_detail_back_iv)
    ImageView mDeviceDetailBackIv;
    @BindView(R.id.device_detail_rl)
    RelativeLayout mDeviceDetailRl;
    @BindView(R.id.device_detail_qr_code_iv)
    ImageView mDeviceDetailQrCodeIv;
    @BindView(R.id.device_detail_sn_tv)
    TextView mDeviceDetailSnTv;
    @BindView(R.id.device_detail_name_tv)
    TextView mDeviceDetailNameTv;

    /**
     * Extra key shared by newIntent and initData.
     */
    private static final String INTENT_CAMERA_BEAN = "intent_camera_bean";
    private CameraBean mCameraBean;

    public static Intent newIntent(Context context, CameraBean cameraBean)
    {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra(INTENT_CAMERA_BEAN, cameraBean);
        return intent;
    }

    @Override
    public void setImmersionBar()
    {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(DeviceDetailActivity.this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout()
    {
        return R.layout.activity_device_detail;
    }

    @Override
    public void initView()
    {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mDeviceDetailRl);
    }

    @Override
    public void initData()
    {
        if (getIntent() != null)
        {
            mCameraBean = (CameraBean) getIntent().getSerializableExtra(INTENT_CAMERA_BEAN);
        }
        // Without a bean, the QR image and both text views keep their layout defaults.
        if (mCameraBean != null)
        {
            // The QR bitmap is 190 dp square converted to pixels, for example 570 by 570 at a
            // density of 3.
            Bitmap mQRBitmap = CodeUtils.createImage(mCameraBean.getSerialNumber(),
                    QMUIDisplayHelper.dp2px(this, 190), QMUIDisplayHelper.dp2px(this, 190), null);
            mDeviceDetailQrCodeIv.setImageBitmap(mQRBitmap);
            // An empty or null name falls back to the serial number, so the title line is never
            // blank while a serial exists.
            if (!TextUtils.isEmpty(mCameraBean.getCameraName()))
            {
                mDeviceDetailNameTv.setText(mCameraBean.getCameraName());
            }
            else
            {
                mDeviceDetailNameTv.setText(mCameraBean.getSerialNumber());
            }
            mDeviceDetailSnTv.setText(mCameraBean.getSerialNumber());
        }
    }

    @Override
    public void initEvent()
    {
    }

    /**
     * Takes no View, so the binding drops the clicked view when calling it.
     */
    @OnClick(R.id.device_detail_back_iv)
    public void onViewClicked()
    {
        finish();
    }
}
