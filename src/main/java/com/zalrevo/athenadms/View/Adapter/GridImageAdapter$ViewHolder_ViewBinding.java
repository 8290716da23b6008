/*
 * Fills a GridImageAdapter.ViewHolder's single image field by finding the image view in the cell
 * by id, and nulls it in unbind so the holder no longer refers to that view.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.ViewHolder target;

  @UiThread
  public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mGridImageAdapterIv = Utils.findRequiredViewAsType(source, R.id.grid_image_adapter_iv, "field 'mGridImageAdapterIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridImageAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridImageAdapterIv = null;
  }
}
