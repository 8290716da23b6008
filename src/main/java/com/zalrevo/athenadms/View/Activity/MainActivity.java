/*
 * Hosts three tabbed fragments in one container and switches between them when a tab is clicked. A
 * caller builds the launch Intent with newIntent, which carries comId. initData reads comId and
 * shows the video/image fragment first. onViewClicked then hides every fragment already created
 * and adds or shows the chosen one in one transaction. Fragments are created lazily and afterwards
 * only hidden or shown, so their state survives tab switches, and leaving the screen logs out of
 * FunSupport.
 */
package com.zalrevo.athenadms.View.Activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.View.Fragment.MyTeamFragment;
import com.zalrevo.athenadms.View.Fragment.ProgressManagementFragment;
import com.zalrevo.athenadms.View.Fragment.VideoImageFragment;
import com.lib.funsdk.support.FunSupport;

public class MainActivity extends BaseActivity {
    private static final String INTENT_COM_ID = "intent_com_id";
    @BindView(R.id.main_container_fl)
    FrameLayout mMainContainerFl;
    @BindView(R.id.main_camera_image_tv)
    TextView mMainCameraImageTv;
    @BindView(R.id.main_progress_management_tv)
    TextView mMainProgressManagementTv;
    @BindView(R.id.main_my_team_tv)
    TextView mMainMyTeamTv;

    private VideoImageFragment mVideoImageFragment;
    private ProgressManagementFragment mProgressManagementFragment;
    private MyTeamFragment mMyTeamFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Id read from the launch Intent and handed only to VideoImageFragment; it stays null when the
     * extra is missing.
     */
    private String comId;

    /**
     * Builds the Intent that starts this screen; comId is stored under INTENT_COM_ID and read back
     * in initData.
     */
    public static Intent newIntent(Context context, String comId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_COM_ID, comId);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            comId = getIntent().getStringExtra(INTENT_COM_ID);
        }
        // setDefaultFragment marks a bound tab view as selected, so it needs the views that
        // initView binds.
        setDefaultFragment();
    }

    @Override
    public void initEvent() {

    }

    /**
     * 销毁Activity时，注销摄像头SDK登录
     */
    @Override
    protected void onDestroy() {
        FunSupport.getInstance().logout();
        super.onDestroy();
    }

    @OnClick({R.id.main_camera_image_tv, R.id.main_my_team_tv, R.id.main_progress_management_tv})
    public void onViewClicked(View view) {
        // Every click opens a fresh transaction that first hides all existing fragments and then
        // shows the chosen one, so only that one is visible after commit. Example: with the video
        // and progress fragments already added, clicking the team tab hides both and adds a new
        // MyTeamFragment.
        mFragmentManager = getFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // 隐藏所有fragment
        hideAllFragment(mFragmentTransaction);
        switch (view.getId()) {
            case R.id.main_camera_image_tv://摄影机 影像
                mMainCameraImageTv.setSelected(true);
                mMainProgressManagementTv.setSelected(false);
                mMainMyTeamTv.setSelected(false);
                // A fragment already in the container is only shown again, keeping its state; a
                // new one is added just on first use. Reclicking the current tab hides and
                // re-shows it in the same transaction, leaving it visible.
                if (mVideoImageFragment == null) {
                    mVideoImageFragment = VideoImageFragment.newInstance(comId);
                    mFragmentTransaction.add(R.id.main_container_fl, mVideoImageFragment);
                } else {
                    mFragmentTransaction.show(mVideoImageFragment);
                }
                break;
            case R.id.main_progress_management_tv://进度管理
                mMainCameraImageTv.setSelected(false);
                mMainProgressManagementTv.setSelected(true);
                mMainMyTeamTv.setSelected(false);
                if (mProgressManagementFragment == null) {
                    mProgressManagementFragment = new ProgressManagementFragment();
                    mFragmentTransaction.add(R.id.main_container_fl, mProgressManagementFragment);
                } else {
                    mFragmentTransaction.show(mProgressManagementFragment);
                }
                break;
            case R.id.main_my_team_tv://我的团队
                mMainCameraImageTv.setSelected(false);
                mMainProgressManagementTv.setSelected(false);
                mMainMyTeamTv.setSelected(true);
                if (mMyTeamFragment == null) {
                    mMyTeamFragment = new MyTeamFragment();
                    mFragmentTransaction.add(R.id.main_container_fl, mMyTeamFragment);
                } else {
                    mFragmentTransaction.show(mMyTeamFragment);
                }
                break;
        }
        mFragmentTransaction.commit();
    }

    /**
     * 首次加载MainActivity时显示的Fragment
     */
    private void setDefaultFragment() {
        // Only the camera tab is marked selected here; the other tabs keep their default state
        // until the first click. Nothing is hidden because no other fragment exists yet on first
        // load.
        mMainCameraImageTv.setSelected(true);
        mFragmentManager = getFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mVideoImageFragment = VideoImageFragment.newInstance(comId);
        mFragmentTransaction.add(R.id.main_container_fl, mVideoImageFragment);
        mFragmentTransaction.commit();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        // The null checks skip tabs whose fragment was never created.
        if (mVideoImageFragment != null) {
            transaction.hide(mVideoImageFragment);
        }
        if (mProgressManagementFragment != null) {
            transaction.hide(mProgressManagementFragment);
        }
        if (mMyTeamFragment != null) {
            transaction.hide(mMyTeamFragment);
        }
    }
}
