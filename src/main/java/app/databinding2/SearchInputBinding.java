/*
 * Base binding for an input screen built from an edit text, an included top bar, two images, a
 * linear layout, several text views and one child view, each kept in a final field from the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;
    /**
     * An included binding; the bar's own views are reached through it.
     */
    @NonNull
    public final TopBarBinding top;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView iv_clear;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final View childView;

    /**
     * Ten TextView arguments run in a row from textView1 to textView10; positions, not names,
     * decide which view each kept field gets, so a shifted argument compiles and binds the wrong
     * text.
     */
    public SearchInputBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView, EditText et, TopBarBinding top, ImageView imageView, ImageView iv_clear, LinearLayout linearLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, View childView
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.et = et;
        this.top = top;
        this.imageView = imageView;
        this.iv_clear = iv_clear;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.childView = childView;
    }
}
