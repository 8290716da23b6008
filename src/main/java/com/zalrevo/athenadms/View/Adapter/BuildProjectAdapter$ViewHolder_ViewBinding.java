/*
 * Fills the five view fields of a BuildProjectAdapter.ViewHolder from its item layout and clears
 * them again in unbind. Every lookup uses findRequiredViewAsType, which throws if an ID is missing
 * from source or names a view of another type. No listeners are set here, since the holder
 * registers its own. unbind may run only once, because it nulls target and rejects any later call.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class BuildProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  private BuildProjectAdapter.ViewHolder target;

  @UiThread
  public BuildProjectAdapter$ViewHolder_ViewBinding(BuildProjectAdapter.ViewHolder target,
      View source) {
    // source is the inflated row passed by the holder's ButterKnife.bind call.
    this.target = target;

    target.mProjectAddressTv = Utils.findRequiredViewAsType(source, R.id.project_address_tv, "field 'mProjectAddressTv'", TextView.class);
    target.mProjectCameraCountTv = Utils.findRequiredViewAsType(source, R.id.project_camera_count_tv, "field 'mProjectCameraCountTv'", TextView.class);
    target.mProjectCustomerNameTv = Utils.findRequiredViewAsType(source, R.id.project_customer_name_tv, "field 'mProjectCustomerNameTv'", TextView.class);
    target.mProjectLeaderNameTv = Utils.findRequiredViewAsType(source, R.id.project_leader_name_tv, "field 'mProjectLeaderNameTv'", TextView.class);
    target.mProjectItemLl = Utils.findRequiredViewAsType(source, R.id.project_item_ll, "field 'mProjectItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildProjectAdapter.ViewHolder target = this.target;
    // target is null only after a previous unbind, so a repeat call fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectAddressTv = null;
    target.mProjectCameraCountTv = null;
    target.mProjectCustomerNameTv = null;
    target.mProjectLeaderNameTv = null;
    target.mProjectItemLl = null;
  }
}
