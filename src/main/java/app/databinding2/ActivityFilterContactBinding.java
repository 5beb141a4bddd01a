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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the filter-contact screen. Slot 0 is the root ConstraintLayout, slot 1 is the included
 * title bar, and slots 2 to 18 are the views listed in sViewsWithIds.
 */
public class ActivityFilterContactBinding extends ActivityBaseListBinding  {

    /**
     * Sized 19, the same slot count passed to x() in the first constructor. Both must grow
     * together when a view is added.
     */
    @Nullable
    public static final ViewDataBinding.f_2 sIncludes = new ViewDataBinding.f_2(19);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so t() reports pending work until the first j() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // The include's slot 1 must match the bindings[1] that the constructor casts to
        // TopBarBinding.
        sIncludes.a(0, new String[]{"base_title_mvvm_layout"}, new int[]{1},
                new int[]{R.layout.base_title_mvvm_layout});
        // Each index from 2 to 18 appears once and is read back as bindings[n] in the second
        // constructor. Reusing an index puts two views in one slot.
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
        sViewsWithIds.put(R.id.netErrorViewSub, 17);
        sViewsWithIds.put(R.id.dataErrorViewSub, 18);
    }

    public ActivityFilterContactBinding(@NonNull f.n.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The casts here follow the slot numbers fixed above. Any change to sIncludes or sViewsWithIds
     * must be mirrored in these casts.
     */
    public ActivityFilterContactBinding(f.n.e_2 bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[16]
            , (TextView) bindings[3]
            , new f.n.i_2((ViewStub) bindings[18])
            , (EditText) bindings[6]
            , (app.ui.base.TopBarBinding) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , new f.n.i_2((ViewStub) bindings[17])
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
        this.emptyViewStub.h(this);
        E(this.includedTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorViewStub.h(this);
        G(root);
        // Runs last because u() calls includedTitle.u(), so the include must already be assigned.
        u();
    }

    @Override
    public void u() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from onChangeViewModel is replaced by
                // 0x10. j() here reads neither bit.
                mDirtyFlags = 0x10L;
        }
        includedTitle.u();
        super.C();
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only after the lock on this binding is released.
        if (includedTitle.t()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean H(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Stores the value without marking anything dirty. j() does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.ui.base.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(app.ui.base.TopBarBinding ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void F(@Nullable f.s.k_2 lifecycleOwner) {
        super.F(lifecycleOwner);
        // Gives the include the same owner as this binding.
        includedTitle.F(lifecycleOwner);
    }

    @Override
    public void j() {
        // Clears the flags without reading them, so no view of this layout is rebound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.l(includedTitle);
        // the stubs only hold a binding once they have been inflated
        if (emptyViewStub.g() != null) {
            ViewDataBinding.l(emptyViewStub.g());
        }
        if (errorViewStub.g() != null) {
            ViewDataBinding.l(errorViewStub.g());
        }
    }

    @Override
    public void setKeyword(@Nullable String keyword) {

    }
}
