/*
 * Connects FolderActivity's view fields and click handling to its layout. The one-argument
 * constructor uses the window's decor view as the search root and passes it to the two-argument
 * constructor. That constructor looks up each required id and stores the cast view in the
 * activity's field. For the five clickable views it also keeps a private reference and installs a
 * debouncing listener that forwards to onViewClicked. unbind reverses all of this and may run only
 * once.
 */
package com.zalrevo.athenadms.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class FolderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FolderActivity target;

  /**
   * These five references to the clickable views exist so unbind can still remove their listeners
   * after the activity's own fields have been cleared.
   */
  private View folderBackTvView;
  private View folderDesignDiagramTvView;
  private View folderContractTvView;
  private View folderUploadTvView;
  private View folderEmptyViewBtnView;

  @UiThread
  public FolderActivity_ViewBinding(FolderActivity target) {
    // The search root is the whole window's decor view, so this must run after the activity's
    // content view is set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FolderActivity_ViewBinding(final FolderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted description goes into
    // that error, so it names both the field and the click method bound here.
    view = Utils.findRequiredView(source, R.id.folder_back_tv, "field 'mFolderBackTv' and method 'onViewClicked'");
    target.mFolderBackTv = Utils.castView(view, R.id.folder_back_tv, "field 'mFolderBackTv'", TextView.class);
    folderBackTvView = view;
    // Every clickable view shares target.onViewClicked, which tells them apart by view id; the
    // debouncing listener drops a further click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_design_diagram_tv, "field 'mFolderDesignDiagramTv' and method 'onViewClicked'");
    target.mFolderDesignDiagramTv = Utils.castView(view, R.id.folder_design_diagram_tv, "field 'mFolderDesignDiagramTv'", TextView.class);
    folderDesignDiagramTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_contract_tv, "field 'mFolderContractTv' and method 'onViewClicked'");
    target.mFolderContractTv = Utils.castView(view, R.id.folder_contract_tv, "field 'mFolderContractTv'", TextView.class);
    folderContractTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.folder_upload_tv, "field 'mFolderUploadTv' and method 'onViewClicked'");
    target.mFolderUploadTv = Utils.castView(view, R.id.folder_upload_tv, "field 'mFolderUploadTv'", TextView.class);
    folderUploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that get no listener are looked up and type-checked in one call, so a view of the
    // wrong type in the layout fails here rather than at first use.
    target.mFolderTitleBarRl = Utils.findRequiredViewAsType(source, R.id.folder_title_bar_rl, "field 'mFolderTitleBarRl'", RelativeLayout.class);
    target.mFolderRv = Utils.findRequiredViewAsType(source, R.id.folder_rv, "field 'mFolderRv'", RecyclerView.class);
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    target.mFolderEmptyPromptTv = Utils.findRequiredViewAsType(source, R.id.folder_empty_prompt_tv, "field 'mFolderEmptyPromptTv'", TextView.class);
    target.mFolderEmptyViewLl = Utils.findRequiredViewAsType(source, R.id.folder_empty_view_ll, "field 'mFolderEmptyViewLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.folder_empty_view_btn, "field 'mFolderEmptyViewBtn' and method 'onViewClicked'");
    target.mFolderEmptyViewBtn = Utils.castView(view, R.id.folder_empty_view_btn, "field 'mFolderEmptyViewBtn'", TextView.class);
    folderEmptyViewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderActivity target = this.target;
    // This guard makes unbind single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, because this is the marker the guard above checks.
    this.target = null;

    target.mFolderBackTv = null;
    target.mFolderDesignDiagramTv = null;
    target.mFolderContractTv = null;
    target.mFolderUploadTv = null;
    target.mFolderTitleBarRl = null;
    target.mFolderRv = null;
    target.mLayoutLoadingView = null;
    target.mFolderEmptyPromptTv = null;
    target.mFolderEmptyViewLl = null;
    target.mFolderEmptyViewBtn = null;

    // Each anonymous listener captures the activity, so leaving it on the view would keep the
    // activity reachable through its views.
    folderBackTvView.setOnClickListener(null);
    folderBackTvView = null;
    folderDesignDiagramTvView.setOnClickListener(null);
    folderDesignDiagramTvView = null;
    folderContractTvView.setOnClickListener(null);
    folderContractTvView = null;
    folderUploadTvView.setOnClickListener(null);
    folderUploadTvView = null;
    folderEmptyViewBtnView.setOnClickListener(null);
    folderEmptyViewBtnView = null;
  }
}
