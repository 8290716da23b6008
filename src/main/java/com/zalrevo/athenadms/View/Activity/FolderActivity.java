/*
 * Shows two folders of image paths, contract (type "1") and design diagram (type "2"), as tabs
 * over one shared RecyclerView grid with a loading view and an empty prompt. Each fetch goes
 * through a new FolderPresenter, whose answer comes back in getImageListResult; that caches the
 * list for its type and, if the type is still the selected tab, passes it to setRecyclerView,
 * which switches between grid, empty prompt and loading view. curSelectType is the state every
 * step reads: it decides which cache a tab switch reuses, which type a retry or upload uses, and
 * which list an item tap opens. The design tab is selected and loading when the screen opens.
 */
package com.zalrevo.athenadms.View.Activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrevo.athenadms.Presenter.FolderPresenter;
import com.zalrevo.athenadms.R;
import com.zalrevo.athenadms.Utils.GridItemDecorationUtil;
import com.zalrevo.athenadms.Utils.ImmersionBarUtil;
import com.zalrevo.athenadms.View.Adapter.FolderAdapter;
import com.zalrevo.athenadms.View.Fragment.ViewPictureDialogFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.List;

public class FolderActivity extends BaseActivity implements IFolderActivity{

    @BindView(R.id.folder_title_bar_rl)
    RelativeLayout mFolderTitleBarRl;
    @BindView(R.id.folder_back_tv)
    TextView mFolderBackTv;
    @BindView(R.id.folder_upload_tv)
    TextView mFolderUploadTv;
    @BindView(R.id.folder_contract_tv)
    TextView mFolderContractTv;
    @BindView(R.id.folder_design_diagram_tv)
    TextView mFolderDesignDiagramTv;
    @BindView(R.id.folder_rv)
    RecyclerView mFolderRv;
    @BindView(R.id.layout_loading_view)
    QMUIEmptyView mLayoutLoadingView;
    @BindView(R.id.folder_empty_prompt_tv)
    TextView mFolderEmptyPromptTv;
    @BindView(R.id.folder_empty_view_btn)
    TextView mFolderEmptyViewBtn;
    @BindView(R.id.folder_empty_view_ll)
    LinearLayout mFolderEmptyViewLl;
    /**
     * Selected tab type, "1" or "2"; the result callback compares against it to skip drawing a tab
     * the user has left.
     */
    private String curSelectType;
    /**
     * Taken in initEvent and used by item taps to show the picture viewer.
     */
    private FragmentManager mFragmentManager;
    /**
     * Per-type caches, null until the first successful result or updateImageList for that type; an
     * empty list counts as not loaded and is fetched again.
     */
    private List<String> contract_list;
    private List<String> design_diagram_list;
    /**
     * One adapter serves both tabs; switching tabs replaces its data and label instead of creating
     * another.
     */
    private FolderAdapter mAapter;
    public static FolderActivity sFolderActivity;

    @Override
    public void setImmersionBar() {
        ImmersionBarUtil.setImmersionBar(this, ContextCompat.getColor(this, R.color.colorTitleBar));
    }

    @Override
    public int initLayout() {
        return R.layout.activity_folder;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ImmersionBarUtil.setTitleBar(this, mFolderTitleBarRl);
        // This starting tab has to match the first request in initData, which asks for type "2".
        mFolderDesignDiagramTv.setSelected(true);
        curSelectType = "2";
        sFolderActivity = this;
        mLayoutLoadingView.show(true);
    }

    @Override
    public void initData() {
        new FolderPresenter().requestImageList(curSelectType);
    }

    @Override
    public void initEvent() {
        mFragmentManager = getFragmentManager();
    }

