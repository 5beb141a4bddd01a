/*
 * Binds a tabbed report list screen: a title include, a search and filter bar, a tab indicator, a
 * ViewPager2 and two view stubs, all taken from one slot array. Data enters through setVariable,
 * which routes three variable ids to setters, and of those only setViewModel stores its value, in
 * a superclass field. The title include is a registered child binding. The two stubs are wired to
 * this binding so that, once inflated, their layouts are bound through it and run in
 * executeBindings.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.bd.center.ReportListActivity;
import com.immotor.appops.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReportListBinding extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit set of pending rebinds
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout root;

    static {
        // Fifteen slots: the root at 0, the title include at 1 and views found by id at 2 to 14,
        // with the two stubs at 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] { "base_title_mvvm_layout" },
                new int[] { 1 },
                new int[] { R.layout.base_title_mvvm_layout });
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.btRuleManager, 12);
        sViewsWithIds.put(R.id.netErrorViewSub, 13);
        sViewsWithIds.put(R.id.dataErrorViewSub, 14);
    }

    public ReportListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array; the stubs come back as ViewStub objects and are
        // wrapped in ViewStubProxy by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ReportListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[12]
                , new ViewStubProxy((ViewStub) bindings[14])
                , (EditText) bindings[2]
                , (ImageView) bindings[7]
                , (TopBarBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (MagicIndicator) bindings[9]
                , new ViewStubProxy((ViewStub) bindings[13])
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ViewPager2) bindings[11]
        );
        // setContainingBinding lets the proxy bind the stub's layout through this binding when the
        // stub is inflated.
        this.titleStub.setContainingBinding(this);
        setContainedBinding(this.titleBar);
        // The root is assigned after the superclass call returns, and its lookup tag is removed.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.stubTwo.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three ids are recognised and any other id returns false; a value of the wrong type for
        // 358 or 80 fails its cast with ClassCastException.
        if (358 == variableId) {
            setActivity((ReportListActivity) variable);
        } else if (359 == variableId) {
            setViewModel(variable);
        } else if (80 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setKeyword(@Nullable String Keyword) {
    }

    public void setActivity(@Nullable ReportListActivity Activity) {
    }

    public void setViewModel(@Nullable Object ViewModel) {
        // Stores the object without type checks and without setting a dirty bit, so no rebind
        // follows from this call.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the title include receives the owner here; the stub layouts are not passed it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16L is 0x10, the full-refresh bit; bit 0x1 is used for changes from the title
            // include.
            dirtyFlags = 16L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0, the only one, carries changes from the title include.
                return onChangeTitleBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(TopBarBinding object, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1 and returns true so the base class
        // rebinds; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before any work, so a change arriving during the pass schedules another one.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
        // getBinding stays null until the stub is inflated into a data-bound layout; only then are
        // its bindings run.
        if (titleStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(titleStub.getBinding());
        }
        if (stubTwo.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubTwo.getBinding());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the title include.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
