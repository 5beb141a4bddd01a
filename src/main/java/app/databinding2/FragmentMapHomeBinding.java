/*
 * Binds the map home fragment layout: a CoordinatorLayout root at slot 0 and forty-two views found
 * by ID at slots 1 to 42. Among them are a map view, a banner, a recycler view and many text and
 * image views. The binding has no include, no variables and no observed fields, so mDirtyFlags is
 * its only state. The first constructor has mapBindings() fill the 43-slot array, and the second
 * casts each slot for the parent constructor, then tags the root and invalidates.
 * executeBindings() only clears the flags, since no view in this layout gets a bound value; any
 * view content comes from code outside this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

public class FragmentMapHomeBinding extends MapHomeBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.tv_exception, 2);
        sViewsWithIds.put(R.id.tv_normal, 3);
        sViewsWithIds.put(R.id.cl_filter, 4);
        sViewsWithIds.put(R.id.cl_filter_error, 5);
        sViewsWithIds.put(R.id.tv_filter_error, 6);
        sViewsWithIds.put(R.id.img_error_arrow, 7);
        sViewsWithIds.put(R.id.tv_space_error, 8);
        sViewsWithIds.put(R.id.cl_filter_capacity, 9);
        sViewsWithIds.put(R.id.tv_filter_capacity, 10);
        sViewsWithIds.put(R.id.img_capacity_arrow, 11);
        sViewsWithIds.put(R.id.tv_space_capacity, 12);
        sViewsWithIds.put(R.id.cl_filter_state, 13);
        sViewsWithIds.put(R.id.tv_filter_state, 14);
        sViewsWithIds.put(R.id.img_state_arrow, 15);
        sViewsWithIds.put(R.id.tv_space_state, 16);
        sViewsWithIds.put(R.id.tv_missing, 17);
        sViewsWithIds.put(R.id.ivLocate, 18);
        sViewsWithIds.put(R.id.ivRefresh, 19);
        sViewsWithIds.put(R.id.vAlplaBg, 20);
        sViewsWithIds.put(R.id.bottom_sheet, 21);
        sViewsWithIds.put(R.id.img_arrow, 22);
        sViewsWithIds.put(R.id.tv_sn, 23);
        sViewsWithIds.put(R.id.tv_forbid_count, 24);
        sViewsWithIds.put(R.id.tv_sn_space_line, 25);
        sViewsWithIds.put(R.id.tv_sn_space_line1, 26);
        sViewsWithIds.put(R.id.tv_forbid_text, 27);
        sViewsWithIds.put(R.id.tv_todo_count, 28);
        sViewsWithIds.put(R.id.tv_todo_text, 29);
        sViewsWithIds.put(R.id.tv_inspection_count, 30);
        sViewsWithIds.put(R.id.tv_inspection_text, 31);
        sViewsWithIds.put(R.id.tv_address, 32);
        sViewsWithIds.put(R.id.tv_distance, 33);
        sViewsWithIds.put(R.id.tv_space_line, 34);
        sViewsWithIds.put(R.id.tv_nav, 35);
        sViewsWithIds.put(R.id.mBanner, 36);
        sViewsWithIds.put(R.id.tv_count, 37);
        sViewsWithIds.put(R.id.tv_battery_power, 38);
        sViewsWithIds.put(R.id.tv_tv_battery_level, 39);
        sViewsWithIds.put(R.id.rv_battery, 40);
        sViewsWithIds.put(R.id.cl_manager, 41);
        sViewsWithIds.put(R.id.tv_manager, 42);
    }

    public FragmentMapHomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 must equal the highest slot in sViewsWithIds plus one, so adding a view at slot 43
        // would need this raised to 44.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    public FragmentMapHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Passes 0 where the bindings with an include pass 1. onFieldChange() below handles no local field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.youth.banner.Banner) bindings[36]
            , (com.amap.api.maps.TextureMapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root and the only view not handed to the parent; its tag is cleared before
        // setRootTag() marks the root for this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here; assigning it keeps hasPendingBindings() true until the
                // next executeBindings().
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no include or stub to consult, the flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, because no view here reads a variable or a flag.
            mDirtyFlags = 0;
        }
    }
}
