/*
 * Binds an equipment search screen: a title include, a search input, a clear button, a title text,
 * a refreshable list and two view stubs, all passed to EquipmentSearchBinding2. Its setters store
 * the activity or keyword, OR a bit into dirtyFlags under the lock, notify the property and
 * request a rebind. executeBindings then takes a snapshot of the flags and applies only the parts
 * those bits cover: a click handler that forwards clicks to the activity, and clear-button and
 * title visibility driven by whether the keyword is empty. Each pass ends by rebinding the
 * contained binding and any stub binding that already exists.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.device.equipmentsearch.EquipmentSearchActivity;
import com.immotor.appops.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.base.TopBarBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class EquipmentSearchBinding3 extends EquipmentSearchBinding2 {
    /**
     * Ten slots: the root at 0, the clear button and title text at 1 and 2, the included title
     * binding at 3, and the mapped views at 4 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "base_title_mvvm_layout" }, new int[] { 3 }, new int[] { R.layout.base_title_mvvm_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 4);
        sViewsWithIds.put(R.id.etInput, 5);
        sViewsWithIds.put(R.id.swipRefresh, 6);
        sViewsWithIds.put(R.id.rvEquipment, 7);
        sViewsWithIds.put(R.id.netErrorViewSub, 8);
        sViewsWithIds.put(R.id.dataErrorViewSub, 9);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 for a title change, 0x2 for the activity, 0x8 for the keyword and 0x10 for a full
     * rebind; it starts at -1 until invalidateAll sets 16.
     */
    public long dirtyFlags = -1L;
    /**
     * Created lazily on the first pass that has an activity, then reused, with only its activity
     * swapped on later passes.
     */
    public EquipmentSearchClickHandler clickHandler;

    public EquipmentSearchBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EquipmentSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewStubProxy wraps each stub so that its binding can be reached once the stub has been
        // inflated.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[9])
                , (EditText) bindings[5]
                , (TopBarBinding) bindings[3]
                , (ImageView) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[8])
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[4]);
        // Links the stub proxies to this binding so that layouts inflated from them become part of
        // it.
        toolbar.setContainingBinding(this);
        setContainedBinding(contentBinding);

        // The clear button and title text are bound views, so their lookup tags are cleared once
        // they have been mapped.
        clearButton.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        listStub.setContainingBinding(this);

        titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (contentBinding.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 358, 359 and 80 are routed by type; a value of the wrong type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (358 == variableId) {
            setActivity((EquipmentSearchActivity) variable);
        } else if (359 == variableId) {
            setData(variable);
        } else if (80 == variableId) {
            setKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            // Bit 0x8 alone triggers the visibility update on the next pass, without rebuilding
            // the click listener.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setActivity(EquipmentSearchActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 alone rebuilds the click listener on the next pass, without recomputing
            // visibility.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    public void setData(Object data) {
        // Only stored; no dirty bit is set, so it has no effect on the next pass.
        this.data = data;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);

    }

    public final boolean onChangeObservable(TopBarBinding ObservableBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and resets the shared word under the lock, then works on the local copy, so a
        // setter called during the pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EquipmentSearchClickHandler activityOnClickViewAndroidViewView = null;

        EquipmentSearchActivity activity = this.activity;

        String keyword = this.keyword;

        boolean textUtilsIsEmptyKeyword = false;

        // 0x2 marks the activity, 0x8 the keyword, 0x10 a full rebind
        if ((dirtyFlags & 0x12L) != 0) {
            if (activity != null) {
                if (clickHandler == null) {
                    clickHandler = new EquipmentSearchClickHandler();
                }
                activityOnClickViewAndroidViewView = clickHandler.withActivity(activity);
            }
        }
        // Mask 0x18 covers the keyword bit and the full-rebind bit.
        if ((dirtyFlags & 0x18L) != 0) {

            // TextUtils.isEmpty is true for both null and ""; for example, "" gives GONE below and
            // "ab" gives VISIBLE.
            textUtilsIsEmptyKeyword = TextUtils.isEmpty(keyword);
            if ((dirtyFlags & 0x18L) != 0) {
                if (textUtilsIsEmptyKeyword) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        int androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyKeywordViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            if (textUtilsIsEmptyKeyword) {
                androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyKeywordViewVISIBLEViewGONE = View.GONE;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyKeywordViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            clearButton.setOnClickListener(activityOnClickViewAndroidViewView);
            titleText.setOnClickListener(activityOnClickViewAndroidViewView);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The clear button and title text always share one visibility, so both hide when there
            // is no keyword.
            clearButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyKeywordViewVISIBLEViewGONE);
            titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyKeywordViewVISIBLEViewGONE);
        }
        // The contained binding is rebound on every pass, whatever the flags say.
        executeBindingsOn(contentBinding);
        // A stub's binding is null until the stub has been inflated, so it is skipped until then.
        if (toolbar.getBinding() != null) {
            executeBindingsOn(toolbar.getBinding());
        }
        if (listStub.getBinding() != null) {
            executeBindingsOn(listStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which matches both masks above, so the first pass sets both the
            // listeners and the visibility.
            dirtyFlags = 16;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeObservable((TopBarBinding) object, fieldId);
        }
        return false;
    }



    /**
     * Adapts a click into a call on the activity's onClickView, passing the clicked view.
     */
    public static class EquipmentSearchClickHandler implements View.OnClickListener {
        public EquipmentSearchActivity activity;

        public EquipmentSearchClickHandler withActivity(EquipmentSearchActivity value) {
            this.activity = value;
            // Returns null for a null activity, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickView(arg0);
        }
    }
}
