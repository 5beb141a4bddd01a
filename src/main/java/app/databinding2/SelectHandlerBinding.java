/*
 * Base binding for a list screen that pairs a keyword with a SelectHandlerActivity: its edit text,
 * top bar, image, recycler view inside a pull-to-refresh layout, two view stubs, five text views
 * and a divider are held in final fields. setKeyword and setHandlerActivity are abstract, so a
 * subclass decides how each value reaches the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.work.SelectHandlerActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SelectHandlerBinding extends ViewDataBinding {

    /**
     * mKeyword and mHandlerActivity are public and not final; both are null until assigned.
     */
    public String mKeyword;
    public SelectHandlerActivity mHandlerActivity;
    @NonNull
    public final ConstraintLayout ll_pager;
    @NonNull
    public final ViewStubProxy stubProxy1;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TopBarBinding topBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewStubProxy stubProxy2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final View vLine1;

    /**
     * Arguments follow the field order after localFieldCount; five TextViews in a row and two
     * ViewStubProxy arguments mean a misplaced argument compiles and binds the wrong view.
     */
    public SelectHandlerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout ll_pager, ViewStubProxy stubProxy1, EditText editText, TopBarBinding topBar, ImageView imageView, ViewStubProxy stubProxy2, RecyclerView recyclerView, SmartRefreshLayout swipRefresh, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View vLine1
    ) {
        // The base class keeps root as the binding's root view and sizes its observer table from
        // localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.ll_pager = ll_pager;
        this.stubProxy1 = stubProxy1;
        this.editText = editText;
        this.topBar = topBar;
        this.imageView = imageView;
        this.stubProxy2 = stubProxy2;
        this.recyclerView = recyclerView;
        this.swipRefresh = swipRefresh;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.vLine1 = vLine1;
    }

    public abstract void setKeyword(@Nullable String keyword);

    public abstract void setHandlerActivity(@Nullable SelectHandlerActivity handlerActivity);
}
