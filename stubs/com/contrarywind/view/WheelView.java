/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind.view), which no registry serves:
 * only the members that the app's WheelViewHandler calls.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A wheel that scrolls by a pixel offset and settles on whole items. */
public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /** Pixels the wheel stands off its selected item. */
    private float offset;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Settles the wheel on the nearest whole item. */
    public void smoothScroll(ACTION action) {
        offset = 0;
        invalidate();
    }

    /** Redraws the wheel on the item it settled on. */
    public final void onItemSelected() {
        invalidate();
    }
}
