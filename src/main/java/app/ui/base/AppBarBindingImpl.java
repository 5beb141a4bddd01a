/*
 * Binds the app bar layout to an MvpPresenter: the title view shows the presenter's title, and
 * four click listeners forward taps to presenter methods through handleClick, which tells them
 * apart by source id. State lives in mDirtyFlags, a bit set guarded by the instance lock, where
 * 0x1 marks a new presenter and 0x4 a full invalidation. Setters raise bits and request a rebind.
 * executeBindings later takes and clears the bits and refreshes only what they cover.
 */
package app.ui.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.mvp.MvpPresenter;
import com.app.main.R;
import app.config.StatusCodes;
import com.app.main.binding.callback.ClickListenerImpl;

public class AppBarBindingImpl extends AppBarBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and subtitle ids, which carry no binding tag, to slots 6 and 7 of the array
     * built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.top_sub_title, 7);
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener onBackListener;
    public final View.OnClickListener onRightImageListener;
    public final View.OnClickListener onLeftListener;
    public final View.OnClickListener onRightListener;

    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the super constructor's parameters: slot 3 is the title, 4 the right
        // button, 5 the right image and 7 the subtitle.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[0], (Toolbar) bindings[6], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[3]);

        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rightImageButton.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // The source id picks the presenter call in handleClick: 1 calls onBack, 2 load, 3 reset
        // and 4 release.
        this.onBackListener = new ClickListenerImpl(this, 3);
        this.onRightImageListener = new ClickListenerImpl(this, 4);
        this.onLeftListener = new ClickListenerImpl(this, 1);
        this.onRightListener = new ClickListenerImpl(this, 2);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (StatusCodes.codeSecond == variableId) {
            setData((MvpPresenter) value);
            return true;
        }
        // Unknown ids return false, and for codeSecond a value of another type fails the cast.
        if (StatusCodes.codeFirst == variableId) {
            setViewModel(value);
            return true;
        }
        return false;
    }

    /**
     * This only stores the object: it raises no dirty bit and requests no rebind, and
     * executeBindings never reads it.
     */
    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public void setData(MvpPresenter data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read the title. A null presenter leaves the title
            // null and turns clicks into no-ops.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StatusCodes.codeSecond);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                MvpPresenter data = this.data;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    data.onBack();
                }
                break;
            }
            case 2: {
                MvpPresenter data = this.data;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    data.load();
                }
                break;
            }
            case 3: {
                MvpPresenter data = this.data;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    data.reset();
                }
                break;
            }
            case 4: {
                MvpPresenter data = this.data;
                boolean dataNotNull = data != null;
                if (dataNotNull) {
                    data.release();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so bits that a setter raises during this
        // pass are kept for the next one.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = null;
        MvpPresenter data = this.data;
        // Mask 0x5 covers both a new presenter and a full invalidation. For example, flags of 0x1
        // after setData fetch the title but skip the listener wiring.
        boolean dataNotNull = (flags & 0x5L) != 0 && data != null;
        if (dataNotNull) {
            title = data.getTitle();
        }

        // Listeners are attached only on a full invalidation. The back button goes to source 1
        // (onBack), the left button to 2 (load), the right button to 3 (reset) and the right image
        // to 4 (release).
        if ((flags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.onLeftListener);
            this.leftButton.setOnClickListener(this.onRightListener);
            this.rightButton.setOnClickListener(this.onBackListener);
            this.rightImageButton.setOnClickListener(this.onRightImageListener);
        }

        if ((flags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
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
            // This overwrites the bits rather than ORing them, dropping a pending 0x1, which 0x4
            // still covers through the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
