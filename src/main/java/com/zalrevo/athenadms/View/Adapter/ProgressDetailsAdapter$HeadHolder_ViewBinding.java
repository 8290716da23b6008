/*
 * Looks up the four text views of a head row with content in the row's view and assigns them to
 * the holder, then nulls them again in unbind. Every lookup is typed, so each id must exist and
 * name a TextView, or construction throws IllegalStateException.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class ProgressDetailsAdapter$HeadHolder_ViewBinding implements Unbinder {
  private ProgressDetailsAdapter.HeadHolder target;

  @UiThread
  public ProgressDetailsAdapter$HeadHolder_ViewBinding(ProgressDetailsAdapter.HeadHolder target,
      View source) {
    // target is kept so that unbind knows which holder to clear.
    this.target = target;

    target.mProgressDetailsHeadTv = Utils.findRequiredViewAsType(source, R.id.progress_details_head_tv, "field 'mProgressDetailsHeadTv'", TextView.class);
    target.mProgressDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.progress_details_name_tv, "field 'mProgressDetailsNameTv'", TextView.class);
    target.mProgressDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.progress_details_time_tv, "field 'mProgressDetailsTimeTv'", TextView.class);
    target.mProgressDetailsContentTv = Utils.findRequiredViewAsType(source, R.id.progress_details_content_tv, "field 'mProgressDetailsContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDetailsAdapter.HeadHolder target = this.target;
    // unbind works once; a second call throws because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressDetailsHeadTv = null;
    target.mProgressDetailsNameTv = null;
    target.mProgressDetailsTimeTv = null;
    target.mProgressDetailsContentTv = null;
  }
}
