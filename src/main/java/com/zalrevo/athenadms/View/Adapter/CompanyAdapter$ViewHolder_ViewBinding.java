/*
 * Fills the four view fields of a CompanyAdapter.ViewHolder from its row layout and nulls them
 * again in unbind. Each lookup goes through findRequiredViewAsType, which throws if the ID is
 * absent under source or the view is of another type. The two clickable containers get their
 * listeners from the holder, not from this binding. unbind works once only, since it clears target
 * and rejects any later call.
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

public class CompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyAdapter.ViewHolder target;

  @UiThread
  public CompanyAdapter$ViewHolder_ViewBinding(CompanyAdapter.ViewHolder target, View source) {
    // source is the row view handed over by the holder's ButterKnife.bind call.
    this.target = target;

    target.mCompanyAdapterNameTv = Utils.findRequiredViewAsType(source, R.id.company_adapter_name_tv, "field 'mCompanyAdapterNameTv'", TextView.class);
    target.mCompanyAdapterCountTv = Utils.findRequiredViewAsType(source, R.id.company_adapter_count_tv, "field 'mCompanyAdapterCountTv'", TextView.class);
    target.mCompanyAdapterItemLl = Utils.findRequiredViewAsType(source, R.id.company_adapter_item_ll, "field 'mCompanyAdapterItemLl'", LinearLayout.class);
    target.mCompanyAdapterAddLl = Utils.findRequiredViewAsType(source, R.id.company_adapter_add_ll, "field 'mCompanyAdapterAddLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyAdapterNameTv = null;
    target.mCompanyAdapterCountTv = null;
    target.mCompanyAdapterItemLl = null;
    target.mCompanyAdapterAddLl = null;
  }
}
