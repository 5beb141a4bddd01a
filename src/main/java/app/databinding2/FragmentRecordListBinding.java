/*
 * Declares the views of a list fragment: top and bottom ConstraintLayouts, a RecyclerView, four
 * TextViews and refresh header and footer ViewStubProxy slots. No binding variable or setter is
 * declared, so everything shown is set by code holding the binding through these final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordListBinding extends ViewDataBinding {

    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    /**
     * A ViewStubProxy's layout is inflated lazily; its root and binding are only usable once
     * isInflated returns true.
     */
    public final ViewStubProxy refreshHeader;
    public final ViewStubProxy refreshFooter;
    public final RecyclerView recyclerList;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    /**
     * Arguments are matched by position to the same-named final fields, so the order must follow
     * this parameter list exactly.
     */
    public FragmentRecordListBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutTop
        , ConstraintLayout layoutBottom
        , ViewStubProxy refreshHeader
        , ViewStubProxy refreshFooter
        , RecyclerView recyclerList
        , SmartRefreshLayout refreshLayout
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.refreshHeader = refreshHeader;
        this.refreshFooter = refreshFooter;
        this.recyclerList = recyclerList;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

}
