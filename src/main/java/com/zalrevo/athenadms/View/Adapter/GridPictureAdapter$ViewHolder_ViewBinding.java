/*
 * Fills a GridPictureAdapter.ViewHolder's picture field and remove-icon field by finding each view
 * in the cell by id, and nulls both in unbind so the holder drops its view references.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class GridPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridPictureAdapter.ViewHolder target;

  @UiThread
  public GridPictureAdapter$ViewHolder_ViewBinding(GridPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDemandPictureAdapterIv = Utils.findRequiredViewAsType(source, R.id.demand_picture_adapter_iv, "field 'mDemandPictureAdapterIv'", ImageView.class);
    // The remove icon is bound next to the picture in the same cell, and each one needs its own id
    // in the layout.
    target.mDemandPictureAdapterRemoveIv = Utils.findRequiredViewAsType(source, R.id.demand_picture_adapter_remove_iv, "field 'mDemandPictureAdapterRemoveIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind throw.
    this.target = null;

    target.mDemandPictureAdapterIv = null;
    target.mDemandPictureAdapterRemoveIv = null;
  }
}
