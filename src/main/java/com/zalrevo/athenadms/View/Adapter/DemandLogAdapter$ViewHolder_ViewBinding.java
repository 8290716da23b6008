/*
 * Binds a demand stage row's title text and nested change list to a DemandLogAdapter.ViewHolder
 * and releases them in unbind. The constructor throws unless each view exists under its id in
 * source with the expected type. unbind nulls both fields and the target, so a second call throws
 * IllegalStateException.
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

public class DemandLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DemandLogAdapter.ViewHolder target;

  @UiThread
  public DemandLogAdapter$ViewHolder_ViewBinding(DemandLogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDemandAdapterStageTv = Utils.findRequiredViewAsType(source, R.id.demand_adapter_stage_tv, "field 'mDemandAdapterStageTv'", TextView.class);
    // The nested list must be a RecyclerView under this id.
    target.mDemandAdapterRv = Utils.findRequiredViewAsType(source, R.id.demand_adapter_rv, "field 'mDemandAdapterRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDemandAdapterStageTv = null;
    target.mDemandAdapterRv = null;
  }
}
