// Stand-in for QMUI 1.x com.qmuiteam.qmui.widget.QMUIEmptyView (library not served in this API):
// a centred column showing a loading spinner, a title, a detail line and a button, as show(...) sets them.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUIEmptyView extends LinearLayout {
    private final ProgressBar mLoadingView;
    private final TextView mTitleView;
    private final TextView mDetailView;
    private final Button mButton;

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mLoadingView = new ProgressBar(context);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(16);
        mTitleView.setGravity(Gravity.CENTER);
        mDetailView = new TextView(context);
        mDetailView.setGravity(Gravity.CENTER);
        mButton = new Button(context);
        for (View v : new View[]{mLoadingView, mTitleView, mDetailView, mButton}) {
            v.setVisibility(GONE);
            addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Shows the spinner alone (loading) or nothing but this view. */
    public void show(boolean loading) {
        show(loading, null, null, null, null);
    }

    /** Shows the spinner when loading, and each text that is not empty; the button runs onButtonClick. */
    public void show(boolean loading, String titleText, String detailText, String buttonText,
                     View.OnClickListener onButtonClick) {
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        setText(mTitleView, titleText);
        setText(mDetailView, detailText);
        setText(mButton, buttonText);
        mButton.setOnClickListener(onButtonClick);
        setVisibility(VISIBLE);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
