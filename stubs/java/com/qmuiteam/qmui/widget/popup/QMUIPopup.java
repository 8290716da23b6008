// Stand-in for QMUI 1.x com.qmuiteam.qmui.widget.popup.QMUIPopup (library not served in this API):
// a PopupWindow shown next to an anchor view, above it for DIRECTION_TOP, else below it (above
// when there is no room below for DIRECTION_NONE).
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_NONE = 2;
    public static final int ANIM_AUTO = 4;

    protected final Context mContext;
    protected final PopupWindow mWindow;
    private int mDirection;

    public QMUIPopup(Context context, int preferredDirection) {
        mContext = context;
        mDirection = preferredDirection;
        mWindow = new PopupWindow(context);
        mWindow.setFocusable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    /** ANIM_AUTO keeps the system's popup animation. */
    public void setAnimStyle(int animStyle) {
        if (animStyle == ANIM_AUTO) {
            mWindow.setAnimationStyle(-1);
        }
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    public void show(View anchor) {
        int height = mWindow.getHeight();
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        boolean roomBelow = location[1] + anchor.getHeight() + height <= frame.bottom;
        if (mDirection == DIRECTION_TOP || (mDirection == DIRECTION_NONE && !roomBelow && location[1] - height >= frame.top)) {
            mWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + height));
        } else {
            mWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
