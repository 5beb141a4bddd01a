/*
 * Binds a layout of eight views, with no includes, to the fields of MapViewBindingBase.
 * mapBindings fills a nine-slot array with the root at 0, and the second constructor casts each
 * other slot into the superclass. No observed fields are wired, so dirtyFlags only records whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.immotor.appops.R;

public class MapPickerBinding extends MapViewBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // A null INCLUDES tells mapBindings there are no included layouts.
        INCLUDES = null;
        // Slots 1 to 8 must match the indices cast in the second constructor, or a field receives
        // the wrong view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.map, 1);
        VIEWS_WITH_IDS.put(R.id.tv_finish, 2);
        VIEWS_WITH_IDS.put(R.id.tv_cancel, 3);
        VIEWS_WITH_IDS.put(R.id.img_current_location, 4);
        VIEWS_WITH_IDS.put(R.id.bottom_sheet, 5);
        VIEWS_WITH_IDS.put(R.id.img_arrow, 6);
        VIEWS_WITH_IDS.put(R.id.et_search, 7);
        VIEWS_WITH_IDS.put(R.id.rv_near_address, 8);
    }
    // views
    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1L;
    public MapPickerBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 covers the root at slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public MapPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextureMapView) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    @Override
    public void invalidateAll() {
            synchronized (this) {
                // Bit 0x01 is the only flag. hasPendingBindings returns true until executeBindings
                // resets it to 0.
                dirtyFlags = 1;
            }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
              boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        // The only binding work here is clearing the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
