package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a mLabel and a mCount. Bits: 0x1 is the mCount, 0x2 the mLabel, 0x4 a full rebind. 0x8 and
 * 0x10 are set only on the local copy in executeBindings() and are read nowhere after.
 */
public class TextItemBinding extends ItemBaseTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.view.View divider;

    public long mDirtyFlags = -1L;


    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, divider at 1, value text at 2. No view needs an id lookup, so
        // sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer mCount = this.mCount;
        String mLabel = this.mLabel;
        // visibility of the divider
        int countViewVISIBLEViewGONE = 0;
        boolean countBooleanFalse = false;

        // Mask 0x5 is the mCount or a full rebind. Example: a mCount of 0 sets the divider to GONE,
        // and a mCount of 3 makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read mCount == 0
            countBooleanFalse = (ViewDataBinding.safeUnbox(mCount)) == (0);
            if (countBooleanFalse) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // the divider is hidden when mCount is 0
            countViewVISIBLEViewGONE = ((countBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(countViewVISIBLEViewGONE);
        }
        // The mLabel is rewritten when it changes or on a full rebind, per mask 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.value, mLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
                requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldID) {
        return false;
    }

    /**
     * The mCount is variable id 149 and the mLabel is id 80; H routes both here.
     */
    public void setCount(Integer mCount) {
            this.mCount = mCount;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(149);
            super.requestRebind();
    }

    public void setText(String text) {
            this.mLabel = text;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(80);
            super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 149 :
                setCount((Integer) variable);
                break;
            case 80 :
                setText((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

}
