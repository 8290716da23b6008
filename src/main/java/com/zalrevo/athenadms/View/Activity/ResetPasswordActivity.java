package com.zalrevo.athenadms.View.Activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.View.Fragment.ResetPasswordFragment;
import com.zalrevo.athenadms.View.Fragment.VerificationCodeFragment;

/**
 * 忘记密码，重置密码界面
 */

public class ResetPasswordActivity extends BaseActivity {
    /**
     * Static references let other classes reach this activity and its FragmentManager.
     */
    public static ResetPasswordActivity sResetPasswordActivity;
    private ResetPasswordFragment mResetPasswordFragment;
    private VerificationCodeFragment mVerificationCodeFragment;
    private FragmentTransaction mFragmentTransaction;

    @BindView(R.id.reset_password_container_fl)
    FrameLayout mResetPasswordContainerFl;
    public static FragmentManager sFragmentManager;
    @BindView(R.id.reset_password_status_bar_fl)
    FrameLayout mResetPasswordStatusBarFl;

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
        return R.layout.activity_reset_password;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The first fragment goes through the same path as later ones, but it is not put on the
        // back stack, so Back on it closes the screen.
        sResetPasswordActivity=this;
        //Add默认的Fragment (a re-created screen already has its fragments back)
        if (getFragmentManager().findFragmentById(R.id.reset_password_container_fl) == null) {
            replaceFragment(new VerificationCodeFragment());
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化控件的监听事件
     */
    @Override
    public void initEvent() {

    }

    /**
     * 初始化Fragment
     *
     * @param fragment
     */
    public void replaceFragment(Fragment fragment) {
        // sFragmentManager is refreshed on every call, so it always points at this activity's
        // manager.
        sFragmentManager = getFragmentManager();
        //开启Transaction
        mFragmentTransaction = sFragmentManager.beginTransaction();
        mResetPasswordFragment = new ResetPasswordFragment();
        // add rather than replace: earlier fragments stay in the container under the new one. Each
        // call after the first also adds a back-stack entry, so Back removes the latest fragment.
        mFragmentTransaction.add(R.id.reset_password_container_fl, fragment);
        if (sFragmentManager.findFragmentById(R.id.reset_password_container_fl) != null) {
            mFragmentTransaction.addToBackStack(null);
        }
        // commit is asynchronous; the fragment is attached when the main thread runs the
        // transaction.
        mFragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sResetPasswordActivity == this) {
            sResetPasswordActivity = null;
            sFragmentManager = null;
        }
    }
}
