/*
 * Sets an operation fragment as the click handler of eight TextViews in its layout. setFragment
 * stores the fragment and sets dirty bit 0x1 but registers no observer, so only a new fragment or
 * the constructor's full rebind (0x2) triggers any work. executeBindings then wraps the fragment
 * in one reused FragmentClickListener, which forwards each click to the fragment's onViewClick,
 * and sets that listener on all eight views. A null fragment sets null on them instead.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinetdetail.operation.OperationFragment;
import com.immotor.appops.R;

public class OperationFragmentBinding extends OperationFragmentBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids have no binding expressions and are placed in slots 9 to 15 by id. The five
        // divider lines and two text views reach the base class only as plain fields.
        sViewsWithIds.put(R.id.tvRestartShutdownCommand, 9);
        sViewsWithIds.put(R.id.vLine1, 10);
        sViewsWithIds.put(R.id.vLine2, 11);
        sViewsWithIds.put(R.id.vLine3, 12);
        sViewsWithIds.put(R.id.vLine4, 13);
        sViewsWithIds.put(R.id.tvConfigrationFiles, 14);
        sViewsWithIds.put(R.id.vLine5, 15);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Created the first time executeBindings has a fragment, then kept so that later passes reuse
     * one listener.
     */
    public FragmentClickListener fragmentClickListener;

    public OperationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public OperationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Slots 1 to 8 are the clickable text views, slots 9 and 14 are the
        // id-only texts, and slots 10 to 13 and 15 are the lines.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.modelText.setTag(null);
        this.nameText.setTag(null);
        this.parameterText.setTag(null);
        this.wakeText.setTag(null);
        this.startText.setTag(null);
        this.statusText.setTag(null);
        this.stopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (358 == variableId) {
            setFragment((OperationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(OperationFragment Fragment) {
        // There is no updateRegistration call, so the fragment is not observed, and onFieldChange
        // returns false.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentClickListener fragmentOnViewClick = null;
        OperationFragment fragment = this.fragment;
        // 0x3 covers a new fragment (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // the listener instance is created once and reused by later bindings
                if (fragmentClickListener == null) {
                    fragmentClickListener = new FragmentClickListener();
                }
                // Because the fragment is non-null here, withFragment returns the listener itself.
                // It also points the shared listener at the new fragment, so the views already
                // holding it forward clicks there.
                fragmentOnViewClick = fragmentClickListener.withFragment(fragment);
            }
            // When the fragment is null, fragmentOnViewClick stays null, and each view's click
            // listener is set to null.
            this.valueText.setOnClickListener(fragmentOnViewClick);
            this.modelText.setOnClickListener(fragmentOnViewClick);
            this.nameText.setOnClickListener(fragmentOnViewClick);
            this.parameterText.setOnClickListener(fragmentOnViewClick);
            this.wakeText.setOnClickListener(fragmentOnViewClick);
            this.startText.setOnClickListener(fragmentOnViewClick);
            this.statusText.setOnClickListener(fragmentOnViewClick);
            this.stopText.setOnClickListener(fragmentOnViewClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards each click to whichever fragment withFragment stored last. The value field has to
     * be set before a click arrives.
     */
    public static class FragmentClickListener implements android.view.View.OnClickListener {
        public OperationFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }

        public FragmentClickListener withFragment(OperationFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller can set no listener at all.
            return value == null ? null : this;
        }
    }
}
