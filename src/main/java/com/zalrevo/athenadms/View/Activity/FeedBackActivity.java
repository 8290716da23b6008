/*
 * Collects user feedback made of free text, attached JPEG pictures and any of six fixed problem
 * labels, and hands it to FeedBackActivityPresenter for upload. The base activity's hooks set up
 * the views in initView and fill the question list in initData. The picture grid's add cell goes
 * through a runtime permission check to the Matisse picker; the chosen paths come back in
 * onActivityResult and are appended to mPathList, which the grid shows. The submit button shows a
 * loading dialog and calls the presenter, which reports back through getUploadFeedBackResult; that
 * callback moves to the UI thread before closing the dialog and showing the outcome.
 */
package com.zalrevo.athenadms.View.Activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Bean.FeedBackQuestionBean;
import com.zalrevo.athenadms.Presenter.FeedBackActivityPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.GlideImageEngine;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Adapter.FeedBackQuestionAdapter;
import com.zalrevo.athenadms.View.Adapter.GridPictureAdapter;
import com.zalrevo.athenadms.View.Fragment.ViewPictureDialogFragment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity implements IFeedBackActivity {

    @BindView(R.id.feedback_item_rl)
    RelativeLayout mFeedbackItemRl;
    @BindView(R.id.feedback_back_iv)
    ImageView mFeedbackBackIv;
    @BindView(R.id.feedback_title_tv)
    TextView mFeedbackTitleTv;
    @BindView(R.id.feedback_title_bar_rl)
    RelativeLayout mFeedbackTitleBarRl;
    @BindView(R.id.feedback_content_et)
    EditText mFeedbackContentEt;
    @BindView(R.id.feedback_rv)
    RecyclerView mFeedbackRv;
    @BindView(R.id.feedback_sure_btn)
    Button mFeedbackSureBtn;
    @BindView(R.id.feedback_question_rv)
    RecyclerView mFeedBackQuestionRv;
    private GridPictureAdapter mGridPictureAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * All three are checked and requested together, and the picker opens only when every one is
     * granted, since it can also capture with the camera.
     */
    private String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * REQUEST_PERMISSION is matched in onRequestPermissionsResult; CHOOSE_PICTURE_RESULT_CODE is
     * the request code passed to Matisse.forResult.
     */
    private static final int REQUEST_PERMISSION = 0;
    private static final int CHOOSE_PICTURE_RESULT_CODE = 1;
    private FragmentManager mFragmentManager;
    /**
     * Paths of the chosen pictures in pick order; the grid cells and the picture viewer index into
     * it by adapter position.
     */
    private List<String> mPathList = new ArrayList<>();
    public static FeedBackActivity sFeedBackActivity;
    /**
     * All six labels with their select flags; this full list, not selectQuestionList, is what
     * submit sends to the presenter.
     */
    private List<FeedBackQuestionBean> questionBeanList = new ArrayList<>();
    /**
     * Only the selected beans, kept in step with the flags by the question click listener; submit
     * uses its size to decide whether anything was chosen.
     */
    private List<FeedBackQuestionBean> selectQuestionList = new ArrayList<>();

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        // Must run first, because every @BindView field stays null until ButterKnife.bind fills
        // it.
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mFeedbackTitleBarRl);
        setRecyclerView();
        sFeedBackActivity = this;
    }

    @Override
    public void initData() {
        // The list has to be filled before setQuestionRecyclerView builds its adapter from it.
        initQuestionList();
        setQuestionRecyclerView();
    }

    @Override
    public void initEvent() {
    }

    private void setRecyclerView() {
        // The adapter and divider are created together only once, so a second call does not stack
        // another divider decoration on the same RecyclerView.
        if (mGridPictureAdapter == null) {
            mGridPictureAdapter = new GridPictureAdapter(mPathList);
            GridItemDecorationUtil divider = new GridItemDecorationUtil.Builder(this)
                    .setHorizontalSpan(R.dimen.choose_image_divider_width)
                    .setVerticalSpan(R.dimen.choose_image_divider_height)
                    .setColorResource(R.color.colorWhite)
                    .setShowLastLine(true)
                    .build();
            mFeedbackRv.addItemDecoration(divider);
        }
        if (mGridLayoutManager == null) {
            // Four picture cells per row.
            mGridLayoutManager = new GridLayoutManager(this, 4);
        }
        mFeedbackRv.setLayoutManager(mGridLayoutManager);
        mFeedbackRv.setAdapter(mGridPictureAdapter);
        mGridPictureAdapter.setOnItemClickListener(new GridPictureAdapter.OnItemClickListener() {
            @Override
            public void onPictureClick(int position) {
                // Opens a full view of the tapped picture; the framework FragmentManager is
                // fetched on first use and then kept.
                ViewPictureDialogFragment fragment = ViewPictureDialogFragment.newInstance(mPathList.get(position));
                if (mFragmentManager == null) {
                    mFragmentManager = getFragmentManager();
                }
                fragment.show(mFragmentManager, "");
            }

            @Override
            public void onAddButtonClick() {
                // Runtime permissions start at API 23 (M); below that they are granted at install,
                // so the picker opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean isAllPermissionGranted = true;
                    for (String permission : permissions) {
                        // Stops at the first missing permission; if any is missing, all three are
                        // requested and onRequestPermissionsResult continues the flow.
                        if (ContextCompat.checkSelfPermission(FeedBackActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                            isAllPermissionGranted = false;
                            break;
                        }
                    }
                    if (isAllPermissionGranted) {
                        chooseImage();
                    } else {
                        requestPermissions(permissions, REQUEST_PERMISSION);
                    }
                } else {
                    chooseImage();
                }
            }

            @Override
            public void onRemoveButtonClick(int position) {
                // Example: removing position 1 of three pictures leaves two; notifyItemRemoved(1)
                // shifts the later cell up and notifyItemChanged(2) redraws index 2.
                mPathList.remove(position);
                mGridPictureAdapter.notifyItemRemoved(position);
                // The cell after the last picture becomes the add cell again.
                mGridPictureAdapter.notifyItemChanged(mPathList.size());
            }
        });
    }

    private void setQuestionRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mFeedBackQuestionRv.setLayoutManager(layoutManager);
        // Final so the anonymous listener below can refer back to it.
        final FeedBackQuestionAdapter mQuestionAdapter = new FeedBackQuestionAdapter(questionBeanList);
        mFeedBackQuestionRv.setAdapter(mQuestionAdapter);
        mQuestionAdapter.setOnItemClickListener(new FeedBackQuestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, FeedBackQuestionBean questionBean) {
                // Flips the flag on the stored bean, then redraws just that row.
                questionBeanList.get(position).setSelect(!questionBean.isSelect());
                mQuestionAdapter.updateAdapter(questionBeanList);
                mQuestionAdapter.notifyItemChanged(position);

                if (!questionBeanList.get(position).isSelect()) {//表示去除选中Question
                    // Matches by label text and removes only the first match; the six labels are
                    // distinct, so each question has at most one entry.
                    for (int i = 0; i < selectQuestionList.size(); i++) {
                        if (selectQuestionList.get(i).getQuestion().equals(questionBean.getQuestion())) {
                            selectQuestionList.remove(i);
                            break;
                        }
                    }
                } else {
                    // Adds the same bean object that sits in questionBeanList.
                    selectQuestionList.add(questionBeanList.get(position));
                }
            }
        });
    }

    private void initQuestionList() {
        // Six fixed labels, all starting unselected; their order is the row order of the list.
        String[] question = {"登录慢","操作卡顿","操作复杂,体验不好","APP闪退","黑屏","其他"};
        for (int i = 0; i < question.length; i++) {
            FeedBackQuestionBean questionBean = new FeedBackQuestionBean();
            questionBean.setSelect(false);
            questionBean.setQuestion(question[i]);
            questionBeanList.add(questionBean);
        }
    }

    private void chooseImage() {
        // Each launch allows up to three JPEGs, with camera capture saved through the named
        // FileProvider authority and thumbnails drawn at half scale through Glide; the picks
        // return in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG))
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zalrevo.athenadms.MyFileProvider"))
                .maxSelectable(3)
                .thumbnailScale(0.5f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideImageEngine())
                .forResult(FeedBackActivity.CHOOSE_PICTURE_RESULT_CODE);
    }

    @OnClick({R.id.feedback_back_iv, R.id.feedback_sure_btn})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.feedback_back_iv:
                finish();
                break;
            case R.id.feedback_sure_btn:
                // The upload branch leaves this loading dialog open until getUploadFeedBackResult
                // dismisses it.
                TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.uploading));
                // Submit is refused only when all three are empty: trimmed text, pictures and
                // selected questions; any one of them is enough to send.
                if (TextUtils.isEmpty(mFeedbackContentEt.getText().toString().trim())
                        && mPathList.size() == 0 && selectQuestionList.size() == 0) {
                    TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.feed_back_content_not_null));
                } else {
                    // Sends the trimmed text, the picture paths and the whole question list with
                    // its flags.
                    FeedBackActivityPresenter.getInstance().uploadFeedBackQuestion(questionBeanList, mFeedbackContentEt.getText().toString().trim(), mPathList);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns a different result code and changes nothing.
        if (resultCode == RESULT_OK) {
            if (mPathList == null) {
                mPathList = new ArrayList<>();
            }
            if (data != null) {
                List<String> uriList = Matisse.obtainPathResult(data);
                // Appends to earlier picks, so after several launches the grid can hold more than
                // three; two launches of three pictures each give six paths.
                mPathList.addAll(uriList);
                mGridPictureAdapter.updataAdapter(mPathList);
                mGridPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // An empty result array comes from an interrupted request and is handled as a
                // denial.
                if (grantResults.length > 0) {
                    boolean isAllPermissionGranted = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            isAllPermissionGranted = false;
                            break;
                        }
                    }
                    if (isAllPermissionGranted) {
                        chooseImage();
                    } else {
                        TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.read_storage_permission_denied));
                    }
                } else {
                    TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.read_storage_permission_denied));
                }
                break;
        }
    }

    @Override
    public void getUploadFeedBackResult(final String code, final String msg) {
        // The dialogs touch views, so the work is posted to the UI thread whichever thread the
        // presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipDialogUtil.dismissTipDialog();
                // A code of "0000" counts as success; any other code shows msg as information.
                // code must not be null, since equals is called on it.
                if (code.equals("0000")) {
                    TipDialogUtil.showSuccessTipDialog(FeedBackActivity.this, msg);
                } else {
                    TipDialogUtil.showInfoTipDialog(FeedBackActivity.this, msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points at this instance, so destroying an older instance
        // cannot wipe a newer one's reference.
        if (sFeedBackActivity == this) sFeedBackActivity = null;
    }
}
