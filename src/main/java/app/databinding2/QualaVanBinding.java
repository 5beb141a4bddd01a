package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ui.base.TopBarBinding;
import qualavan.QualaVanInfoViewModel;
import com.valtatra.appops.beans.QualaVanInfoResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the central-control screen. A subclass supplies the views and implements the
 * two setters.
 */
public abstract class QualaVanBinding extends ViewDataBinding {
    /**
     * The info bean the layout reads. It is null until assigned.
     */
    public QualaVanInfoResp mQualaVanInfo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    /**
     * Wraps a view stub. Its view and binding exist only after the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy stubProxy1;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;
    /**
     * Binding of the included top bar, exposed as a binding rather than as a view.
     */
    @NonNull
    public final TopBarBinding topBar;
    @NonNull
    public final View childView1;
    @NonNull
    public final View childView2;
    @NonNull
    public final View childView3;
    @NonNull
    public final View childView4;
    @NonNull
    public final View childView5;
    @NonNull
    public final View childView6;
    @NonNull
    public final View childView7;
    @NonNull
    public final View childView8;
    @NonNull
    public final View childView9;
    @NonNull
    public final View childView10;
    @NonNull
    public final View childView11;
    @NonNull
    public final View childView12;
    @NonNull
    public final ViewStubProxy stubProxy2;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView28;

    /**
     * Arguments are positional, and most are TextView or View. Swapping two of them still compiles
     * but wires the wrong view to the field.
     */
    public QualaVanBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, ViewStubProxy stubProxy1, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TopBarBinding topBar, View childView1, View childView2, View childView3, View childView4, View childView5, View childView6, View childView7, View childView8, View childView9, View childView10, View childView11, View childView12, ViewStubProxy stubProxy2, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, SmartRefreshLayout refreshLayout, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29
    ) {
        // localFieldCount sizes the table of observed fields. Every registration index a subclass
        // uses must stay below it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.stubProxy1 = stubProxy1;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.topBar = topBar;
        this.childView1 = childView1;
        this.childView2 = childView2;
        this.childView3 = childView3;
        this.childView4 = childView4;
        this.childView5 = childView5;
        this.childView6 = childView6;
        this.childView7 = childView7;
        this.childView8 = childView8;
        this.childView9 = childView9;
        this.childView10 = childView10;
        this.childView11 = childView11;
        this.childView12 = childView12;
        this.stubProxy2 = stubProxy2;
        this.textView19 = textView19;
        this.textView21 = textView21;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView28 = textView28;
    }

    /**
     * Sets the info bean for the layout. Null is accepted.
     */
    public abstract void setQualaVanInfo(@Nullable QualaVanInfoResp qualaVanInfo);

    /**
     * Sets the presenter. Null is accepted.
     */
    public abstract void setPresenter(@Nullable QualaVanInfoViewModel presenter);
}
