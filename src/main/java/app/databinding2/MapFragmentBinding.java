/*
 * Binds the map screen layout: a CoordinatorLayout root with a title bar, a TextureMapView, a
 * bottom sheet of counters and labels, a Banner and a battery RecyclerView. It only locates views
 * and hands them to MapFragmentBindingBase. There are no variables and no observed fields, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one bit of
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.immotor.appops.R;
import com.youth.banner.Banner;

public class MapFragmentBinding extends MapFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray viewsWithIds;
    static {
        // Every view except the root is listed here at slots 1 to 30; with the root at slot 0 that
        // gives the 31 slots passed to mapBindings, so a new id needs a new slot and a larger
        // count.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clMapTitle, 1);
        viewsWithIds.put(R.id.tvAddress, 2);
        viewsWithIds.put(R.id.bdMapFilter, 3);
        viewsWithIds.put(R.id.map, 4);
        viewsWithIds.put(R.id.ivLocate, 5);
        viewsWithIds.put(R.id.ivRefresh, 6);
        viewsWithIds.put(R.id.vAlplaBg, 7);
        viewsWithIds.put(R.id.bottom_sheet, 8);
        viewsWithIds.put(R.id.img_arrow, 9);
        viewsWithIds.put(R.id.tv_sn, 10);
        viewsWithIds.put(R.id.tv_forbid_count, 11);
        viewsWithIds.put(R.id.tvPowerThresholdCount, 12);
        viewsWithIds.put(R.id.tv_sn_space_line, 13);
        viewsWithIds.put(R.id.tv_sn_space_line1, 14);
        viewsWithIds.put(R.id.tv_sn_space_line2, 15);
        viewsWithIds.put(R.id.tvPowerThreshold, 16);
        viewsWithIds.put(R.id.tv_forbid_text, 17);
        viewsWithIds.put(R.id.tv_todo_count, 18);
        viewsWithIds.put(R.id.tv_todo_text, 19);
        viewsWithIds.put(R.id.tv_inspection_count, 20);
        viewsWithIds.put(R.id.tv_inspection_text, 21);
        viewsWithIds.put(R.id.tvTargetAddress, 22);
        viewsWithIds.put(R.id.tv_distance, 23);
        viewsWithIds.put(R.id.tv_space_line, 24);
        viewsWithIds.put(R.id.tv_nav, 25);
        viewsWithIds.put(R.id.mBanner, 26);
        viewsWithIds.put(R.id.tv_count, 27);
        viewsWithIds.put(R.id.tv_battery_power, 28);
        viewsWithIds.put(R.id.tv_tv_battery_level, 29);
        viewsWithIds.put(R.id.rv_battery, 30);
    }

    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public MapFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, viewsWithIds));
    }
    public MapFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with the base class's parameters in declared order, not slot order.
        // Each cast must match the actual view type in the layout, or construction throws
        // ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (Banner) bindings[26]
            , (TextureMapView) bindings[4]
            , (RecyclerView) bindings[30]
            , (TextView) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (View) bindings[7]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared, because every other view was found by id rather than by
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind at once, even though executeBindings has nothing to write into the
        // views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is just a nonzero flag; it turns false after the first executeBindings.
            if (this.dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change is ever reported.
        return false;
    }
}
