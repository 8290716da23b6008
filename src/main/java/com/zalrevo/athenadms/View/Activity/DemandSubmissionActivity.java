/*
 * Lets a user write a demand for one stage, attach pictures and submit it. The stage id arrives as
 * an intent extra from newIntent and is read in initData. Pictures live in mPathList, which a
 * four-column grid shows through GridPictureAdapter; its add cell checks storage and camera
 * permissions before opening the Matisse picker, and onActivityResult appends the picker's
 * results. The confirm button checks the text, shows a loading dialog and hands the text, stage id
 * and paths to DemandSubmissionPresenter, which reports back through getDemandSubmissionResult.
 * The live instance is also published in a static field until it is destroyed.
 */
package com.zalrevo.athenadms.View.Activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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

import com.zalrevo.athenadms.Presenter.DemandSubmissionPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.GlideImageEngine;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Adapter.GridPictureAdapter;
import com.zalrevo.athenadms.View.Fragment.ViewPictureDialogFragment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求提交界面
 */
public class DemandSubmissionActivity extends BaseActivity implements IDemandSubmissionActivity
{
    @BindView(R.id.demand_back_iv)
    ImageView mDemandBackIv;
    @BindView(R.id.demand_title_tv)
    TextView mDemandTitleTv;
    @BindView(R.id.edit_title_bar_rl)
    RelativeLayout mEditTitleBarRl;
    @BindView(R.id.demand_content_et)
    EditText mDemandContentEt;
    @BindView(R.id.demand_content_sure_btn)
    Button mDemandContentSureBtn;
    @BindView(R.id.demand_rv)
    RecyclerView mDemandRv;

    private GridPictureAdapter mGridPictureAdapter;
    private GridLayoutManager mGridLayoutManager;

    /**
     * All three must be granted before the picker opens, since it can both read images and take
     * photos with the camera.
     */
    private String[] permissions =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code matched in onRequestPermissionsResult; other codes are ignored there.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Picked picture paths. This list is handed to the adapter, read by the picture preview and
     * sent with the submission.
     */
    private List<String> mPathList = new ArrayList<>();
    private FragmentManager mFragmentManager;

    /**
     * Request code passed to Matisse in chooseImage.
     */
    private static final int CHOOSE_PICTURE_RESULT_CODE = 1;
    /**
     * Points to the most recently initialised instance so other code can reach it.
     */
    public static DemandSubmissionActivity sDemandSubmissionActivity;

    /**
     * Intent extra key shared by newIntent and initData.
     */
    private static final String STAGE_ID = "stage_id";
    private String stageId;

    /**
     * Builds the only intent shape initData understands: the stage id under STAGE_ID. Without it
     * stageId stays null and the confirm button makes no request.
     */
    public static Intent newIntent(Context context, String stageId)
    {
        Intent intent = new Intent(context, DemandSubmissionActivity.class);
        intent.putExtra(STAGE_ID, stageId);
        return intent;
    }

    @Override
    public void setImmersionBar()
    {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout()
    {
        return R.layout.activity_deman_submission;
    }

    @Override
    public void initView()
    {
        // Binding must come before setTitleBar and setRecyclerView, which both use the bound
        // views.
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mEditTitleBarRl);
        sDemandSubmissionActivity = this;
        setRecyclerView();
    }

    @Override
    public void initData()
    {
        if (getIntent() != null)
        {
            stageId = getIntent().getStringExtra(STAGE_ID);
        }
    }

    @Override
    public void initEvent()
    {
    }

