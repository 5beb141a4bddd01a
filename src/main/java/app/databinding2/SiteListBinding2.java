/*
 * Binds a site list screen and drives its data-dependent behaviour: showing or hiding the clear
 * image and empty text from the title, and routing clicks on three views to the activity. setTitle
 * and setActivity store values in superclass fields, set a dirty bit and schedule a rebind;
 * executeBindings then snapshots the bits and reapplies only the parts whose inputs changed. A
 * single reusable SiteClickHandler forwards clicks to the activity bound last. The title include
 * is a child binding, and the two error-view stubs run their own bindings once inflated.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.device.cabinet.site.SiteListActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SiteListBinding2 extends SiteListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // listeners
    public SiteClickHandler clickHandler;
    // bit set of pending rebinds
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout root;

    static {
        // Twelve slots: the root at 0, the three views bound in executeBindings at 1 to 3 (found
        // by their tags), the title include at 4, and views found by id at 5 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] { "base_title_mvvm_layout" },
                new int[] { 4 },
                new int[] { R.layout.base_title_mvvm_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.swipRefresh, 7);
        sViewsWithIds.put(R.id.rvSite, 8);
        sViewsWithIds.put(R.id.netErrorViewSub, 9);
        sViewsWithIds.put(R.id.dataErrorViewSub, 10);
        sViewsWithIds.put(R.id.tvCreateSite, 11);
    }

    public SiteListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SiteListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local field ids, only the title include; the argument order follows
        // the superclass constructor.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[10])
                , (EditText) bindings[6]
                , (TopBarBinding) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[9])
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Both stubs get this binding as their container, so an inflated error view is bound
        // through it.
        this.dataErrorViewSub.setContainingBinding(this);
        setContainedBinding(this.titleBar);
        // These three views were found by binding tags; the tags are cleared once the array is
        // built.
        this.clearImage.setTag(null);
        this.actionLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass applies visibility and click listeners before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes ids 358, 359 and 80 to the activity, view model and title setters; other ids
        // return false, and a wrong-typed value for 358 or 80 fails its cast.
        if (358 == variableId) {
            setActivity((SiteListActivity) variable);
        } else if (359 == variableId) {
            setViewModel(variable);
        } else if (80 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the dirty bit is set, so a pass triggered by that bit reads the new title.
        this.title = Title;
        synchronized(this) {
            // Bit 0x8 is part of the 0x18 mask, so a new title recomputes the visibility of
            // clearImage and tvEmpty.
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property id 80 changed, then schedules the rebind.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable SiteListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 belongs to mask 0x12, so a new activity rebuilds the click listeners but
            // leaves visibility untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    public void setViewModel(@Nullable Object ViewModel) {
        // Stored with no dirty bit and no rebind, and executeBindings does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks, 0x18 and 0x12, so a full refresh reapplies visibility and
            // listeners.
            dirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets bit 0x1, which is in neither mask, so in the next
     * pass the include is rebound while visibility and listeners stay as they are.
     */
    public final boolean onChangeTitleBar(TopBarBinding object, int fieldId) {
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
        // Snapshot and reset under one lock: setters that run during the pass set fresh bits and
        // schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both inputs are read after the snapshot, so the pass works on the values present when it
        // started.
        SiteListActivity activity = this.activity;
        String title = this.title;
        int emptyVisibility = 0;
        boolean isTitleEmpty = false;
        SiteClickHandler clickListener = null;

        // Example: setTitle("abc") leaves flags at 0x8; 0x8 & 0x18 = 0x8, so visibility becomes
        // VISIBLE, while 0x8 & 0x12 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x18L) != 0) {
                    // TextUtils.isEmpty is true for both null and "", and either one sets
                    // clearImage and tvEmpty to GONE. Any other title shows them.
                    isTitleEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x18L) != 0) {
                if(isTitleEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            emptyVisibility = isTitleEmpty ? View.GONE : View.VISIBLE;
        }
        // With no activity the listener stays null; the handler is built only once an activity
        // exists.
        if ((dirtyFlags & 0x12L) != 0 && activity != null) {

                if (clickHandler == null) {
                    clickHandler = new SiteClickHandler();
                }
                clickListener = clickHandler.withActivity(activity);
        }
        // Runs even when activity is null, so a full refresh without an activity sets a null
        // listener on all three views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.clearImage.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.tvEmpty.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.clearImage.setVisibility(emptyVisibility);
            this.tvEmpty.setVisibility(emptyVisibility);
        }
        // The title include always runs; each stub's binding runs only after that stub is
        // inflated.
        ViewDataBinding.executeBindingsOn(titleBar);
        if (dataErrorViewSub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the title include.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * One instance serves all three views; rebinding swaps the activity it forwards to instead of
     * creating a new listener.
     */
    public static class SiteClickHandler implements View.OnClickListener {
        public SiteListActivity value;
        public SiteClickHandler withActivity(SiteListActivity value){
            this.value=value;
            // Returns null for a null activity so the caller installs no listener; otherwise
            // returns itself for passing to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the activity set by the last withActivity
            // call.
            value.onClickView(arg0);
        }
    }
}
