package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinetdetail.search.SearchFragment;
import com.immotor.appops.R;

/**
 * Binds the search fragment's four option texts to one shared click listener. Dirty bits: 1
 * fragment, 2 full invalidation.
 */
public class SearchBinding extends SearchFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. Of the 8 slots, the root is 0, the options are 1–4 and the
        // divider lines are 5–7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 5);
        sViewsWithIds.put(R.id.vLine2, 6);
        sViewsWithIds.put(R.id.vLine3, 7);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public FragmentClickListener clickListener;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed fields, so onFieldChange never matches.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5],
                (View) bindings[6], (View) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOptionText.setTag(null);
        this.secondOptionText.setTag(null);
        this.thirdOptionText.setTag(null);
        this.fourthOptionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 358 is accepted. A value that is not a SearchFragment throws ClassCastException.
        if (358 == variableId) {
            this.setFragment((SearchFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFragment(SearchFragment fragment) {
        this.mSearchFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setFragment that arrives during binding is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        FragmentClickListener fragmentListener = null;
        SearchFragment fragment = mSearchFragment;
        // Mask 3 = fragment (1) | full invalidation (2).
        long fragmentChanged = dirtyFlags & 3L;
        // A null fragment leaves the listener null, which clears the option listeners.
        if ((fragmentChanged != 0L) && (fragment != null)) {
            // The listener instance is reused; only its fragment reference changes.
            FragmentClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new FragmentClickListener();
                this.clickListener = listener;
            }

            fragmentListener = listener.setFragment(fragment);
        }

        if (fragmentChanged != 0L) {
            this.firstOptionText.setOnClickListener(fragmentListener);
            this.secondOptionText.setOnClickListener(fragmentListener);
            this.thirdOptionText.setOnClickListener(fragmentListener);
            this.fourthOptionText.setOnClickListener(fragmentListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment: bit 2 passes mask 3 just as bit 1 does, so the earlier bit
            // adds nothing.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static class FragmentClickListener implements View.OnClickListener {
        public SearchFragment fragment;

        public FragmentClickListener() {
        }

        public FragmentClickListener setFragment(SearchFragment fragment) {
            this.fragment = fragment;
            // Returns null for a null fragment, so no view gets a listener whose onClick would
            // dereference null.
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.fragment.onViewClicked(view);
        }
    }
}
