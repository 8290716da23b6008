/*
 * Shows a camera serial number received from the launching screen and, on confirm, asks the
 * presenter to link that camera to the project that came in the same intent. newIntent packs the
 * project bean and the serial as extras, and initData unpacks them into fields. The add button
 * shows a loading dialog and hands both values to the singleton presenter. The reply comes back
 * through getBindDeviceResult, which hides the dialog on the UI thread. On code "0000" it tells an
 * open camera list screen about the new serial and closes; any other code shows the returned
 * message in a failure dialog.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.BuildingProjectBean;
import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Presenter.ProjectCameraAddDevicePresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;

/**
 * 根据上个页面传入的serialNumber，将设备关联到当前项目
 */

public class ProjectCameraAddDeviceActivity extends BaseActivity implements IProjectCameraAddDeviceActivity {

    /**
     * Assigned in initView so other classes can reach the running instance of this screen;
     * cleared in onDestroy.
     */
    public static ProjectCameraAddDeviceActivity sProjectCameraAddDeviceActivity;

    /**
     * These fields are filled by ButterKnife.bind in initView; the back arrow, add text and cancel
     * text route their clicks to onViewClicked.
     */
    @BindView(R.id.project_camera_add_back_iv)
    ImageView mProjectCameraAddBackIv;
    /**
     * Handed to ImmersionBarUtil.setTitleBar in initView.
     */
    @BindView(R.id.project_camera_add_title_bar_rl)
    RelativeLayout mProjectCameraAddTitleBarRl;
    /**
     * Shows the serial number; initData blanks it first, so it stays empty when there is no
     * intent.
     */
    @BindView(R.id.project_camera_add_device_name_tv)
    TextView mProjectCameraAddDeviceNameTv;
    @BindView(R.id.project_camera_add_tv)
    TextView mProjectCameraAddTv;
    @BindView(R.id.project_camera_add_cancel_tv)
    TextView mProjectCameraAddCancelTv;
    /**
     * Extra keys shared by newIntent and initData; if only one side changes, initData reads null.
     */
    private static final String INTENT_BUILD_PROJECT_BEAN = "intent_build_project_bean";
    private static final String INTENT_FUN_DEVICE_SN = "intent_fun_device_sn";
    /**
     * Project whose getProjectId is sent with the bind request; read from the intent in initData.
     */
    private BuildingProjectBean mProjectBean;
    /**
     * Serial number that is displayed, sent to the presenter, and copied into the CameraBean
     * passed to the camera list on success.
     */
    private String mFunDeviceSn;

    /**
     * 此Activity静态方法，用来传递参数
     *
     * @param context
     * @return
     */
    public static Intent newIntent(Context context, BuildingProjectBean buildingProjectBean, String funDeviceSn) {
        // initData reads the bean back with getSerializableExtra and casts it, so it must be
        // stored here as a Serializable.
        Intent intent = new Intent(context, ProjectCameraAddDeviceActivity.class);
        intent.putExtra(INTENT_BUILD_PROJECT_BEAN, buildingProjectBean);
        intent.putExtra(INTENT_FUN_DEVICE_SN, funDeviceSn);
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
        return R.layout.activity_project_camera_add_device;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // The view fields are null until this bind; setTitleBar on the next line and the text
        // writes in initData depend on it having run.
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mProjectCameraAddTitleBarRl);
        // Published only after the views are bound, so a caller reaching the screen through the
        // static field finds bound views.
        sProjectCameraAddDeviceActivity = this;

    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points at this instance, so an older copy being destroyed
        // does not wipe out a newer screen that has already replaced it.
        if (sProjectCameraAddDeviceActivity == this) sProjectCameraAddDeviceActivity = null;
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //先置空设备名称
        mProjectCameraAddDeviceNameTv.setText("");
        // Without an intent, both fields stay null and the name text stays empty.
        if (getIntent() != null) {
            mProjectBean = (BuildingProjectBean) getIntent().getSerializableExtra(INTENT_BUILD_PROJECT_BEAN);
            mFunDeviceSn = getIntent().getStringExtra(INTENT_FUN_DEVICE_SN);
            mProjectCameraAddDeviceNameTv.setText(mFunDeviceSn);
        }
    }

    /**
     * 初始化控件的监听事件
     */
    @Override
    public void initEvent() {

    }

    /**
     * 根据点击事件的Id完成相应的操作
     * 返回、添加摄像头、取消添加摄像头
     *
     * @param view
     */
    @OnClick({R.id.project_camera_add_back_iv, R.id.project_camera_add_tv, R.id.project_camera_add_cancel_tv})
    public void onViewClicked(View view) {
        // Back and cancel both just close the screen; only the add text starts a request.
        switch (view.getId()) {
            case R.id.project_camera_add_back_iv:
                //关闭这个页面
                finish();
                break;
            case R.id.project_camera_add_tv:
                //显示进度对画框
                TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.add_camera_in_progress));
                // The alias is sent as null; the loading dialog shown above stays up until
                // getBindDeviceResult dismisses it.
                bindDeviceToProject(mFunDeviceSn, mProjectBean.getProjectId(), null);
                break;
            case R.id.project_camera_add_cancel_tv:
                //关闭这个页面
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 请求关联设备到当前项目
     * @param serialNumber 摄像头序列号
     * @param projectId    项目ID
     * @param deviceAlias  设备别名
     */
    private void bindDeviceToProject(String serialNumber, String projectId, String deviceAlias) {
        //执行ProjectCameraAddDevicePresenter的bindDeviceToProject方法
        ProjectCameraAddDevicePresenter.getInstance().bindDeviceToProject(serialNumber, projectId, deviceAlias);

    }

    /**
     * 处理关联设备到当前项目的返回结果
     * @param code 错误码
     * @param msg  错误信息
     */
    @Override
    public void getBindDeviceResult(final String code, final String msg) {
        // runOnUiThread runs this at once when already on the main thread and posts it otherwise,
        // so the presenter can report from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //隐藏进度对画框
                TipDialogUtil.dismissTipDialog();
                // "0000" is the only success code; anything else shows msg in a failure dialog and
                // leaves the screen open so the user can press add again.
                if (code.equals("0000")) {
                    Log.d("shiZi", "绑定成功");
                    Toast.makeText(ProjectCameraAddDeviceActivity.this, ProjectCameraAddDeviceActivity.this.getResources().getString(R.string.device_add_success), Toast.LENGTH_SHORT).show();
                    //调用ProjectCameraActivity的setDataChanged方法,通知摄像头列表的改变.
                    CameraBean cameraBean = new CameraBean();
                    // Only the serial is set on the CameraBean, and that is what the camera list
                    // receives through setDataChanged.
                    cameraBean.setSerialNumber(mFunDeviceSn);
                    // The list screen may already be closed; the success toast and finish still
                    // happen in that case.
                    if (ProjectCameraActivity.sProjectCameraActivity != null) {
                        ProjectCameraActivity.sProjectCameraActivity.setDataChanged(cameraBean);
                    }
                    //如果绑定成功，关闭这个Activity
                    finish();
                } else {
                    //显示绑定失败
                    TipDialogUtil.showFailedTipDialog(ProjectCameraAddDeviceActivity.this, msg);
                }
            }
        });
    }
}
