/*
 * Binds the time and reply text views of a company reply row to a
 * DemandItemAdapter.CompanyViewHolder and clears them again. The constructor finds each view by id
 * in source and checks its type. unbind nulls the fields and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class DemandItemAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private DemandItemAdapter.CompanyViewHolder target;

  @UiThread
  public DemandItemAdapter$CompanyViewHolder_ViewBinding(
      DemandItemAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    target.mDemandItemCompanyTime = Utils.findRequiredViewAsType(source, R.id.demand_item_company_time, "field 'mDemandItemCompanyTime'", TextView.class);
    target.mDemandItemCompanyContentTv = Utils.findRequiredViewAsType(source, R.id.demand_item_company_content_tv, "field 'mDemandItemCompanyContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandItemAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.mDemandItemCompanyTime = null;
    target.mDemandItemCompanyContentTv = null;
  }
}
