/*
 * Base binding for a list screen with an edit text, a top bar, a recycler view inside a
 * pull-to-refresh layout, two view stubs and four text views, each held in a final field set from
 * the constructor. mVm is an untyped slot for whatever model the screen binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Typed as Object, so readers must cast it to the model they expect; null until set.
     */
    public Object mVm;

    @NonNull
    public final ViewStubProxy stubProxy1;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TopBarBinding topBar;
    @NonNull
    public final ViewStubProxy stubProxy2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    /**
     * stubProxy1 and stubProxy2 are both ViewStubProxy and textView1 to textView4 are all
     * TextView, so only argument position keeps each field tied to its view.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, ViewStubProxy stubProxy1, EditText editText, TopBarBinding topBar, LinearLayout linearLayout, ViewStubProxy stubProxy2, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stubProxy1 = stubProxy1;
        this.editText = editText;
        this.topBar = topBar;
        this.stubProxy2 = stubProxy2;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