    @OnClick({R.id.folder_back_tv, R.id.folder_upload_tv, R.id.folder_contract_tv,
            R.id.folder_design_diagram_tv, R.id.folder_empty_view_btn})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.folder_back_tv:
                finish();
                break;
            case R.id.folder_upload_tv:
                // The upload screen receives the selected tab's type.
                Intent uploadIntent = UploadActivity.newIntent(this, curSelectType);
                startActivity(uploadIntent);
                break;
            case R.id.folder_contract_tv:
                // Tapping the tab that is already selected does nothing.
                if (!mFolderContractTv.isSelected()) {
                    mFolderRv.setVisibility(View.GONE);
                    mFolderEmptyViewLl.setVisibility(View.GONE);
                    mLayoutLoadingView.setVisibility(View.VISIBLE);
                    mFolderContractTv.setSelected(true);
                    mFolderDesignDiagramTv.setSelected(false);
                    curSelectType = "1";
                    // A missing or empty cache triggers a new fetch, and the loading view stays
                    // until getImageListResult answers.
                    if (contract_list == null || contract_list.size() == 0) {
                        new FolderPresenter().requestImageList(curSelectType);
                    } else {
                        // The adapter exists only once setRecyclerView has shown a non-empty list
                        // of either type.
                        if (mAapter != null) {
                            mLayoutLoadingView.setVisibility(View.GONE);
                            mFolderRv.setVisibility(View.VISIBLE);
                            mAapter.updateAdapter(contract_list, getResources().getString(R.string.contract));
                        }
                    }
                }
                break;
            case R.id.folder_design_diagram_tv:
                if (!mFolderDesignDiagramTv.isSelected()) {
                    mFolderDesignDiagramTv.setSelected(true);
                    mFolderContractTv.setSelected(false);
                    curSelectType = "2";
                    if (design_diagram_list == null || design_diagram_list.size() == 0) {
                        mLayoutLoadingView.setVisibility(View.VISIBLE);
                        mFolderRv.setVisibility(View.GONE);
                        mFolderEmptyViewLl.setVisibility(View.GONE);
                        new FolderPresenter().requestImageList(curSelectType);
                    } else {
                        // A non-empty cache is shown at once, with no request.
                        mLayoutLoadingView.setVisibility(View.GONE);
                        mFolderEmptyViewLl.setVisibility(View.GONE);
                        mFolderRv.setVisibility(View.VISIBLE);
                        if (mAapter != null) {
                            mAapter.updateAdapter(design_diagram_list, getResources().getString(R.string.design_diagram));
                        }
                    }
                }
                break;
            case R.id.folder_empty_view_btn:
                // Retries the fetch for whichever tab is selected.
                mFolderEmptyViewLl.setVisibility(View.GONE);
                mLayoutLoadingView.setVisibility(View.VISIBLE);
                new FolderPresenter().requestImageList(curSelectType);
                break;
        }
    }

    @Override
    public void getImageListResult(final String type, final String code, final String msg, final List<String> pathList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On success the list is cached even when it is empty. setRecyclerView then shows
                // the empty prompt, and the empty cache makes the next tab switch fetch again.
                // A result for a tab the user has left is only cached, not shown.
                if (code.equals("0000")) {
                    if (type.equals("2")) {//docType 1Contract 2Design
                        design_diagram_list = pathList;
                    } else {
                        contract_list = pathList;
                    }
                    if (type.equals(curSelectType)) {
                        setRecyclerView(type, pathList);
                    }
                } else if (type.equals(curSelectType)) {
                    mLayoutLoadingView.setVisibility(View.GONE);
                    mFolderEmptyViewLl.setVisibility(View.VISIBLE);
                    if (type.equals("2")) {
                        mFolderEmptyPromptTv.setText(getResources().getString(R.string.not_found_design_diagram));
                    } else {
                        mFolderEmptyPromptTv.setText(getResources().getString(R.string.not_found_contract));
                    }
                }
            }
        });
    }

    @Override
    public void updateImageList(String type, List<String> pathList) {
        // Appends to the cache instead of replacing it, then redraws that type: a cache of 4
        // design paths plus 2 new ones gives 6, and setRecyclerView also marks that type's tab
        // button selected.
        if (type.equals("2")) {
            if (design_diagram_list == null) {
                // Creates the cache so the append works even before any fetch has succeeded.
                design_diagram_list = new ArrayList<>();
            }
            design_diagram_list.addAll(pathList);
            setRecyclerView(type, design_diagram_list);
        } else {
            if (contract_list == null) {
                contract_list = new ArrayList<>();
            }
            contract_list.addAll(pathList);
            setRecyclerView(type, contract_list);
        }
    }

    private void setRecyclerView(String type ,List<String> pathList) {
        // Loading always ends here; the list's emptiness then picks between the empty prompt and
        // the grid.
        mLayoutLoadingView.setVisibility(View.GONE);
        if (pathList == null || pathList.size() == 0) {
            mFolderEmptyViewLl.setVisibility(View.VISIBLE);
            if (type.equals("2")) {
                mFolderEmptyPromptTv.setText(getResources().getString(R.string.not_found_design_diagram));
            } else {
                mFolderEmptyPromptTv.setText(getResources().getString(R.string.not_found_contract));
            }
        } else {
            mFolderEmptyViewLl.setVisibility(View.GONE);
            mFolderRv.setVisibility(View.VISIBLE);
            // The tab buttons are set to match the shown type, whichever caller got here.
            if (type.equals("2")) {//docType 2Design
                mFolderContractTv.setSelected(false);
                mFolderDesignDiagramTv.setSelected(true);
                // The first non-empty list of either type builds the adapter, the two-column grid
                // and its divider, once; later calls only swap data, so dividers do not stack.
                if (mAapter == null) {
                    mAapter = new FolderAdapter(pathList, getResources().getString(R.string.design_diagram));
                    mFolderRv.setLayoutManager(new GridLayoutManager(this, 2));
                    mFolderRv.setAdapter(mAapter);
                    GridItemDecorationUtil divider = new GridItemDecorationUtil.Builder(this)
                            .setHorizontalSpan(R.dimen.folder_adapter_divider_width)
                            .setVerticalSpan(R.dimen.folder_adapter_divider_height)
                            .setColorResource(R.color.colorWhite)
                            .setShowLastLine(true)
                            .build();
                    mFolderRv.addItemDecoration(divider);
                }  else {
                    mAapter.updateAdapter(pathList, getResources().getString(R.string.design_diagram));
                }
            } else {
                mFolderContractTv.setSelected(true);
                mFolderDesignDiagramTv.setSelected(false);
                if (mAapter != null) {
                    mAapter.updateAdapter(pathList, getResources().getString(R.string.contract));
                } else {
                    mAapter = new FolderAdapter(pathList, getResources().getString(R.string.contract));
                    mFolderRv.setLayoutManager(new GridLayoutManager(this, 2));
                    mFolderRv.setAdapter(mAapter);
                    GridItemDecorationUtil divider = new GridItemDecorationUtil.Builder(this)
                            .setHorizontalSpan(R.dimen.folder_adapter_divider_width)
                            .setVerticalSpan(R.dimen.folder_adapter_divider_height)
                            .setColorResource(R.color.colorWhite)
                            .setShowLastLine(true)
                            .build();
                    mFolderRv.addItemDecoration(divider);
                }
            }
            if (mAapter != null) {
                // Registered again on each call; a tap reads from the cache of curSelectType at
                // tap time, not from pathList.
                mAapter.setOnItemClickListener(new FolderAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        if (curSelectType.equals("1")) {
                            ViewPictureDialogFragment fragment = ViewPictureDialogFragment.newInstance(contract_list.get(position));
                            fragment.show(mFragmentManager, "");
                        } else {
                            ViewPictureDialogFragment fragment = ViewPictureDialogFragment.newInstance(design_diagram_list.get(position));
                            fragment.show(mFragmentManager, "");
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still refers to this instance, so an older instance being destroyed
        // leaves a newer one's reference in place.
        if (sFolderActivity == this) sFolderActivity = null;
    }
}
