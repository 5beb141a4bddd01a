/*
 * Clips image drawing to a circle: onSizeChanged rebuilds the circle path for the new content box,
 * and onDraw clips to that path around the normal image drawing.
 */
package com.valtatra.appops.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside the largest circle that fits its content area.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Rebuilt only on a size change and read in onDraw, so no path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // For a 100 by 60 content box the radius is 30, so the circle touches the two long edges
        // and is centred horizontally between the short ends.
        float radius = Math.min(contentW, contentH) / 2f;
        clipPath.reset();
        clipPath.addCircle(getPaddingLeft() + contentW / 2f, getPaddingTop() + contentH / 2f, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
