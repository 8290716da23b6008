/*
 * Screen where the user enters text for a progress detail and submits it. initData reads a
 * ProgressDetailBean and a status int from the launching intent, which newIntent builds. The
 * confirm button shows a loading dialog and passes the bean, the text and the status to
 * EditPresenter.request. The outcome arrives in getResult, which moves to the UI thread and closes
 * the dialog. On code "0000" it asks the progress-details screen to refresh and then finishes; any
 * other code shows msg in a failure dialog.
 */
package com.zalrevo.athenadms.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.ProgressDetailBean;
import com.zalrevo.athenadms.Presenter.EditPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;

public class InputReasonActivity extends BaseActivity implements IEditActivity {

    /**
     * Public static handle to the live instance, assigned in initView, through which other code
     * can reach this screen.
     */
    public static InputReasonActivity sInputReasonActivity;
    @BindView(R.id.edit_back_iv)
    ImageView mEditBackIv;
    @BindView(R.id.edit_title_tv)
    TextView mEditTitleTv;
    @BindView(R.id.edit_title_bar_rl)
    RelativeLayout mEditTitleBarRl;
    @BindView(R.id.edit_content_et)
    EditText mEditContentEt;
    @BindView(R.id.edit_content_sure_btn)
    Button mEditContentSureBtn;
    private static final String DETAIL_BEAN = "detail_bean";
    private static final String STATUS = "status";
    private ProgressDetailBean mDetailBean;
    private String title;
    private int status;

    /**
     * This is an instance method, so a caller needs an existing InputReasonActivity to use it; the
     * two extra keys must match the ones initData reads back.
     */
    public Intent newIntent(Context context, ProgressDetailBean detailBean, int status) {
        Intent intent = new Intent(context, InputReasonActivity.class);
        intent.putExtra(DETAIL_BEAN, detailBean);
        intent.putExtra(STATUS, status);
        return intent;
    }

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_edit;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mEditTitleBarRl);
        sInputReasonActivity = this;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mDetailBean = (ProgressDetailBean) getIntent().getSerializableExtra(DETAIL_BEAN);
            // A missing status extra yields 0.
            status = getIntent().getIntExtra(STATUS, 0);
        }
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.edit_back_iv, R.id.edit_content_sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_back_iv:
                finish();
                break;
            case R.id.edit_content_sure_btn:
                TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.uploading));
                EditPresenter editPresenter = new EditPresenter();
                // The text is sent as typed, with no trimming and no emptiness check.
                editPresenter.request(mDetailBean, mEditContentEt.getText().toString(), status);
                break;
            default:
                break;
        }
    }

    /**
     * Edit request result
     */
    @Override
    public void getResult(final String code, final String msg) {
        // The result may arrive on a background thread, and the dialogs and finish must run on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipDialogUtil.dismissTipDialog();
                if (code.equals("0000")) {
                    // Refreshes the progress-details screen through its static instance before
                    // this screen closes.
                    ProgressDetailsActivity.sProgressDetailsActivity.retrievingDataCallback();
                    finish();
                } else {
                    TipDialogUtil.showFailedTipDialog(InputReasonActivity.this, msg);
                }
            }
        });
    }
}
