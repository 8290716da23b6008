/*
 * Fills a FolderAdapter.ViewHolder's two view fields by finding the title text view and the image
 * view in the row by id, and clears both fields again in unbind so the holder stops referring to
 * the views.
 */
package com.zalrevo.athenadms.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;

public class FolderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FolderAdapter.ViewHolder target;

  @UiThread
  public FolderAdapter$ViewHolder_ViewBinding(FolderAdapter.ViewHolder target, View source) {
    this.target = target;

    // A view that findRequiredViewAsType cannot find in source causes a failure that names the
    // quoted field.
    target.mFolderAdapterTitleTv = Utils.findRequiredViewAsType(source, R.id.folder_adapter_title_tv, "field 'mFolderAdapterTitleTv'", TextView.class);
    target.mFolderAdapterIv = Utils.findRequiredViewAsType(source, R.id.folder_adapter_iv, "field 'mFolderAdapterIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFolderAdapterTitleTv = null;
    target.mFolderAdapterIv = null;
  }
}
