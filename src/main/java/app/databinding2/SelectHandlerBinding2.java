/*
 * Binds a handler-selection screen: a keyword-driven pair of views, seven clickable views sharing
 * one listener, a title bar include, a refreshable list and two error stubs. The constructor maps
 * 15 slots, wraps the stubs in ViewStubProxy objects and registers the title bar as a contained
 * binding. setKeyword and setHandlerActivity store their value, set a dirty bit, notify the
 * property and request a rebind. executeBindings then reads the bits to decide which views to
 * touch, and afterwards pushes the title bar and any inflated stub binding.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.work.SelectHandlerActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the select-handler layout: mKeyword-dependent visibility, one shared click listener that
 * forwards to the activity, and the included title bar and error stubs. Dirty bits: 1 title bar, 2
 * mKeyword, 4 handler activity, 8 full invalidation.
 */
public class SelectHandlerBinding2 extends SelectHandlerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, holding the title include at slot 8; slots 1–7 are tagged views and
        // 9–14 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{8}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 9);
        sViewsWithIds.put(R.id.etInput, 10);
        sViewsWithIds.put(R.id.swipRefresh, 11);
        sViewsWithIds.put(R.id.rvPersonLiable, 12);
        sViewsWithIds.put(R.id.netErrorViewSub, 13);
        sViewsWithIds.put(R.id.dataErrorViewSub, 14);
    }

    public final ConstraintLayout rootLayout2;
    public long mDirtyFlags = -1L;
    public ActivityClickListener clickHandler;

    public SelectHandlerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SelectHandlerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar. Slots 13 and 14 are ViewStubs wrapped so they
        // can be inflated later; the casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], new ViewStubProxy((ViewStub) bindings[14]), (EditText) bindings[10],
                (TopBarBinding) bindings[8], (ImageView) bindings[1], new ViewStubProxy((ViewStub) bindings[13]), (RecyclerView) bindings[12],
                (SmartRefreshLayout) bindings[11], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4], (View) bindings[9]
        );
        // Only tagged views have their tag cleared; views found by id keep theirs.
        this.ll_pager.setTag(null);
        this.stubProxy1.setContainingBinding(this);
        this.setContainedBinding(this.topBar);
        this.imageView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.stubProxy2.setContainingBinding(this);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts id 80 (mKeyword) and id 358 (handler activity); any other id returns false. A
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (80 == variableId) {
            this.setKeyword((String) variable);
        } else {
            if (358 != variableId) {
                variableSet = false;
            } else {
                this.setHandlerActivity((SelectHandlerActivity) variable);
            }
        }

        return variableSet;
    }

    @Override
    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Property 80 is the same id setVariable routes to this setter.
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setHandlerActivity(SelectHandlerActivity mHandlerActivity) {
        this.mHandlerActivity = mHandlerActivity;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Property 358 is the same id setVariable routes to this setter.
        this.notifyPropertyChanged(358);
        super.requestRebind();
    }

    /**
     * Field id 0 from the title bar sets bit 1; other ids are ignored.
     */
    public final boolean onChangeTitleLayout(TopBarBinding topBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String currentKeyword = this.mKeyword;
        ActivityClickListener clickListener = null;
        SelectHandlerActivity activity = this.mHandlerActivity;
        // 0 is View.VISIBLE, the value kept when the keyword is non-empty.
        int keywordVisibility = 0;
        // Mask 10 is bit 2 (keyword) or bit 8 (invalidateAll), so the first bind always computes
        // visibility.
        long keywordChanged = dirtyFlags & 10L;
        if (keywordChanged != 0L) {
            boolean keywordEmpty = TextUtils.isEmpty(currentKeyword);
            if (keywordChanged != 0L) {
                if (keywordEmpty) {
                    // These two bits go only into the local copy and leave mDirtyFlags unchanged.
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // hidden (GONE) while no mKeyword is entered
            if (keywordEmpty) {
                keywordVisibility = 8;
            }
        }

        // Mask 12 is bit 4 (activity) or bit 8. Example: setHandlerActivity(null) leaves flags at
        // 4, 4 & 12 = 4, clickListener stays null and all seven views lose their listener.
        long activityChanged = 12L & dirtyFlags;
        if (activityChanged != 0L && activity != null) {
            // One listener instance is cached and retargeted, so repeated binds do not allocate
            // new listeners.
            ActivityClickListener handler = this.clickHandler;
            if (handler == null) {
                handler = new ActivityClickListener();
                this.clickHandler = handler;
            }

            clickListener = handler.setActivity(activity);
        }

        if (activityChanged != 0L) {
            // All seven views share one listener; the activity tells them apart by the view passed
            // to onClickView.
            this.ll_pager.setOnClickListener(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.textView1.setOnClickListener(clickListener);
            this.textView2.setOnClickListener(clickListener);
            this.textView3.setOnClickListener(clickListener);
            this.textView4.setOnClickListener(clickListener);
            this.textView5.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // Example: a mKeyword of "" or null makes both views GONE (8); "abc" makes them VISIBLE
            // (0).
            this.imageView.setVisibility(keywordVisibility);
            this.textView2.setVisibility(keywordVisibility);
        }

        // Runs after the local views, so the title bar updates in the same pass.
        ViewDataBinding.executeBindingsOn(this.topBar);
        // getBinding is null until the stub is inflated, so uninflated stubs are skipped.
        if (this.stubProxy1.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy1.getBinding());
        }

        if (this.stubProxy2.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stubProxy2.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The title bar is the only child consulted here; stub bindings are not checked.
        if (this.topBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any single-source bits; bit 8 alone satisfies both masks in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.topBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; every other id is unhandled.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleLayout((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    public static class ActivityClickListener implements View.OnClickListener {
        public SelectHandlerActivity activity;

        public ActivityClickListener() {
        }

        public ActivityClickListener setActivity(SelectHandlerActivity activity) {
            this.activity = activity;
            // Returns null for a null activity so the caller clears the listeners instead of
            // installing one with nothing to call.
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.onClickView(view);
        }
    }
}
