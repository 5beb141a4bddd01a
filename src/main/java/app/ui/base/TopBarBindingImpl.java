/*
 * Binding for the top bar layout that maps views but binds nothing. mapBindings fills seven slots,
 * with the root at 0 and the six untagged views at 1 to 6 through sViewsWithIds, and the
 * constructor hands them to TopBarBinding in its parameter order. setVariable routes codeThird to
 * setData and codeFirst to setViewModel. Neither raises a dirty bit, and executeBindings only
 * clears mDirtyFlags.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;
import com.app.main.R;
import app.config.StatusCodes;

public class TopBarBindingImpl extends TopBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBack, 1);
        sViewsWithIds.put(R.id.topLeft, 2);
        sViewsWithIds.put(R.id.topTitle, 3);
        sViewsWithIds.put(R.id.topSubTitle, 4);
        sViewsWithIds.put(R.id.topRight, 5);
        sViewsWithIds.put(R.id.topRightImage, 6);
    }

    public long mDirtyFlags = -1L;

    public TopBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the super parameters: 5 is topRight, 6 topRightImage, 4
        // topSubTitle and 3 topTitle.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[3]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (StatusCodes.codeThird == variableId) {
            // The value is cast to BaseViewModel before setData, whose body is empty, so the data
            // is discarded; a value of another type fails the cast.
            setData((BaseViewModel) value);
            return true;
        }
        if (StatusCodes.codeFirst == variableId) {
            setViewModel(value);
            return true;
        }
        return false;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public void setData(BaseViewModel data) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit this class sets, and hasPendingBindings reports true until
            // the next executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
