/*
 * Shows a company's cameras as a two-column grid after a chain of requests, each started in the
 * callback of the one before it: company info, then a login to the camera account through
 * FunSupport, then the customer's project, then the camera list for the company and project. Each
 * presenter reply is posted to the UI thread and dropped once the bound views are gone. A failed
 * step shows a retry button in the loading view, which restarts at the failed step or an earlier
 * one. Tapping a camera asks the SDK for its device status, and onDeviceStatusChanged opens the
 * live view or shows why it cannot. The SDK listeners are held from onViewCreated to
 * onDestroyView.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrevo.athenadms.Bean.CameraBean;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.Bean.ProjectBean;
import com.zalrevo.athenadms.Presenter.VideoImagePresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Activity.VideoMonitorActivity;
import com.zalrevo.athenadms.View.Adapter.VideoImageAdapter;
import com.lib.funsdk.support.FunSupport;
import com.lib.funsdk.support.OnFunDeviceListener;
import com.lib.funsdk.support.OnFunLoginListener;
import com.lib.funsdk.support.models.FunDevStatus;
import com.lib.funsdk.support.models.FunDevice;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.List;

public class VideoImageFragment extends Fragment implements IVideoImageFragment, OnFunLoginListener, OnFunDeviceListener {
    /**
     * Argument key under which newInstance stores the company id and onViewCreated reads it back.
     * A fragment not created through newInstance has no arguments to read.
     */
    private static final String BUNDLE_COM_ID = "bundle_com_id";
    @BindView(R.id.video_image_rv)
    RecyclerView mVideoImageRv;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.video_image_camera_null_btn)
    TextView mVideoImageCameraNullBtn;
    @BindView(R.id.video_image_camera_null_rl)
    RelativeLayout mVideoImageCameraNullRl;
    @BindView(R.id.video_image_title_bar_rl)
    RelativeLayout mVideoImageTitleBarRl;
    Unbinder unbinder;

    /**
     * Created anew for each successful camera list and null until the first one; the unbind and
     * rename handlers update it.
     */
    private VideoImageAdapter mAdapter;
    // 数据绑定
    private List<CameraBean> mCameraBeanList = new ArrayList<>();
    /**
     * Set by a successful project reply. Once it is set, retries skip the company and login steps
     * and repeat only the camera list request.
     */
    private ProjectBean mProjectBean;
    /**
     * Read from shared preferences when the camera login succeeds, and reused when a failed
     * project request is retried.
     */
    private String customerId;
    /**
     * Kept when company info arrives, so a failed camera login can be retried with the same
     * credentials without asking for them again.
     */
    private CompanyInfoBean mCompanyInfoBean;
    /**
     * Company id taken from the arguments and sent with both the company info and the camera list
     * requests.
     */
    private String comId;
    private String phone;

    /**
     * Static handle to the latest fragment whose view was created, cleared when that fragment is
     * destroyed.
     */
    public static VideoImageFragment sVideoImageFragment;


    /**
     * Puts the company id in the fragment's arguments, which the platform keeps when it re-creates
     * the fragment.
     */
    public static VideoImageFragment newInstance(String comId) {
        VideoImageFragment videoImageFragment = new VideoImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_COM_ID, comId);
        videoImageFragment.setArguments(bundle);
        return videoImageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View videoImageView = inflater.inflate(R.layout.fragment_video_image, container, false);
        unbinder = ButterKnife.bind(this, videoImageView);
        ImmersionBarUtil.setTitleBar(getActivity(), mVideoImageTitleBarRl);
        // Overwritten by each new view; onDestroy clears it only if it still points to this
        // instance.
        sVideoImageFragment = this;
        return videoImageView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The listeners are registered before the company request, so the login result that the
        // chain triggers reaches this fragment.
        super.onViewCreated(view, savedInstanceState);
        // 注册账号登入登出监听
        FunSupport.getInstance().registerOnFunLoginListener(this);
        // 注册设备变化监听
        FunSupport.getInstance().registerOnFunDeviceListener(this);
        //显示loading页面
        mLayoutLoadingView.show(true);
        //拿到绑定设备的手机号
        phone = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("username", "");
        mVideoImageRv.setVisibility(View.VISIBLE);
        //获取公司的id
        comId = getArguments().getString(BUNDLE_COM_ID);
        //请求公司信息
        VideoImagePresenter.getInstance().requestCompanyInfo(comId);
    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer fragment's handle when an older instance is destroyed
        // after it.
        if (sVideoImageFragment == this) sVideoImageFragment = null;
        super.onDestroy();

    }

    /**
     * Called only after a successful camera list, with the same list that mCameraBeanList was just
     * set to. The unbind and rename handlers edit that list and pass it back through
     * updateAdapter.
     */
    private void setRecyclerView(List<CameraBean> cameraBeanList) {
        mAdapter = new VideoImageAdapter(cameraBeanList);
        // Two cameras per row.
        mVideoImageRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mVideoImageRv.setAdapter(mAdapter);
        GridItemDecorationUtil build = new GridItemDecorationUtil.Builder(getActivity())
                .setHorizontalSpan(R.dimen.video_image_adapter_divider_width)
                .setVerticalSpan(R.dimen.video_image_adapter_divider_height)
                .setColorResource(R.color.colorWhite)
                .setShowLastLine(true)
                .build();
        mVideoImageRv.addItemDecoration(build);
        //item的点击事件
        mAdapter.setOnItemClickListener(new VideoImageAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, CameraBean cameraBean) {
                // Matches the tapped camera to an SDK device by serial number and uses only the
                // first match. With no match, no dialog is shown and no status is requested.
                List<FunDevice> deviceList = FunSupport.getInstance().getDeviceList();
                for (FunDevice funDevice : deviceList) {
                    if (funDevice.getDevSn().equals(cameraBean.getSerialNumber())) {
                        // The loading dialog stays up until onDeviceStatusChanged dismisses it.
                        TipDialogUtil.showLoadingTipDialog(getActivity(), getResources().getString(R.string.get_device_status));
                        FunSupport.getInstance().requestDeviceStatus(funDevice);
                        break;
                    }
                }

            }

            @Override
            public void onLongLick(int position, CameraBean cameraBean) {
                FragmentManager fragmentManager = getFragmentManager();
                List<FunDevice> deviceList = FunSupport.getInstance().getDeviceList();
                for (FunDevice funDevice : deviceList) {
                    // A long press opens the bottom dialog only when an SDK device with the same
                    // serial exists, passing both the camera and that device to it.
                    if (funDevice.getDevSn().equals(cameraBean.getSerialNumber())) {

                        ProjectCameraBottomDaialogFragment.newInstance(true, cameraBean, funDevice).show(fragmentManager, "");
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        /**
         * 取消注册设备列表和登入登出监听
         */
        // Paired with onViewCreated, so no callback reaches the fragment while it has no view.
        FunSupport.getInstance().removeOnFunDeviceListener(this);
        FunSupport.getInstance().removeOnFunLoginListener(this);
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void getVideoImageListResult(String code, String msg, List<CameraBean> cameraList) {
        // Only the literal "0000" shows the result. Any other code shows the retry state, whatever
        // list came with it.
        if (code.equals("0000")) {
            Log.d("shiZi", "成功");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is gone (fragment kept without it): the reply is dropped.
                    if (mLayoutLoadingView == null) return;
                    mLayoutLoadingView.setVisibility(View.GONE);
                    // A null or empty list shows the no-camera layout, whose button calls
                    // onViewClicked to ask again.
                    if (cameraList == null || cameraList.size() == 0) {
                        //控件显示没有摄像头
                        mVideoImageCameraNullRl.setVisibility(View.VISIBLE);
                    } else {
                        mVideoImageRv.setVisibility(View.VISIBLE);
                        // Kept so getUnBindResult and getRenameResult can find a camera's position
                        // by serial number.
                        mCameraBeanList = cameraList;
                        setRecyclerView(cameraList);
                    }
                }
            });

        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLayoutLoadingView == null) return;
                    //显示数据加载失败
                    mLayoutLoadingView.show(false,
                            getResources().getString(R.string.loading_fail),
                            null,
                            getResources().getString(R.string.click_retry),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //重新加载公司的绑定设备信息
                                    mLayoutLoadingView.show(true);
                                    // Restarts from company info when no project is stored, and
                                    // otherwise repeats only the camera list request.
                                    if (mProjectBean == null) {
                                        VideoImagePresenter.getInstance().requestCompanyInfo(comId);
                                    } else {
                                        VideoImagePresenter.getInstance().requestCameraList(comId, mProjectBean.getId());
                                    }
                                }
                            });
                }
            });

            Log.d("shiZi", "失败");
        }
    }

    @Override
    public void getCompanyInfoResult(String code, String msg, CompanyInfoBean companyInfoBean) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLayoutLoadingView == null) return;
                // A successful reply moves the chain on to the camera-account login, whose outcome
                // comes back through onLoginSuccess or onLoginFailed.
                if (code.equals("0000")) {
                    mCompanyInfoBean = companyInfoBean;
                    //取到需要登录的账号， 密码
                    final String cameraUsername = companyInfoBean.getCameraUsername();
                    final String cameraPassword = companyInfoBean.getCameraPassword();
                    loginCameraAccount(cameraUsername, cameraPassword);
                } else {
                    mLayoutLoadingView.show(false,
                            getResources().getString(R.string.loading_fail),
                            null,
                            getResources().getString(R.string.click_retry),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //重新加载公司的绑定设备信息
                                    mLayoutLoadingView.show(true);
                                    // Repeating the company request leads to a fresh login when it
                                    // succeeds.
                                    VideoImagePresenter.getInstance().requestCompanyInfo(comId);
                                }
                            });

                }

            }
        });

    }


    @Override
    public void getProjectResult(String code, String msg, ProjectBean projectBean) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLayoutLoadingView == null) return;
                // A "0000" code that comes with a null project is handled as a failure.
                if (code.equals("0000") && projectBean != null) {
                    mProjectBean = projectBean;
                    Log.d("shiZi", "requestCameraList");
                    // The company id and the project id together select the camera list, which
                    // comes back through getVideoImageListResult.
                    VideoImagePresenter.getInstance().requestCameraList(comId, mProjectBean.getId());

                } else {
                    mLayoutLoadingView.show(false,
                            getResources().getString(R.string.loading_fail),
                            null,
                            getResources().getString(R.string.click_retry),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLayoutLoadingView.show(true);
                                    // Retries with the customer id read at login, without logging
                                    // in again.
                                    VideoImagePresenter.getInstance().requestProject(customerId);
                                }
                            });

                }
            }

        });


    }

    /**
     * 登录摄像头账号
     */
    private void loginCameraAccount(String username, String password) {
        // The SDK does not return the outcome here. It reports it to the registered login
        // listener, which is this fragment.
        FunSupport.getInstance().login(username, password);
    }

    @OnClick(R.id.video_image_camera_null_btn)
    public void onViewClicked() {
        // Swaps the no-camera layout for the loading view before asking again, starting from
        // company info when no project is stored.
        mVideoImageCameraNullRl.setVisibility(View.GONE);
        mLayoutLoadingView.setVisibility(View.VISIBLE);
        //重新请求摄像头信息
        if (mProjectBean == null) {
            VideoImagePresenter.getInstance().requestCompanyInfo(comId);
        } else {
            VideoImagePresenter.getInstance().requestCameraList(comId, mProjectBean.getId());
        }

    }

    /**
     * 登入成功
     */
    @Override
    public void onLoginSuccess() {
        // Uses an empty string when no customer id was stored.
        customerId = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("customer_id", "");
        VideoImagePresenter.getInstance().requestProject(customerId);
    }

    @Override
    public void onLoginFailed(Integer errCode) {
        //显示数据加载失败
        mLayoutLoadingView.show(false,
                getResources().getString(R.string.loading_fail),
                null,
                getResources().getString(R.string.click_retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取账号失败后， 重新尝试登录
                        if (mCompanyInfoBean != null) {
                            // With stored company info the login is retried using its credentials.
                            // Without it, the chain restarts at the company request.
                            mLayoutLoadingView.show(true);
                            loginCameraAccount(
                                    mCompanyInfoBean.getCameraUsername(),
                                    mCompanyInfoBean.getCameraPassword());
                        } else {
                            VideoImagePresenter.getInstance().requestCompanyInfo(comId);
                        }

                    }
                });

    }

    @Override
    public void onLogout() {
    }

    public void getUnBindResult(FunDevice funDevice, String code, String msg) {
        // Removes the first entry whose serial matches the device. For example, unbinding B from
        // [A, B, C] removes index 1 and notifies a removal at 1, so only that cell leaves the
        // grid. Before any camera list has loaded the list is empty, so nothing is touched.
        for (int i = 0; i < mCameraBeanList.size(); i++) {
            if (mCameraBeanList.get(i).getSerialNumber().equals(funDevice.getDevSn())) {
                mCameraBeanList.remove(i);
                mAdapter.updateAdapter(mCameraBeanList);
                mAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    public void getRenameResult(CameraBean cameraBean, String name) {

        for (int i = 0; i < mCameraBeanList.size(); i++) {
            // Renames the entry in place and refreshes only its cell.
            if (mCameraBeanList.get(i).getSerialNumber().equals(cameraBean.getSerialNumber())) {
                mCameraBeanList.get(i).setCameraName(name);
                mAdapter.updateAdapter(mCameraBeanList);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 获取新添加设备列表
     */
    @Override
    public void onDeviceListChanged() {
    }

    /**
     * 获取设备状态
     *
     * @param funDevice
     */
    @Override
    public void onDeviceStatusChanged(FunDevice funDevice) {

        // Closes the loading dialog shown by the item click before deciding what to show next.
        TipDialogUtil.dismissTipDialog();
        // Any status other than offline or cannot-wake-up opens the live view for the device's
        // serial.
        if (funDevice.devStatus != FunDevStatus.STATUS_OFFLINE && funDevice.devStatus != FunDevStatus.STATUS_CAN_NOT_WAKE_UP) {

            Intent intent = VideoMonitorActivity.newIntent(getActivity(), funDevice.getDevSn());
            startActivity(intent);
        } else {
            // Otherwise the status's own string resource is shown to explain why the live view was
            // not opened.
            TipDialogUtil.showInfoTipDialog(getActivity(), getResources().getString(funDevice.devStatus.getStatusResId()));
        }
    }

    /**
     * 添加设备成功
     */
    @Override
    public void onDeviceAddedSuccess() {

    }

    /**
     * 添加设备失败
     *
     * @param errCode
     */
    @Override
    public void onDeviceAddedFailed(Integer errCode) {

    }

    /**
     * 删除设备成功
     */
    @Override
    public void onDeviceRemovedSuccess() {

    }

    /**
     * 删除设备失败
     *
     * @param errCode 错误码
     */
    @Override
    public void onDeviceRemovedFailed(Integer errCode) {
    }

    /**
     * AP模式下获取局域网内设备列表
     */
    @Override
    public void onAPDeviceListChanged() {

    }

    /**
     * 局域网模式下枚举设备
     */
    @Override
    public void onLanDeviceListChanged() {

    }


}
