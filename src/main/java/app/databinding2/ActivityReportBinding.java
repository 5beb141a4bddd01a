/*
 * Typed view holder for a report screen: a content area with name and title inputs, two lists, a
 * pull-to-refresh container, the included top bar, a set of labels and four dividers. The
 * constructor receives every view of the layout in a fixed order and keeps only some of them as
 * final fields. The rest, such as the time layouts, the scroll view and the empty text, can be
 * reached only through the root. Subclasses supply setData and setActivity, alongside the mData
 * and mActivity fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.bd.center.ReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvContentValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVisitNum;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvTypeValue;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine5;
    /**
     * Untyped data variable; setData takes an Object as well, so any value can be bound and
     * readers must cast it.
     */
    public Object mData;
    /**
     * Activity for this screen; it is null until one is assigned.
     */
    public ReportActivity mActivity;

    /**
     * Parameters are positional: the subclass casts each slot of its bindings array to the type at
     * that position. Reordering them here breaks the mapping without a compile error wherever the
     * types match.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTimeLeft, ConstraintLayout clTimeRight, ConstraintLayout clTypeLeft,
            ConstraintLayout contentLayout, TextView empty, EditText etName, EditText etTitle,
            TopBarBinding titleBar, NestedScrollView nsc, RecyclerView rv, RecyclerView rvList,
            SmartRefreshLayout srl, TextView tvCompanyName, TextView tvContentDate,
            TextView tvContentName, TextView tvContentTitle, TextView tvContentValue,
            TextView tvName, TextView tvStartTime, TextView tvTitle, TextView tvType,
            TextView tvValue, TextView tvVisitNum, TextView tvVisitNum2, TextView tvEndTime,
            TextView tvTypeValue, View vLine, View vLine2,
            View vLine3, View vLine5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.etName = etName;
        this.etTitle = etTitle;
        this.titleBar = titleBar;
        this.rv = rv;
        this.rvList = rvList;
        this.srl = srl;
        this.tvCompanyName = tvCompanyName;
        this.tvContentValue = tvContentValue;
        this.tvName = tvName;
        this.tvType = tvType;
        this.tvVisitNum = tvVisitNum;
        this.tvEndTime = tvEndTime;
        this.tvTypeValue = tvTypeValue;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine5 = vLine5;
    }

    public abstract void setData(@Nullable Object data);

    public abstract void setActivity(@Nullable ReportActivity activity);
}
