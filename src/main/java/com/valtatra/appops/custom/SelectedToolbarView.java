/*
 * Draws one toolbar tab in code as a vertical stack of a text and a short underline, and keeps the
 * selected look in one place. setToolBarSelected sets the flag, text colour, typeface and
 * underline visibility together. updateContent sets the text and then that state.
 */
package com.valtatra.appops.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab of a toolbar: its text over an underline. The selected tab shows bold orange text and the
 * underline; the others grey text and no underline.
 */
public class SelectedToolbarView extends LinearLayout {

    public final TextView textView;
    public final View indicator;
    public boolean textSelected;
    /**
     * Public, and read only when setToolBarSelected runs, so a new colour shows after the next
     * call; the underline keeps the colour it got in the constructor.
     */
    public int selectedColor = Color.parseColor("#FB6800");
    public int normalColor = Color.parseColor("#666666");

    public SelectedToolbarView(Context context) {
        this(context, null);
    }

    public SelectedToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(0, (int) (8 * density), 0, (int) (6 * density));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicator = new View(context);
        indicator.setBackgroundColor(selectedColor);
        addView(indicator, new LayoutParams((int) (20 * density), (int) (2 * density)));
        // Starts unselected, so a fresh tab already has grey text and a hidden underline.
        setToolBarSelected(false);
    }

    public void updateContent(String text, boolean selected) {
        textView.setText(text);
        setToolBarSelected(selected);
    }

    public void setToolBarSelected(boolean selected) {
        textSelected = selected;
        textView.setTextColor(selected ? selectedColor : normalColor);
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // INVISIBLE rather than GONE keeps the underline's space, so a tab's height stays the same
        // when the selection moves.
        indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isTextSelected() {
        return textSelected;
    }
}
