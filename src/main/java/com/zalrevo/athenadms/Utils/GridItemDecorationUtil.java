/*
 * Draws equal-width coloured gaps between the cells of a grid RecyclerView. getItemOffsets
 * reserves the space around each cell from its column and row. onDraw repeats the same arithmetic
 * to paint those reserved strips with one Paint, so the two methods must stay in step. The column
 * comes from the adapter position modulo the span count, which matches the screen only when every
 * item takes one span. The Builder turns dimension and colour resources into pixel sizes and a
 * colour before the private constructor runs.
 */
package com.zalrevo.athenadms.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the cells of a grid RecyclerView, filled with one colour. The span count comes from
 * the attached GridLayoutManager. Built with {@link Builder}.
 */
public class GridItemDecorationUtil extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint();

    private GridItemDecorationUtil(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Any layout manager other than GridLayoutManager counts as one column. The left and right
     * offsets then both come out 0, and only the row gaps remain.
     */
    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Integer division rounds down to the first position of the last row. With 7 items and 3
        // spans this is 6, so only position 6 is in the last row. With 6 items it is 3, which
        // covers positions 3 to 5.
        int lastRowStart = (itemCount - 1) / spanCount * spanCount;
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view whose adapter position is NO_POSITION gets no offsets at all.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int column = position % spanCount;
        // Each cell takes an equal share of the column gaps so that all cells keep one width.
        int left = column * mHorizontalSpan / spanCount;
        // Worked case with 3 spans and a 30 px gap: columns 0, 1 and 2 get left/right of 0/20,
        // 10/10 and 20/0. Every cell gives up 20 px, and neighbouring cells add up to a 30 px gap.
        int right = mHorizontalSpan - (column + 1) * mHorizontalSpan / spanCount;
        int bottom = (!mShowLastLine && isLastRow(position, spanCount, itemCount)) ? 0 : mVerticalSpan;
        // Top is always 0, so nothing is reserved above the first row.
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bounds include the layout margins, so the strips start just outside them.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int column = position % spanCount;
            int gapRight = mHorizontalSpan - (column + 1) * mHorizontalSpan / spanCount;
            int gapBottom = (!mShowLastLine && isLastRow(position, spanCount, itemCount)) ? 0 : mVerticalSpan;
            if (gapRight > 0) {
                // The right strip also runs down through the row gap below the cell.
                c.drawRect(right, top, right + gapRight, bottom + gapBottom, mPaint);
            }
            if (gapBottom > 0) {
                int gapLeft = column * mHorizontalSpan / spanCount;
                // The bottom strip reaches gapLeft past the cell on the left and gapRight past it
                // on the right, so it also fills the corners where row gaps and column gaps meet.
                c.drawRect(left - gapLeft, bottom, right + gapRight, bottom + gapBottom, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        private int mColor;
        private boolean mShowLastLine;

        public Builder(Context context) {
            mContext = context;
        }

        /** Gap between columns. */
        public Builder setHorizontalSpan(@DimenRes int horizontalSpan) {
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(horizontalSpan);
            return this;
        }

        /** Gap between rows. */
        public Builder setVerticalSpan(@DimenRes int verticalSpan) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(verticalSpan);
            return this;
        }

        /** Colour of the gaps. */
        public Builder setColorResource(@ColorRes int colorResource) {
            mColor = ContextCompat.getColor(mContext, colorResource);
            return this;
        }

        /** Whether the last row also gets a gap below it. */
        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        /**
         * Setters that were never called leave 0 px gaps, colour 0 (fully transparent) and no gap
         * under the last row.
         */
        public GridItemDecorationUtil build() {
            return new GridItemDecorationUtil(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
