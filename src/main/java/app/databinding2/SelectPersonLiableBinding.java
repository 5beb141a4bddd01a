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
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views for choosing a person liable: a search input with a clear button, a result list, a count
 * text, cancel and confirm buttons, and two error stubs.
 */
public abstract class SelectPersonLiableBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ViewStubProxy dataErrorViewStub;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TopBarBinding titleBinding;

    @NonNull
    public final ViewStubProxy netErrorViewStub;

    @Nullable
    public SelectPersonLiableActivity mActivity;

    /**
     * Keyword variable, null until assigned.
     */
    @Nullable
    public String mKeyword;

    /**
     * Arguments are positional. cancelButton, confirmButton and countText are adjacent TextViews,
     * and the two stubs share a type, so a swap compiles silently.
     */
    public SelectPersonLiableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ViewStubProxy dataErrorViewStub
            , EditText searchInput
            , TopBarBinding titleBinding
            , ImageView clearButton
            , ViewStubProxy netErrorViewStub
            , RecyclerView recyclerList
            , SmartRefreshLayout swipRefresh
            , TextView cancelButton
            , TextView confirmButton
            , TextView countText
            , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dataErrorViewStub = dataErrorViewStub;
        this.searchInput = searchInput;
        this.titleBinding = titleBinding;
        this.clearButton = clearButton;
        this.netErrorViewStub = netErrorViewStub;
        this.recyclerList = recyclerList;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.dividerLine = dividerLine;
    }

    /**
     * Implementations receive the screen; null is allowed.
     */
    public abstract void setActivity(@Nullable SelectPersonLiableActivity activity);

    /**
     * Implementations receive the search keyword; null is allowed.
     */
    public abstract void setKeyword(@Nullable String keyword);

}
