/*
 * Fills a MyTeamAdapter.ViewHolder's four fields by finding the name, phone and type text views
 * and the contact button in the row by id. unbind nulls all four so the holder drops its view
 * references.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTeamAdapter.ViewHolder target;

  @UiThread
  public MyTeamAdapter$ViewHolder_ViewBinding(MyTeamAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTeamItemCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.team_item_company_name_tv, "field 'mTeamItemCompanyNameTv'", TextView.class);
    target.mTeamItemCompanyPhoneTv = Utils.findRequiredViewAsType(source, R.id.team_item_company_phone_tv, "field 'mTeamItemCompanyPhoneTv'", TextView.class);
    // The contact button is looked up as a QMUIRoundButton, so the view with that id in the row
    // layout must be one for the lookup to succeed.
    target.mTeamContactBtn = Utils.findRequiredViewAsType(source, R.id.team_contact_btn, "field 'mTeamContactBtn'", QMUIRoundButton.class);
    target.mTeamItemCompanyTypeTv = Utils.findRequiredViewAsType(source, R.id.team_item_company_type_tv, "field 'mTeamItemCompanyTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target on the first call makes any later unbind throw instead of nulling the fields
    // a second time.
    this.target = null;

    target.mTeamItemCompanyNameTv = null;
    target.mTeamItemCompanyPhoneTv = null;
    target.mTeamContactBtn = null;
    target.mTeamItemCompanyTypeTv = null;
  }
}
