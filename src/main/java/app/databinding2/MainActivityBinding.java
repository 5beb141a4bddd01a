/*
 * Binding for a layout with a view pager and two bottom bars, which only maps views and binds no
 * values. mapBindings fills a 22-slot array from the root and the ids below, and the constructor
 * hands those views to the superclass. With no observed fields and no expressions, a pass only
 * clears mDirtyFlags, and invalidateAll sets a single bit and requests that pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.immotor.appops.R;

public class MainActivityBinding extends ViewPagerBinding
{
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding reports pending work until the constructor's invalidateAll sets
     * it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static
    {
        // There are no included layouts, so mapBindings fills only the root slot and the id slots.
        sIncludes = null;
        // Slots 1 to 21 hold views found by id, and slot 0 is the root, which is why the array has
        // 22 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_fragment, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.home_tv_monitor, 3);
        sViewsWithIds.put(R.id.img_home_monitor, 4);
        sViewsWithIds.put(R.id.home_indicator_devices, 5);
        sViewsWithIds.put(R.id.img_home_devices, 6);
        sViewsWithIds.put(R.id.clScan, 7);
        sViewsWithIds.put(R.id.homeIndicatorScan, 8);
        sViewsWithIds.put(R.id.home_indicator_work, 9);
        sViewsWithIds.put(R.id.img_home_work, 10);
        sViewsWithIds.put(R.id.home_indicator_mine, 11);
        sViewsWithIds.put(R.id.img_home_mine, 12);
        sViewsWithIds.put(R.id.ll_bottom_bd, 13);
        sViewsWithIds.put(R.id.tv_db_home, 14);
        sViewsWithIds.put(R.id.img_db_home, 15);
        sViewsWithIds.put(R.id.tv_db_map, 16);
        sViewsWithIds.put(R.id.img_db_map, 17);
        sViewsWithIds.put(R.id.tv_db_client, 18);
        sViewsWithIds.put(R.id.img_db_client, 19);
        sViewsWithIds.put(R.id.tv_db_mine, 20);
        sViewsWithIds.put(R.id.img_db_mine, 21);
    }

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (TextView) bindings[5],
                (TextView) bindings[11], (ImageView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[3], (ImageView) bindings[19], (ImageView) bindings[15],
                (ImageView) bindings[17], (ImageView) bindings[21], (ImageView) bindings[6],
                (ImageView) bindings[12], (ImageView) bindings[4], (ImageView) bindings[10],
                (LinearLayout) bindings[2], (LinearLayout) bindings[13], (TextView) bindings[18],
                (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[20],
                (ViewPager2) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate; clearing the flags is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; setting it and requesting a rebind produces one pass
                // that just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
