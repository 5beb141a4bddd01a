/*
 * Binds a tab-pager screen with a search input, a filter row, a tab indicator and a ViewPager2,
 * plus an included title layout and two ViewStub areas. It evaluates no expressions of its own:
 * the keyword and activity variables are ignored, and the handler is only stored in model. Its
 * work is to keep the included TopBarBinding and any inflated stub bindings in step with it,
 * forwarding the lifecycle owner, invalidation, pending checks and binding passes to them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.bd.center.VisitRecordActivity;
import com.immotor.appops.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectBdActivityBinding extends ActivityTabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. setIncludes says root slot 0 contains base_title_mvvm_layout,
        // whose binding is placed in slot 1.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0,new String[] {"base_title_mvvm_layout"},new int[] {1},new int[] {R.layout.base_title_mvvm_layout});
        sViewsWithIds =
                new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.ll_select_filter, 3);
        sViewsWithIds.put(R.id.tvBdName, 4);
        sViewsWithIds.put(R.id.tvSelectTime, 5);
        sViewsWithIds.put(R.id.tvSelectRead, 6);
        sViewsWithIds.put(R.id.imReset, 7);
        sViewsWithIds.put(R.id.llTabs, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.tvFilter, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.netErrorViewSub, 12);
        sViewsWithIds.put(R.id.dataErrorViewSub, 13);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public SelectBdActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SelectBdActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[13])
            , (EditText) bindings[2]
            , (ImageView) bindings[7]
            , (TopBarBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (MagicIndicator) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[12])
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[11]
            );
        // Links each stub proxy to this binding, so a binding inflated from the stub later is
        // attached to it.
        this.titleView.setContainingBinding(this);
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.tabBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it must be passed on here.
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full invalidation. The included binding is invalidated too, so it
                // also rebinds fully.
                mDirtyFlags = 0x10L;
        }
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 80, 358 and 359 are recognised. Any other id returns false.
            if (80 == variableId) {
                setKeyword((java.lang.String) variable);
            }
            else if (358 == variableId) {
                setActivity((com.valtatra.appops.views.bd.center.VisitRecordActivity) variable);
            }
            else if (359 == variableId) {
                setHandler((java.lang.Object) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setKeyword(@Nullable String Keyword) {
        // not used, ignore
    }
    public void setActivity(@Nullable VisitRecordActivity Activity) {
        // not used, ignore
    }
    public void setHandler(@Nullable Object Handler) {
        // Only stored. No dirty bit is set and no rebind is requested.
        this.model = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the included title binding.
                return onChangeTitleModel((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleModel(TopBarBinding titleModel, int fieldId) {
        // Only field id 0, a whole-object change, sets 0x1. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because this layout has no bound
            // expressions of its own.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, inside this pass.
        executeBindingsOn(tabBar);
        // A stub's binding stays null until the stub is inflated, so only inflated areas are
        // bound.
        if (titleView.getBinding() != null) {
            executeBindingsOn(titleView.getBinding());
        }
        if (headerView.getBinding() != null) {
            executeBindingsOn(headerView.getBinding());
        }
    }
}
