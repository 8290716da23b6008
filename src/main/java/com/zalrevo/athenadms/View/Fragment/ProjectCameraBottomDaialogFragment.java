/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers to rename or remove a
 * camera device. newInstance packs the unbind mode, camera bean and device into arguments, and
 * onViewCreated reads them back. Removal asks for confirmation and then calls
 * UnBindingDevicePresenter. getUnBindResult and getRenameResult receive results and forward them
 * to VideoImageFragment or ProjectCameraActivity, through their static instances, before
 * dismissing. The static sProjectCameraBottomDaialogFragment exposes the live dialog so result
 * callers can reach it. It is set in onCreateView and cleared in onDestroy.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Presenter.UnBindingDevicePresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.ProjectCameraActivity;
import com.lib.funsdk.support.models.FunDevice;

public class ProjectCameraBottomDaialogFragment extends DialogFragment {
    @BindView(R.id.project_camera_rename_tv)
    TextView mProjectCameraRenameTv;
    @BindView(R.id.project_camera_delete_tv)
    TextView mProjectCameraDeleteTv;
    Unbinder unbinder;
    private FragmentManager mFragmentManager;
    private static final String BUNDLE_FUN_DEVICE = "bundle_fun_device";
    private static final String BUNDLE_IS_UNBIND_FROM_PROJECT = "bundle_is_unbind_from_project";
    private static final String BUNDLE_CAMERA_BEAN = "bundle_camera_bean";
    private FunDevice mFunDevice;
    private boolean isUnbindFromProject = false;
    private CameraBean mCameraBean;
    /**
     * Points to the most recently created view's instance; onDestroy clears it only if it still
     * refers to that same instance.
     */
    public static ProjectCameraBottomDaialogFragment sProjectCameraBottomDaialogFragment;

    /**
     * Both objects are stored with putSerializable, so FunDevice and CameraBean must be
     * Serializable, and the flag picks which screen receives results.
     */
    public static ProjectCameraBottomDaialogFragment newInstance( boolean isUnBindFromProjct, CameraBean cameraBean,FunDevice funDevice) {

        Bundle arguments = new Bundle();
        arguments.putSerializable(BUNDLE_FUN_DEVICE, funDevice);
        arguments.putBoolean(BUNDLE_IS_UNBIND_FROM_PROJECT,isUnBindFromProjct);
        arguments.putSerializable(BUNDLE_CAMERA_BEAN,cameraBean);
        ProjectCameraBottomDaialogFragment fragment = new ProjectCameraBottomDaialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }



    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView's attribute changes and replaces the width with the display's
        // pixel width, while keeping the window's current height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Moving the window to the bottom gravity and full width makes the dialog behave like a
        // bottom sheet.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//底部弹出位置
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//填充屏幕宽度
        window.setAttributes(lp);

        //加载Dialog布局
        View view = inflater.inflate(R.layout.fragment_project_camera_bottom_daialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered only after binding, so callers that reach the dialog through the static field
        // find its views in place.
        sProjectCameraBottomDaialogFragment  = this;
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read here rather than in onCreate, so the device and bean fields stay
        // null until the view exists.
        mFunDevice = (FunDevice) getArguments().getSerializable(BUNDLE_FUN_DEVICE);
        isUnbindFromProject = getArguments().getBoolean(BUNDLE_IS_UNBIND_FROM_PROJECT);
        mCameraBean = (CameraBean) getArguments().getSerializable(BUNDLE_CAMERA_BEAN);
        // The camera bean passed to newInstance must be non-null, or this log line throws.
        Log.d("appDebug","id"+mCameraBean.getId());
        // Kept so the rename dialog can be shown on the same manager that hosts this dialog.
        mFragmentManager = getFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance's destruction from wiping a newer instance
        // registered after it.
        if (sProjectCameraBottomDaialogFragment == this) sProjectCameraBottomDaialogFragment = null;
    }

    @OnClick({R.id.project_camera_delete_tv, R.id.project_camera_rename_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.project_camera_rename_tv:
                // The rename dialog gets the same device and bean and is shown with an empty tag.
                DeviceRenameDiaogFragment renameDiaogFragment = DeviceRenameDiaogFragment.newInstance(mFunDevice, mCameraBean);
                renameDiaogFragment.show(mFragmentManager,"");
                break;
            case R.id.project_camera_delete_tv:
                deleteDevice(mFunDevice);
                break;
        }
    }



    /**
     * Cancel only closes the confirmation; Confirm sends the unbind mode and the device serial
     * number to the presenter, and this dialog stays open until getUnBindResult arrives.
     */
    public void deleteDevice(final FunDevice funDevice){
        AlertDialog alert = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.device_opt_remove_by_user).setMessage(R.string.device_opt_remove_by_user_tip)
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UnBindingDevicePresenter.getInstance().unBindingDevice(isUnbindFromProject,funDevice.getDevSn());
                    }
                }).create();
        alert.show();
    }



    /**
     * The view work is posted to the UI thread, so a presenter can call this from any thread. The
     * parameter flag, not the field, picks the receiver. For example, code "0000" with true goes
     * to VideoImageFragment.sVideoImageFragment and then dismisses, while any other code shows msg
     * and leaves the dialog open.
     */
    public void getUnBindResult(final boolean isUnbindFromProject,String code,String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // code must be non-null; only the exact string "0000" counts as success.
                if(code.equals("0000")){

                    if(isUnbindFromProject){
                        VideoImageFragment.sVideoImageFragment.getUnBindResult(mFunDevice,code,msg);
                    }else{
                        ProjectCameraActivity.sProjectCameraActivity.getUnBindResult(mFunDevice,code,msg);
                    }

                    dismiss();
                }else {
                    TipDialogUtil.showFailedTipDialog(getActivity(),msg);
                }
            }
        });
    }

    /**
     * Uses the flag stored from the arguments and dismisses at once, all on the caller's thread,
     * with no hop to the UI thread.
     */
    public void getRenameResult(String newName) {

        if(isUnbindFromProject) {
            VideoImageFragment.sVideoImageFragment.getRenameResult(mCameraBean,newName);
        }else {
            ProjectCameraActivity.sProjectCameraActivity.getRenameResult(mCameraBean,newName);
        }
        dismiss();
    }
}
