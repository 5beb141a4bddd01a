/*
 * Abstract base for a list screen binding. It keeps the views of a search-and-list layout as
 * public final fields and leaves the view model and keyword setters to a subclass. A subclass
 * resolves the views and passes them into the constructor, which stores them once ViewDataBinding
 * is set up. The swipRefresh argument is accepted, but no field keeps it. The two ViewStubProxy
 * fields wrap error layouts whose inner bindings exist only after their stubs are inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract  class ActivityBaseListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final androidx.databinding.ViewStubProxy dataErrorView;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TopBarBinding includedTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llMid;
    @NonNull
    public final androidx.databinding.ViewStubProxy netErrorView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvSelected;
    @NonNull
    public final LinearLayout selectedRefreshLayout;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvTitle;


    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    /**
     * Untyped view model slot. Nothing in this class writes it, so its value depends on how a
     * subclass implements setViewModel.
     */
    public Object mViewModel;

    public abstract void setViewModel(@Nullable Object viewModel);
    public abstract void setKeyword(@Nullable String keyword);

    /**
     * Arguments are matched by position, and many share a type: three TextViews, three
     * LinearLayouts, two RecyclerViews, three plain Views and two ViewStubProxy. Swapping two of
     * the same type still compiles but wires the wrong view into the field.
     */
    public  ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit, TextView clearButton
            , androidx.databinding.ViewStubProxy dataErrorView, EditText etInput
            , TopBarBinding includedTitle, ImageView ivIcon, LinearLayout llBottom
            , LinearLayout llMid, androidx.databinding.ViewStubProxy netErrorView
            , RecyclerView rvList, RecyclerView rvSelected
            , LinearLayout selectedRefreshLayout, SmartRefreshLayout swipRefresh
            , TextView tvBottom, TextView tvTitle,  View vLine1
            , View vLine2, View vLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clearButton = clearButton;
        this.dataErrorView = dataErrorView;
        this.etInput = etInput;
        this.includedTitle = includedTitle;
        this.ivIcon = ivIcon;
        this.llBottom = llBottom;
        this.llMid = llMid;
        this.netErrorView = netErrorView;
        this.rvList = rvList;
        this.rvSelected = rvSelected;
        this.selectedRefreshLayout = selectedRefreshLayout;
        this.tvBottom = tvBottom;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }
}
