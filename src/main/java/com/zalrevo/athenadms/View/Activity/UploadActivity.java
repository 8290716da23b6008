/*
 * Lets the user pick images, review them in a grid and upload them under a given type. The type
 * comes from the launching intent and selects the title text. Tapping the choose control checks
 * storage and camera permissions on Android M and later, requesting them when any is missing, and
 * then opens the Matisse picker. Picked paths are appended to imagePathList, which backs the grid
 * adapter, and each item can be removed or previewed in a dialog. The confirm button shows a
 * loading dialog and hands the list to UploadPresenter; getUploadActivityResult closes that dialog
 * and then either passes the list to a live FolderActivity and finishes, or shows the failure
 * message.
 */
package com.zalrevo.athenadms.View.Activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Presenter.UploadPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.GlideImageEngine;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.Utils.TipDialogUtil;
import com.zalrevo.athenadms.View.Adapter.UploadAdapter;
import com.zalrevo.athenadms.View.Fragment.ViewPictureDialogFragment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class UploadActivity extends BaseActivity implements IUploadActivity {

    /**
     * Request code passed to the picker through forResult.
     */
    private final static int CHOOSE_PICTURE_RESULT_CODE = 1;
    /**
     * Ties requestPermissions to the matching case in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 0;
    private static final String TYPE = "type";
    public static UploadActivity sUploadActivity;
    @BindView(R.id.upload_back_tv)
    TextView mUploadBackTv;
    @BindView(R.id.upload_title_bar_rl)
    RelativeLayout mUploadTitleBarRl;
    @BindView(R.id.upload_choose_image_tv)
    TextView mUploadChooseImageTv;
    @BindView(R.id.upload_rv)
    RecyclerView mUploadRv;
    @BindView(R.id.upload_ensure_btn)
    Button mUploadEnsureBtn;

    /**
     * All three are checked together, and the picker opens only when every one of them is granted.
     */
    private String[] permissionsArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Holds the chosen file paths across picks; the grid, the preview and the upload all read this
     * same list.
     */
    private List<String> imagePathList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private int mCurrentDialogStyle = com.qmuiteam.qmui.R.style.QMUI_Dialog;
    private UploadAdapter mUploadAdapter;
    private String type;
    public static Intent newIntent(Context context, String type){
        Intent intent =new Intent(context, UploadActivity.class);
        intent.putExtra(TYPE,type);
        return intent;
    }
    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_upload;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ImmersionBarUtil.setTitleBar(this, mUploadTitleBarRl);
        sUploadActivity=this;
        // Runs while the list is still empty, so this first call creates the adapter and the grid;
        // later calls only refresh it.
        setRecyclerView();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            type = getIntent().getStringExtra(TYPE);
        }
        // A type of "1" gives the contract title; any other value gives the design-diagram title.
        if (type.equals("1")) {
            mUploadBackTv.setText(getResources().getString(R.string.upload_contract));

        }else{
            mUploadBackTv.setText(getResources().getString(R.string.upload_design_diagram));

        }
    }

    @Override
    public void initEvent() {
    }



    @OnClick({R.id.upload_back_tv, R.id.upload_choose_image_tv, R.id.upload_ensure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_back_tv:
                finish();
                break;
            case R.id.upload_choose_image_tv:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean isAllPermissionGranted = true;
                    // Stops at the first permission not granted; a single missing permission is
                    // enough to request the whole set again.
                    for (String readPermission : permissionsArray) {
                        if (ContextCompat.checkSelfPermission(this, readPermission) != PackageManager.PERMISSION_GRANTED) {
                            isAllPermissionGranted = false;
                            break;
                        }
                    }
                    if (isAllPermissionGranted) {
                        chooseImage();
                    } else {
                        requestPermissions(permissionsArray, REQUEST_PERMISSION);
                    }
                } else {
                    chooseImage();
                }
                break;
            case R.id.upload_ensure_btn:
                // With nothing chosen the tap does nothing, so no loading dialog is opened without
                // a request behind it.
                if (imagePathList != null && imagePathList.size() > 0) {
                    TipDialogUtil.showLoadingTipDialog(this, getResources().getString(R.string.uploading));
                    new UploadPresenter().requestUpload(type,imagePathList);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // An empty grantResults leaves the screen unchanged, with no picker and no
                // message.
                if (grantResults.length > 0) {
                    boolean isAllPermissionGranted = true;
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            isAllPermissionGranted = false;
                            break;
                        }
                    }
                    if (isAllPermissionGranted) {
                        chooseImage();
                    } else {
                        TipDialogUtil.showInfoTipDialog(this, getResources().getString(R.string.read_storage_permission_denied));
                    }
                }
                break;
        }
    }

    private void chooseImage() {

        // Allows up to 9 images per pick, with camera capture stored through the named file
        // provider and thumbnails at half scale. Each pick is appended to the list, so repeated
        // picks can add up to more than nine.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zalrevo.athenadms.MyFileProvider"))
                .maxSelectable(9)
                .thumbnailScale(0.5f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideImageEngine())
                .forResult(CHOOSE_PICTURE_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick is ignored, and the earlier selection stays in place.
        if (resultCode == RESULT_OK) {
            if (imagePathList == null) {
                imagePathList = new ArrayList<>();
            }
            if (data != null) {
                // Paths are appended rather than replaced: picking 3 images and then 2 more leaves
                // 5 in the grid.
                List<String> uriList = Matisse.obtainPathResult(data);
                imagePathList.addAll(uriList);
                setRecyclerView();
            }
        }
    }

    private void setRecyclerView() {
        if (mUploadAdapter == null) {
            mUploadAdapter = new UploadAdapter(imagePathList);
            // Four columns, so 9 selected images fill two full rows and put one image in a third
            // row.
            mUploadRv.setLayoutManager(new GridLayoutManager(this, 4));
            mUploadRv.setAdapter(mUploadAdapter);
            GridItemDecorationUtil divider = new GridItemDecorationUtil.Builder(this)
                    .setHorizontalSpan(R.dimen.choose_image_divider_width)
                    .setVerticalSpan(R.dimen.choose_image_divider_height)
                    .setColorResource(R.color.colorWhite)
                    .setShowLastLine(true)
                    .build();
            mUploadRv.addItemDecoration(divider);
            mUploadAdapter.setOnItemClickListener(new UploadAdapter.OnItemClickListener() {
                @Override
                public void onRemove(int position) {
                    // position indexes imagePathList directly, so the list and the adapter must
                    // stay in the same order for the right path to be dropped.
                    imagePathList.remove(position);
                    mUploadAdapter.notifyItemRemoved(position);
                }

                @Override
                public void onItemClick(int position) {
                    // The FragmentManager is fetched on the first preview and reused after that.
                    if (mFragmentManager == null) {
                        mFragmentManager = getFragmentManager();
                    }
                    ViewPictureDialogFragment pictureDialogFragment = ViewPictureDialogFragment.newInstance(imagePathList.get(position));
                    pictureDialogFragment.show(mFragmentManager, "");
                }
            });
        } else {
            mUploadAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getUploadActivityResult(final String code, final String msg, final String type) {
        // Posted to the UI thread because it dismisses the dialog and may finish the activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the loading dialog opened by the confirm button, whatever the outcome.
                TipDialogUtil.dismissTipDialog();
                if (code.equals("0000")) {
                    // Passes the same type and the uploaded paths to FolderActivity; if it is not
                    // alive, this activity still finishes.
                    if (FolderActivity.sFolderActivity != null) FolderActivity
                            .sFolderActivity.updateImageList(type,imagePathList);
                    finish();
                }else{
                    TipDialogUtil.showFailedTipDialog(UploadActivity.this,msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still refers to this instance, so a reference set by a newer
        // instance is kept.
        if (sUploadActivity == this) sUploadActivity = null;
    }
}
