/*
 * Wires views of a MyTeamFragment layout into the fragment's fields and sends clicks from five of
 * them to its single onViewClicked method. The constructor looks up nine views by id in the given
 * source view and assigns each to a field of the target. The five clickable views are also kept in
 * this binding's own fields so that unbind can detach their listeners after the target's fields
 * are cleared. unbind is meant to be called once, after construction; a second call throws
 * IllegalStateException.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class MyTeamFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private MyTeamFragment target;

  /**
   * These five fields keep the views that received click listeners, so unbind can still reach them
   * after it has nulled the target's fields.
   */
  private View view2131296838;

  private View view2131296841;

  private View view2131296846;

  private View view2131296612;

  private View view2131296839;

  @UiThread
  public MyTeamFragment_ViewBinding(final MyTeamFragment target, View source) {
    this.target = target;

    View view;
    // A view missing from the source layout makes the lookup throw; the quoted description is used
    // in that error message.
    target.mMyTeamTitleBarRl = Utils.findRequiredViewAsType(source, R.id.my_team_title_bar_rl, "field 'mMyTeamTitleBarRl'", RelativeLayout.class);
    // Lookup and cast are split so the uncast View can be stored for listener removal as well as
    // assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.team_decoration_log_ll, "field 'mTeamDecorationLogLl' and method 'onViewClicked'");
    target.mTeamDecorationLogLl = Utils.castView(view, R.id.team_decoration_log_ll, "field 'mTeamDecorationLogLl'", LinearLayout.class);
    view2131296838 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; all five listeners call the same
    // onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_folder_ll, "field 'mTeamFolderLl' and method 'onViewClicked'");
    target.mTeamFolderLl = Utils.castView(view, R.id.team_folder_ll, "field 'mTeamFolderLl'", LinearLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_meeting_ll, "field 'mTeamMeetingLl' and method 'onViewClicked'");
    target.mTeamMeetingLl = Utils.castView(view, R.id.team_meeting_ll, "field 'mTeamMeetingLl'", LinearLayout.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTeamRv = Utils.findRequiredViewAsType(source, R.id.team_rv, "field 'mTeamRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_team_more_iv, "field 'mMyTeamMoreIv' and method 'onViewClicked'");
    target.mMyTeamMoreIv = Utils.castView(view, R.id.my_team_more_iv, "field 'mMyTeamMoreIv'", ImageView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutLoadingView = Utils.findRequiredViewAsType(source, R.id.layout_loading_view, "field 'mLayoutLoadingView'", QMUIEmptyView.class);
    target.mTeamEmptyLl = Utils.findRequiredViewAsType(source, R.id.team_empty_ll, "field 'mTeamEmptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.team_empty_btn, "field 'mTeamEmptyBtn' and method 'onViewClicked'");
    target.mTeamEmptyBtn = Utils.castView(view, R.id.team_empty_btn, "field 'mTeamEmptyBtn'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamFragment target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any further unbind call hits the guard
    // above.
    this.target = null;

    target.mMyTeamTitleBarRl = null;
    target.mTeamDecorationLogLl = null;
    target.mTeamFolderLl = null;
    target.mTeamMeetingLl = null;
    target.mTeamRv = null;
    target.mMyTeamMoreIv = null;
    target.mLayoutLoadingView = null;
    target.mTeamEmptyLl = null;
    target.mTeamEmptyBtn = null;

    // Removing each listener drops the view's reference to the target held by the anonymous
    // listener.
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
  }
}
