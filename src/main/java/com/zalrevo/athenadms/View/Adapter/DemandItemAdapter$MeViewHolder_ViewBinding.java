/*
 * Binds the time, content and image-grid views of a user's change row to a
 * DemandItemAdapter.MeViewHolder and clears them again. Each lookup requires the id to exist in
 * source with the expected view type. unbind nulls the three fields and the target, so calling it
 * twice throws IllegalStateException.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class DemandItemAdapter$MeViewHolder_ViewBinding implements Unbinder {
  private DemandItemAdapter.MeViewHolder target;

  @UiThread
  public DemandItemAdapter$MeViewHolder_ViewBinding(DemandItemAdapter.MeViewHolder target,
      View source) {
    this.target = target;

    target.mDemandItemMeTime = Utils.findRequiredViewAsType(source, R.id.demand_item_me_time, "field 'mDemandItemMeTime'", TextView.class);
    target.mDemandItemMeContentTv = Utils.findRequiredViewAsType(source, R.id.demand_item_me_content_tv, "field 'mDemandItemMeContentTv'", TextView.class);
    // The image grid is looked up as a RecyclerView, so the layout must declare this id on a
    // RecyclerView or a subclass of it.
    target.mDemandItemMeRv = Utils.findRequiredViewAsType(source, R.id.demand_item_me_rv, "field 'mDemandItemMeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandItemAdapter.MeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDemandItemMeTime = null;
    target.mDemandItemMeContentTv = null;
    target.mDemandItemMeRv = null;
  }
}
