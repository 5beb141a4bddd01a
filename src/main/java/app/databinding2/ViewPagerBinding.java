/*
 * Base binding for a layout built around a ViewPager2, with title and subtitle texts, nine image
 * views, two linear layouts and six more text views held as final fields. It declares no variables
 * or setters, so it only gives typed access to the views the constructor receives.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    /**
     * linearLayout1 and linearLayout2 come after the images and before textView3 in the
     * constructor.
     */
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional: imageView1 sits between subtitleText and textView1, and imageView2
     * to imageView9 follow textView2, so any swap among the nine ImageView arguments still
     * compiles and misplaces views.
     */
    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, TextView titleText, TextView subtitleText, ImageView imageView1, TextView textView1, TextView textView2, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ViewPager2 viewPager
    ) {
        // ViewDataBinding keeps root as the binding's root view and sizes its observer table from
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.viewPager = viewPager;
    }
}
