// Stand-in for the zrq RecyclerView divider com.zrq.divider.Divider (library not served): an item
// decoration leaving `height` px below each item and `width` px to its right (grids and horizontal
// lists), painted in `color`.
package com.zrq.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class Divider extends RecyclerView.ItemDecoration {
    private final int mWidth;
    private final int mHeight;
    private final Paint mPaint = new Paint();

    private Divider(Builder builder) {
        mWidth = builder.mWidth;
        mHeight = builder.mHeight;
        mPaint.setColor(builder.mColor);
    }

    public static Builder builder() {
        return new Builder();
    }

    private boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    private boolean grid(RecyclerView parent) {
        return parent.getLayoutManager() instanceof GridLayoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = vertical(parent);
        boolean grid = grid(parent);
        outRect.set(0, 0, grid || !vertical ? mWidth : 0, grid || vertical ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = vertical(parent);
        boolean grid = grid(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            float right = child.getRight() + child.getTranslationX();
            float bottom = child.getBottom() + child.getTranslationY();
            if (grid || vertical) {
                c.drawRect(left, bottom, right + (grid ? mWidth : 0), bottom + mHeight, mPaint);
            }
            if (grid || !vertical) {
                c.drawRect(right, top, right + mWidth, bottom, mPaint);
            }
        }
    }

    public static class Builder {
        private int mWidth;
        private int mHeight;
        private int mColor;

        public Builder width(int width) {
            mWidth = width;
            return this;
        }

        public Builder height(int height) {
            mHeight = height;
            return this;
        }

        public Builder color(int color) {
            mColor = color;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
