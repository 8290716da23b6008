/*
 * Wires the four views of a decoration-log row into a DecorationLogAdapter.ViewHolder and releases
 * them later. The constructor looks each view up by id in the source view and casts it to the
 * field's type. unbind clears the fields and the stored target, so a second unbind call fails.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class DecorationLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DecorationLogAdapter.ViewHolder target;

  @UiThread
  public DecorationLogAdapter$ViewHolder_ViewBinding(DecorationLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, and the quoted field name appears in that error message.
    target.mDecorationLogStageTv = Utils.findRequiredViewAsType(source, R.id.decoration_log_stage_tv, "field 'mDecorationLogStageTv'", TextView.class);
    target.mDecorationLogTimeTv = Utils.findRequiredViewAsType(source, R.id.decoration_log_time_tv, "field 'mDecorationLogTimeTv'", TextView.class);
    target.mDecorationLogItemRl = Utils.findRequiredViewAsType(source, R.id.decoration_log_item_rl, "field 'mDecorationLogItemRl'", RelativeLayout.class);
    target.mDecorationCheckBox = Utils.findRequiredViewAsType(source, R.id.decoration_log_check_box, "field 'mDecorationCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorationLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDecorationLogStageTv = null;
    target.mDecorationLogTimeTv = null;
    target.mDecorationLogItemRl = null;
    target.mDecorationCheckBox = null;
  }
}
