/*
 * Draws a scrolling wheel of strings itself, keeping two numbers as its position: the selected
 * index and a pixel offset. Dragging adds to the offset, and shiftWhileMoving turns each item's
 * worth of it into a change of index. On release, settle brings the offset back to 0, animated or
 * at once, and only then reports the item. Drawing places items around the centre from the index
 * and the offset; in loop mode, indexes wrap around the ends of the list.
 */
package com.valtatra.appops.custom.timepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items. The selected item is drawn large in the middle, its neighbours smaller and
 * fainter above and below. Dragging moves the wheel; on release it settles on the nearest item and
 * tells the OnSelectListener.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    /**
     * Distance between two items, as a factor of the largest text size.
     */
    private static final float ITEM_SPACING = 2.2f;
    /**
     * Items drawn on each side of the centre; onMeasure asks for room for twice this number plus
     * the centre item.
     */
    private static final int VISIBLE_ITEMS = 2;

    private final List<String> dataList = new ArrayList<>();
    /**
     * Index into dataList, kept within its bounds by the setters and by shiftWhileMoving; it is 0
     * for an empty list.
     */
    private int selected;
    private float maxTextSize;
    private float minTextSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor = Color.parseColor("#333333");
    private int normalColor = Color.parseColor("#999999");

    private float lastY;
    /**
     * Pixel shift of the whole wheel from its resting place, positive when dragged down; while
     * dragging, shiftWhileMoving keeps it within half an item.
     */
    private float moveOffset;
    private boolean canScroll = true;
    private boolean canShowAnim = true;
    private boolean canScrollLoop = true;
    private ValueAnimator settleAnimator;
    private OnSelectListener onSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Keeps selected valid when the new list is shorter; with an empty list it becomes 0, and
        // getSelectedItem then returns null.
        if (selected >= dataList.size()) {
            selected = Math.max(0, dataList.size() - 1);
        }
        moveOffset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        // Clamps out-of-range indexes: with five items, -3 becomes 0 and 9 becomes 4.
        selected = Math.max(0, Math.min(index, dataList.size() - 1));
        moveOffset = 0;
        invalidate();
    }

    public void setSelected(String item) {
        // An unknown item is ignored and the selection stays; with duplicates, the first match is
        // chosen.
        int index = dataList.indexOf(item);
        if (index >= 0) {
            setSelected(index);
        }
    }

    public String getSelectedItem() {
        return dataList.isEmpty() ? null : dataList.get(selected);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
        invalidate();
    }

    /**
     * A short bounce of the selected item, shown after the list was changed from outside.
     */
    public void startAnim() {
        if (!canShowAnim) {
            return;
        }
        // Scales the whole view from 80 percent back to full size over 200 ms, without touching
        // selected or moveOffset.
        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            setScaleX(f);
            setScaleY(f);
        });
        animator.start();
    }

    private float itemHeight() {
        return maxTextSize * ITEM_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the centre item and VISIBLE_ITEMS on each side: if 18 sp is 36 px, an item is
        // 79.2 px and five items ask for 396 px.
        int wanted = (int) (itemHeight() * (VISIBLE_ITEMS * 2 + 1));
        int height = resolveSize(wanted, heightMeasureSpec);
        int width = resolveSize((int) (maxTextSize * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Goes one item past VISIBLE_ITEMS on each side, so an item sliding in from the edge is
        // drawn during a drag.
        for (int i = -VISIBLE_ITEMS - 1; i <= VISIBLE_ITEMS + 1; i++) {
            int index = selected + i;
            if (canScrollLoop) {
                // Wraps negative indexes too. Java's % keeps the sign, so with 5 items, -2 % 5 is
                // -2; adding 5 gives 3, and 3 % 5 is 3.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight() + moveOffset;
            // Ranges from 0 at the centre to 1 at three items away or beyond. It shrinks the text
            // from maxTextSize to minTextSize and fades alpha from 255 to 51; only distances under
            // 0.1 use the selected colour.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight() * (VISIBLE_ITEMS + 1)));
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
            paint.setColor(distance < 0.1f ? selectedColor : normalColor);
            paint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the text vertically on y instead of
            // sitting it on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(dataList.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveOffset += event.getY() - lastY;
                lastY = event.getY();
                shiftWhileMoving();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the selection one item each time the offset passes half an item, so the offset stays
     * within half an item of the centre.
     */
    private void shiftWhileMoving() {
        float half = itemHeight() / 2f;
        while (moveOffset > half) {
            // At the first item without looping, the offset is capped at half an item and the loop
            // ends, so the wheel cannot be dragged past the start of the list.
            if (!canScrollLoop && selected == 0) {
                moveOffset = Math.min(moveOffset, half);
                break;
            }
            // Dragging down brings earlier items to the centre, so the index falls; with 5 items
            // in loop mode, 0 wraps to 4.
            selected = canScrollLoop ? (selected - 1 + dataList.size()) % dataList.size() : selected - 1;
            moveOffset -= itemHeight();
        }
        while (moveOffset < -half) {
            if (!canScrollLoop && selected == dataList.size() - 1) {
                moveOffset = Math.max(moveOffset, -half);
                break;
            }
            selected = canScrollLoop ? (selected + 1) % dataList.size() : selected + 1;
            moveOffset += itemHeight();
        }
    }

    private void settle() {
        // With animation off or nothing to move, the listener is told at once.
        if (!canShowAnim || moveOffset == 0) {
            moveOffset = 0;
            invalidate();
            notifySelected();
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(moveOffset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(a -> {
            moveOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                // A cancelled settle still gets onAnimationEnd, so this flag stops it from zeroing
                // the offset and reporting; the next touch-up settles from where it stopped.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    moveOffset = 0;
                    notifySelected();
                }
            }
        });
        settleAnimator.start();
    }

    private void notifySelected() {
        if (onSelectListener != null && !dataList.isEmpty()) {
            onSelectListener.onSelect(this, dataList.get(selected));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
    }
}
