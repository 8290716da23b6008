/*
 * Draws a battery icon scaled to the view's size: a white outline, a white cap on the right a
 * tenth of the width wide, and a level bar whose length follows the stored percentage. setPower
 * clamps the level and requests a redraw; onDraw recomputes every size from the current width and
 * height each time.
 */
package com.zalrevo.athenadms.View.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 电池电量控件：外框、正极和按电量比例填充的电量条，电量低时显示红色
 */
public class BatteryView extends View {
    private int mPower = 100;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置电量（0-100）
     */
    public void setPower(int power) {
        // Clamped to 0..100, so 130 draws a full bar and -5 an empty one.
        mPower = Math.max(0, Math.min(100, power));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // The outline is a tenth of the height thick but at least 2 px; height 40 gives 4.
        float stroke = Math.max(2f, height / 10f);
        float capWidth = width / 10f;
        float bodyRight = width - capWidth;

        mPaint.setColor(Color.WHITE);
        // 外框
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        // Inset by half the stroke because a stroke is centred on the rectangle edge; without it
        // half the outline would be cut off at the view bounds.
        canvas.drawRect(stroke / 2, stroke / 2, bodyRight - stroke / 2, height - stroke / 2, mPaint);
        // 正极
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(bodyRight, height / 4, width, height * 3 / 4, mPaint);
        // 电量
        mPaint.setColor(mPower <= 20 ? Color.RED : Color.GREEN);
        // The bar sits one and a half strokes in from the body's edges. Example with width 100 and
        // height 40: stroke 4, cap 10, bodyRight 90, inner 6, fullWidth 78, so at 50 percent the
        // bar runs from x 6 to 45.
        float inner = stroke * 1.5f;
        float fullWidth = bodyRight - 2 * inner;
        canvas.drawRect(inner, inner, inner + fullWidth * mPower / 100f, height - inner, mPaint);
    }
}
