/*
 * Settings screen that shows the app's total cache size, clears the cache on request, and toggles
 * three notice icons. initData fills the size text from DataCleanManager. The clear-cache row
 * calls clearAllCache; on success it re-reads the size and shows a success dialog, otherwise it
 * shows a failure dialog. The voice, shock and close notice icons each flip their own selected
 * state on every click.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.DataCleanManager;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;

/**
 * 系统设置
 */

public class SystemSettingActivity extends BaseActivity {

    @BindView(R.id.system_setting_back_iv)
    ImageView mSystemSettingBackIv;
    @BindView(R.id.system_setting_title_bar_rl)
    RelativeLayout mSystemSettingTitleBarRl;
    /**
     * Filled with the string from DataCleanManager.getTotalCacheSize in initData, and again after
     * a successful clear.
     */
    @BindView(R.id.system_setting_cache_size_tv)
    TextView mSystemSettingCacheSizeTv;
    @BindView(R.id.system_setting_clear_cache_rl)
    RelativeLayout mSystemSettingClearCacheRl;
    /**
     * The selected state of this icon and the next two acts as their on/off value, and
     * onViewClicked flips it.
     */
    @BindView(R.id.system_setting_voice_notice_iv)
    ImageView mSystemSettingVoiceNoticeIv;
    @BindView(R.id.system_setting_shock_notice_iv)
    ImageView mSystemSettingShockNoticeIv;
    @BindView(R.id.system_setting_close_notice_iv)
    ImageView mSystemSettingCloseNoticeIv;
    @BindView(R.id.system_setting_upgrade_btn)
    Button mSystemSettingUpgradeBtn;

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
        return R.layout.activity_system_setting;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // The view fields are null until this bind; setTitleBar on the next line uses the bound
        // title bar.
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mSystemSettingTitleBarRl);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // If measuring the cache throws, the stack trace is printed and the text keeps whatever
        // the layout gave it.
        try {
            mSystemSettingCacheSizeTv.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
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
     *
     * @param view
     */
    @OnClick({R.id.system_setting_back_iv, R.id.system_setting_clear_cache_rl, R.id.system_setting_voice_notice_iv,
            R.id.system_setting_shock_notice_iv, R.id.system_setting_close_notice_iv, R.id.system_setting_upgrade_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.system_setting_back_iv:
                finish();
                break;
            case R.id.system_setting_clear_cache_rl:
                // The size is re-read only when clearAllCache reports success; after a failure the
                // old size stays on screen under the failure dialog.
                if (DataCleanManager.clearAllCache(this)) {
                    //提示清除成功
                    try {
                        // Reading the size can throw; catching it here means the success dialog
                        // below is still shown.
                        mSystemSettingCacheSizeTv.setText(DataCleanManager.getTotalCacheSize(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TipDialogUtil.showSuccessTipDialog(this, getResources().getString(R.string.cache_cleared));
                } else {
                    TipDialogUtil.showFailedTipDialog(this, getResources().getString(R.string.cache_clear_failed));
                }
                break;
            case R.id.system_setting_voice_notice_iv:
                // Each tap inverts the selected state, e.g. an unselected icon becomes selected on
                // the first tap and unselected again on the second.
                mSystemSettingVoiceNoticeIv.setSelected(!mSystemSettingVoiceNoticeIv.isSelected());
                break;
            case R.id.system_setting_shock_notice_iv:
                mSystemSettingShockNoticeIv.setSelected(!mSystemSettingShockNoticeIv.isSelected());
                break;
            case R.id.system_setting_close_notice_iv:
                mSystemSettingCloseNoticeIv.setSelected(!mSystemSettingCloseNoticeIv.isSelected());
                break;
            default:
                break;
        }
    }
}
