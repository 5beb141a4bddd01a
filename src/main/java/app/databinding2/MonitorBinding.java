/*
 * Holds references to the views of a screen with a status bar, refresh and filter controls, an
 * indicator and a ViewPager2, and writes no data into them. No bean is registered and
 * executeBindings only clears the dirty flags, so a rebind changes nothing on screen; callers
 * reach the views through the fields of the superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.immotor.appops.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MonitorBinding extends ViewPagerIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * -1L until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public MonitorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MagicIndicator) bindings[5], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (ViewPager2) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the single flag is the whole pass; afterwards hasPendingBindings reports
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so every notification is reported as not
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        return handled;
    }

    static {
        // Every view is located by id into slots 1 to 7; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.ivRefresh, 2);
        sViewsWithIds.put(R.id.tv_refresh, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.tv_warning_notice, 6);
        sViewsWithIds.put(R.id.vp_monitor, 7);
    }
}
