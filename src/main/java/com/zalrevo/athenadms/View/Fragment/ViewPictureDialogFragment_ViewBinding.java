/*
 * Butter Knife binding that looks up the dialog fragment's PhotoView in a source view when
 * constructed and clears it on unbind. The lookup is required, so a layout without that id fails
 * at construction, and a second unbind throws because the target is already null.
 */
package com.zalrevo.athenadms.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrevo.athenadms.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ViewPictureDialogFragment_ViewBinding implements Unbinder {
  private ViewPictureDialogFragment target;

  @UiThread
  public ViewPictureDialogFragment_ViewBinding(ViewPictureDialogFragment target, View source) {
    this.target = target;

    target.mViewPicturePhotoView = Utils.findRequiredViewAsType(source, R.id.view_picture_photo_view, "field 'mViewPicturePhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPictureDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPicturePhotoView = null;
  }
}
