/*
 * Builds a form row entirely in code: a label, a value column and a trailing arrow laid out
 * horizontally, with sizes given in dp and converted through the display density. The value column
 * holds a read-only TextView and an EditText that starts hidden. Callers switch between the two by
 * changing visibility, and use the setter and getter that match each one.
 */
package com.valtatra.appops.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.immotor.appops.R;

/**
 * A form row: a label on the left, a value on the right (shown text, or an input when edView is
 * made visible) and an arrow image at the end.
 */
public class CustomLeftRightArrowView extends LinearLayout {

    public final TextView leftView;
    public final TextView rightView;
    public final EditText edView;
    public final ImageView imgRightArrow;

    public CustomLeftRightArrowView(Context context) {
        this(context, null);
    }

    public CustomLeftRightArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Multiplying dp by density gives pixels: at a density of 2 the minimum height is 96 px
        // and the side padding is 32 px.
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        setPadding((int) (16 * density), 0, (int) (16 * density), 0);

        leftView = new TextView(context);
        leftView.setTextColor(Color.parseColor("#282C55"));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightView = new TextView(context);
        rightView.setTextColor(Color.parseColor("#999999"));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setSingleLine(true);
        rightView.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the value all the space the label and arrow leave, so long
        // text is cut with an ellipsis instead of pushing the arrow off.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        edView = new EditText(context);
        edView.setBackground(null);
        edView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        edView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        edView.setSingleLine(true);
        // GONE takes no space until a caller shows it; if both value views are visible, they split
        // the width equally.
        edView.setVisibility(View.GONE);
        addView(edView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        imgRightArrow = new ImageView(context);
        imgRightArrow.setImageResource(R.mipmap.ic_next);
        LayoutParams arrowParams = new LayoutParams((int) (16 * density), (int) (16 * density));
        arrowParams.setMarginStart((int) (8 * density));
        addView(imgRightArrow, arrowParams);
    }

    public void setLeftText(String text) {
        leftView.setText(text);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public String getRightText() {
        return rightView.getText().toString();
    }

    public void setEdRightTextText(String text) {
        edView.setText(text);
        // Puts the cursor after the new text; with null the selection step is skipped.
        if (text != null) {
            edView.setSelection(edView.getText().length());
        }
    }

    public String getEdRightText() {
        // Trimmed, unlike getRightText, so spaces the user typed around the value are dropped.
        return edView.getText().toString().trim();
    }
}
