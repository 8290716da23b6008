/*
 * Dialog for renaming a camera. It opens with the current camera name, or the serial number when
 * there is none. On confirm it sends the trimmed text and the serial number to
 * UnBindingDevicePresenter while a loading tip shows. The answer comes back through
 * getRenameResult, which switches to the main thread. On code "0000" it passes the new name to the
 * camera bottom sheet's static instance and closes; otherwise it shows the server's message and
 * stays open. The device and camera bean arrive as serialized arguments from newInstance.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Presenter.UnBindingDevicePresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.lib.funsdk.support.models.FunDevice;

/**
 * 设备重命名对话框：修改成功后通知底部菜单更新列表中的名称
 */
public class DeviceRenameDiaogFragment extends DialogFragment implements View.OnClickListener {
    private static final String BUNDLE_FUN_DEVICE = "bundle_fun_device";
    private static final String BUNDLE_CAMERA_BEAN = "bundle_camera_bean";

    /**
     * Set to the latest instance each time a view is created here, and never cleared in this
     * class, so other code can reach the open dialog.
     */
    public static DeviceRenameDiaogFragment sDeviceRenameDiaogFragment;

    private EditText mDeviceRenameEt;
    private FunDevice mFunDevice;
    private CameraBean mCameraBean;
    /**
     * Remembered at confirm time so getRenameResult passes on the name that was sent, even if the
     * text field changed in between.
     */
    private String newName;

    public static DeviceRenameDiaogFragment newInstance(FunDevice funDevice, CameraBean cameraBean) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(BUNDLE_FUN_DEVICE, funDevice);
        arguments.putSerializable(BUNDLE_CAMERA_BEAN, cameraBean);
        DeviceRenameDiaogFragment fragment = new DeviceRenameDiaogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_rename_diaog, container, false);
        sDeviceRenameDiaogFragment = this;
        mFunDevice = (FunDevice) getArguments().getSerializable(BUNDLE_FUN_DEVICE);
        mCameraBean = (CameraBean) getArguments().getSerializable(BUNDLE_CAMERA_BEAN);
        mDeviceRenameEt = view.findViewById(R.id.device_rename_et);
        view.findViewById(R.id.device_rename_cancel_btn).setOnClickListener(this);
        view.findViewById(R.id.device_rename_sure_btn).setOnClickListener(this);
        // 默认显示当前名称，没有名称时显示序列号
        String name = mCameraBean != null ? mCameraBean.getCameraName() : null;
        mDeviceRenameEt.setText(TextUtils.isEmpty(name) ? getSerialNumber() : name);
        return view;
    }

    /**
     * Prefers the camera bean's serial number, then the device's, and falls back to an empty
     * string when neither exists. The same value is shown as the default name and sent to identify
     * the camera in the rename.
     */
    private String getSerialNumber() {
        if (mCameraBean != null && !TextUtils.isEmpty(mCameraBean.getSerialNumber())) {
            return mCameraBean.getSerialNumber();
        }
        return mFunDevice != null ? mFunDevice.getDevSn() : "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_rename_cancel_btn:
                dismiss();
                break;
            case R.id.device_rename_sure_btn:
                // Trimmed, so a name of only spaces counts as empty and is refused with a tip
                // without reaching the presenter.
                newName = mDeviceRenameEt.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    TipDialogUtil.showInfoTipDialog(getActivity(), getResources().getString(R.string.device_name_not_null));
                } else {
                    // This loading tip stays until getRenameResult dismisses it.
                    TipDialogUtil.showLoadingTipDialog(getActivity(), getResources().getString(R.string.committing));
                    UnBindingDevicePresenter.getInstance().rename(newName, getSerialNumber());
                }
                break;
        }
    }

    /**
     * 重命名结果
     */
    public void getRenameResult(final String code, final String message) {
        // runOnUiThread lets the result arrive from any thread, since tips and dismiss must run on
        // the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipDialogUtil.dismissTipDialog();
                // Only the exact code "0000" counts as success.
                if ("0000".equals(code)) {
                    ProjectCameraBottomDaialogFragment.sProjectCameraBottomDaialogFragment.getRenameResult(newName);
                    dismiss();
                } else {
                    TipDialogUtil.showFailedTipDialog(getActivity(), message);
                }
            }
        });
    }
}