    /**
     * The null checks create the adapter, divider and layout manager once, so a repeat call
     * doesn't stack a second divider decoration. The layout manager, adapter and click listener
     * are reattached on every call.
     */
    private void setRecyclerView()
    {
        if (mGridPictureAdapter == null)
        {
            mGridPictureAdapter = new GridPictureAdapter(mPathList);
            GridItemDecorationUtil divider = new GridItemDecorationUtil.Builder(this)
                    .setHorizontalSpan(R.dimen.choose_image_divider_width)
                    .setVerticalSpan(R.dimen.choose_image_divider_height)
                    .setColorResource(R.color.colorWhite)
                    .setShowLastLine(true)
                    .build();
            mDemandRv.addItemDecoration(divider);
        }
        if (mGridLayoutManager == null)
        {
            // Four cells per row. For example, five pictures plus the add cell fill one row and
            // two cells of the next.
            mGridLayoutManager = new GridLayoutManager(this, 4);
        }

        mDemandRv.setLayoutManager(mGridLayoutManager);
        mDemandRv.setAdapter(mGridPictureAdapter);

        mGridPictureAdapter.setOnItemClickListener(new GridPictureAdapter.OnItemClickListener()
        {
            @Override
            public void onPictureClick(int position)
            {
                // position indexes mPathList directly, so the adapter's picture cells must stay in
                // step with this list.
                ViewPictureDialogFragment viewPictureDialogFragment = ViewPictureDialogFragment.newInstance(mPathList.get(position));
                if (mFragmentManager == null)
                {
                    mFragmentManager = getFragmentManager();
                }
                // Uses the platform FragmentManager, fetched once and then reused.
                viewPictureDialogFragment.show(mFragmentManager, "");
            }

            @Override
            public void onAddButtonClick()
            {
                // Below API 23 permissions are granted at install, so the picker opens straight
                // away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    boolean isPermission = true;
                    for (String permissionItem : permissions)
                    {
                        int permission = ContextCompat.checkSelfPermission(DemandSubmissionActivity.this, permissionItem);
                        if (permission != PackageManager.PERMISSION_GRANTED)
                        {
                            isPermission = false;
                            // One missing permission is enough; all three are then requested
                            // together.
                            break;
                        }
                    }

                    if (isPermission)
                    {
                        chooseImage();
                    }
                    else
                    {
                        requestPermissions(permissions, REQUEST_PERMISSION);
                    }
                }
                else
                {
                    chooseImage();
                }
            }

            @Override
            public void onRemoveButtonClick(int position)
            {
                // Removes the path from mPathList, which onPictureClick reads.
                mPathList.remove(position);
                mGridPictureAdapter.notifyItemRemoved(position);
                // The cell after the last picture becomes the add cell again.
                mGridPictureAdapter.notifyItemChanged(mPathList.size());
            }
        });
    }

    @OnClick({R.id.demand_back_iv, R.id.demand_content_sure_btn})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.demand_back_iv:
                finish();
                break;
            case R.id.demand_content_sure_btn:
                // Only text is required; an empty picture list is still submitted.
                if (TextUtils.isEmpty(mDemandContentEt.getText().toString()))
                {
                    TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.please_input_content));
                    return;
                }
                // The loading dialog stays until getDemandSubmissionResult dismisses it.
                TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.committing));
                if (stageId != null)
                {
                    // A new presenter is created for each tap and given the current text, stage id
                    // and picture paths.
                    new DemandSubmissionPresenter().requestSubmission(mDemandContentEt.getText().toString(), stageId, mPathList);
                }
                break;
        }
    }

    /**
     * Dialog work is posted with runOnUiThread, so the presenter can call this from any thread.
     * Code "0000" counts as success: a success tip shows and the screen closes 2000 ms later. Any
     * other code shows the failure tip and leaves the text and pictures in place for another try.
     */
    @Override
    public void getDemandSubmissionResult(final String code, String msg)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                TipDialogUtil.dismissTipDialog();
                if (code.equals("0000"))
                {
                    TipDialogUtil.showSuccessTipDialog(DemandSubmissionActivity.this, getResources().getString(R.string.commit_success));
                    // The Handler is created inside the UI-thread runnable, so the delayed finish
                    // also runs on the main thread.
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            DemandSubmissionActivity.this.finish();
                        }
                    }, 2000);
                }
                else
                {
                    TipDialogUtil.showFailedTipDialog(DemandSubmissionActivity.this, getResources().getString(R.string.commit_fail));
                }
            }
        });
    }

    private void chooseImage()
    {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true) // 使用相机,和 captureStrategy 一起使用
                .captureStrategy(new CaptureStrategy(true, "com.zalrevo.athenadms.MyFileProvider")) // 参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities对应
                .maxSelectable(9) // 图片选择的最多数量
                .thumbnailScale(0.5f) // 缩略图的比例
                .theme(R.style.Matisse_Zhihu) // 主题
                .imageEngine(new GlideImageEngine()) // 加载方式
                .forResult(CHOOSE_PICTURE_RESULT_CODE); // 请求码
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled picker returns a result other than RESULT_OK and leaves the list unchanged.
        if (resultCode == RESULT_OK)
        {
            List<String> uriList;
            if (mPathList == null)
            {
                mPathList = new ArrayList<>();
            }
            if (data != null)
            {
                uriList = Matisse.obtainPathResult(data);
                // Picks are appended, so 3 existing paths plus 2 new ones give 5 pictures in the
                // grid.
                mPathList.addAll(uriList);
                mGridPictureAdapter.updataAdapter(mPathList);
                mGridPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        switch (requestCode)
        {
            case REQUEST_PERMISSION:
                // An empty result array, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0)
                {
                    boolean isPermission = true;
                    // Every grant must succeed. For example, {granted, denied, granted} stops at
                    // the second entry and shows the denial tip.
                    for (int permission : grantResults)
                    {
                        if (PackageManager.PERMISSION_GRANTED != permission)
                        {
                            isPermission = false;
                            break;
                        }
                    }
                    if (isPermission)
                    {
                        chooseImage();
                    }
                    else
                    {
                        TipDialogUtil.showInfoTipDialog(DemandSubmissionActivity.this,
                                getResources().getString(R.string.read_storage_permission_denied));
                    }

                }
                else
                {
                    TipDialogUtil.showInfoTipDialog(DemandSubmissionActivity.this,
                            getResources().getString(R.string.read_storage_permission_denied));
                }
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Compared before clearing, so destroying an older instance leaves a newer one's reference
        // in place.
        if (sDemandSubmissionActivity == this) sDemandSubmissionActivity = null;
    }
}
