// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (library not
// served in this API): a FrameLayout around its content. Pulling the content down at its top starts a
// refresh, pulling it up at its end (or scrolling an inner RecyclerView to its end) starts a load-more;
// the listener is told, and the state holds (content shifted, a line of text shown) until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private final int mTriggerHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshLoadmoreListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mDragging;
    private float mDownY;
    private float mPull;
    private View mTarget;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * Moves the content straight back with no delay, while the real layout first shows a finished
     * state and animates its header closed; finishLoadmore below does the same for the footer.
     */
    public void finishRefresh() {
        mRefreshing = false;
        moveContent(0);
    }

    public void finishLoadmore() {
        mLoading = false;
        moveContent(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTarget = getChildCount() > 0 ? getChildAt(0) : null;
        RecyclerView list = findRecyclerView(mTarget);
        if (list != null) {
            mTarget = list;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadmore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean busy() {
        return mRefreshing || mLoading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!busy() && mTarget != null) {
                    mDragging = (dy > mTouchSlop && mEnableRefresh && !mTarget.canScrollVertically(-1))
                            || (dy < -mTouchSlop && mEnableLoadmore && !mTarget.canScrollVertically(1));
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pull = (ev.getY() - mDownY) / 2;
                pull = mEnableRefresh ? pull : Math.min(pull, 0);
                moveContent(mEnableLoadmore ? pull : Math.max(pull, 0));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mPull >= mTriggerHeight) {
                    startRefresh();
                } else if (mPull <= -mTriggerHeight) {
                    startLoadmore();
                } else {
                    moveContent(0);
                }
                break;
        }
        return true;
    }

    private void startRefresh() {
        if (busy() || !mEnableRefresh) {
            return;
        }
        mRefreshing = true;
        moveContent(mTriggerHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (busy() || !mEnableLoadmore) {
            return;
        }
        mLoading = true;
        moveContent(-mTriggerHeight);
        if (mListener != null) {
            mListener.onLoadmore(this);
        }
    }

    private void moveContent(float pull) {
        mPull = pull;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(pull);
        }
        invalidate();
    }

    /**
     * Paints one line of text in the gap the shifted content leaves, where the real layout shows
     * header and footer views; no finished or failed state is ever drawn.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        if (mPull > 0) {
            String text = mRefreshing ? "正在刷新..." : mPull >= mTriggerHeight ? "释放立即刷新" : "下拉可以刷新";
            canvas.drawText(text, getWidth() / 2f, mPull / 2 - textOffset, mTextPaint);
        } else if (mPull < 0) {
            String text = mLoading ? "正在加载..." : -mPull >= mTriggerHeight ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() + mPull / 2 - textOffset, mTextPaint);
        }
    }
}
