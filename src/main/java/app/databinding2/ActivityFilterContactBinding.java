/*
 * Binds the contact filter screen: a root ConstraintLayout, an included title at slot 1, two view
 * stubs for the network and data error views, and fifteen other views found by ID. mapBindings()
 * fills nineteen slots, and the second constructor casts them to the types the parent constructor
 * expects, wrapping the two stubs in ViewStubProxy. setVariable() routes three variable ids, but
 * none of the setters marks a dirty bit, so invalidateAll() and changes in the include are what
 * drive a rebind. executeBindings() clears the flags and then runs pending bindings on the include
 * and on each stub that has been inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFilterContactBinding extends ActivityBaseListBinding  {

    /**
     * Sized 19, the same slot count passed to mapBindings() in the first constructor. Both must grow
     * together when a view is added.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // The title include goes into slot 1 under the root at slot 0; slot 1 is absent from
        // sViewsWithIds, which numbers the ID views 2 to 18.
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{1},
                new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_contact, 2);
        sViewsWithIds.put(R.id.current_select_contact, 3);
        sViewsWithIds.put(R.id.tv_reset, 4);
        sViewsWithIds.put(R.id.vLine1, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.rvSelectDepartment, 7);
        sViewsWithIds.put(R.id.selectSelf, 8);
        sViewsWithIds.put(R.id.ivSelectSelf, 9);
        sViewsWithIds.put(R.id.swipRefresh, 10);
        sViewsWithIds.put(R.id.rvContact, 11);
        sViewsWithIds.put(R.id.vAlplaBg, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.tvShowWindow, 14);
        sViewsWithIds.put(R.id.vWeight, 15);
        sViewsWithIds.put(R.id.bt_filter, 16);
        // Slots 17 and 18 hold ViewStub instances rather than inflated views, which is why the
        // constructor wraps them in ViewStubProxy.
        sViewsWithIds.put(R.id.netErrorViewSub, 17);
        sViewsWithIds.put(R.id.dataErrorViewSub, 18);
    }

    public ActivityFilterContactBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityFilterContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 16 comes first and
        // slot 18, the data error stub, comes third. Two casts of the same type, such as the
        // RecyclerView slots 11 and 7, would still compile if swapped but would bind the wrong
        // views.
        super(bindingComponent, root, 1
            , (Button) bindings[16]
            , (TextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[18])
            , (EditText) bindings[6]
            , (app.ui.base.TopBarBinding) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[17])
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (SmartRefreshLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (View) bindings[12]
            , (View) bindings[5]
            , (View) bindings[15]
            );
        // Hands the stub proxy this binding, which the proxy uses when the stub inflates;
        // dataErrorView receives the same call a few lines below.
        this.netErrorView.setContainingBinding(this);
        setContainedBinding(this.includedTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dataErrorView.setContainingBinding(this);
        setRootTag(root);
        // Runs last because invalidateAll() calls includedTitle.invalidateAll(), so the include must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from onChangeViewModel is replaced by
                // 0x10. executeBindings() here reads neither bit.
                mDirtyFlags = 0x10L;
        }
        includedTitle.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 358, 359 and 80 are accepted. For 358 and 80, a value of the wrong type throws
            // ClassCastException at the cast, before any setter runs.
            if (358 == variableId) {
                setActivity((com.valtatra.appops.ui.home.FilterContactActivity) variable);
            }
            else if (359 == variableId) {
                setViewModel((Object) variable);
            }
            else if (80 == variableId) {
                setKeyword((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.valtatra.appops.ui.home.FilterContactActivity Activity) {
    }
    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        // Stores the value without marking anything dirty. executeBindings() does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.ui.base.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(app.ui.base.TopBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 when the include reports field id 0; other field ids return
                    // false and leave the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit before running the child bindings, so a bit set after this point
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedTitle);
        // the stubs only hold a binding once they have been inflated
        if (netErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(netErrorView.getBinding());
        }
        if (dataErrorView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(dataErrorView.getBinding());
        }
    }

    @Override
    public void setKeyword(@Nullable String keyword) {

    }
}
