// Stand-in for chrisbanes PhotoView com.github.chrisbanes.photoview.PhotoView (library not served in
// this API): an ImageView showing the whole picture, fitted to the view (no pinch zoom).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
