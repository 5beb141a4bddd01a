/*
 * Abstract binding for a list screen with a title bar, a search input with a clear button, a list
 * with two error stubs, cancel and confirm buttons and a count text. Concrete subclasses must
 * implement setActivity and setKeyword, and the activity and keyword are held in nullable public
 * fields.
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
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
    public final View vLine1;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView rvPersonLiable;

    @NonNull
    public final TopBarBinding titleBinding;

    @NonNull
    public final ViewStubProxy netErrorViewStub;

    /**
     * Both are nullable and unassigned in this class.
     */
    @Nullable
    public SelectPersonLiableActivity mActivity;

    @Nullable
    public String mKeyword;

    /**
     * Twelve view parameters follow the standard three; several share a type, such as the two
     * ViewStubProxy and three TextView parameters, so their order must match the subclass call.
     */
    public SelectPersonLiableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ViewStubProxy dataErrorViewStub
            , EditText etInput
            , TopBarBinding titleBinding
            , ImageView clearButton
            , ViewStubProxy netErrorViewStub
            , RecyclerView rvPersonLiable
            , SmartRefreshLayout swipRefresh
            , TextView cancelButton
            , TextView confirmButton
            , TextView countText
            , View vLine1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dataErrorViewStub = dataErrorViewStub;
        this.etInput = etInput;
        this.titleBinding = titleBinding;
        this.clearButton = clearButton;
        this.netErrorViewStub = netErrorViewStub;
        this.rvPersonLiable = rvPersonLiable;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.countText = countText;
        this.vLine1 = vLine1;
    }

    /**
     * Abstract, so every concrete subclass decides how the activity is stored and rebound.
     */
    public abstract void setActivity(@Nullable SelectPersonLiableActivity activity);

    /**
     * Null is allowed, as with the activity.
     */
    public abstract void setKeyword(@Nullable String keyword);

}
