/*
 * Binds the first step of a password change: an included title bar plus a submit text whose click
 * is sent to the current ChangePSWPreFragment. setFragment, or setVariable with id 358, stores the
 * fragment, sets dirty bit 2 and asks for a rebind. executeBindings then takes and clears the
 * flags under the lock. When bit 2 or 4 is set, it installs or removes the click listener. Every
 * pass also runs the included title binding, and invalidation and the lifecycle owner are
 * forwarded to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.mine.changepsw.ChangePSWPreFragment;
import com.immotor.appops.R;

public class ChangePswPreBinding extends ChangePasswordBinding {

    /**
     * Thirteen slots: the root at 0, the included title binding at 2 and the VIEW_IDS views at 3
     * to 12. Index 1 holds the remaining bound TextView.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{2}, new int[]{R.layout.base_title_mvvm_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.vLine1, 3);
        VIEW_IDS.put(R.id.ivChangePSWPre, 4);
        VIEW_IDS.put(R.id.tvChangePSWSubTitle, 5);
        VIEW_IDS.put(R.id.tvChangePSWTip, 6);
        VIEW_IDS.put(R.id.tvChangePSWID, 7);
        VIEW_IDS.put(R.id.tvChangePSWIDValue, 8);
        VIEW_IDS.put(R.id.vLine2, 9);
        VIEW_IDS.put(R.id.tvChangePSWOld, 10);
        VIEW_IDS.put(R.id.tvChangePSWOldValue, 11);
        VIEW_IDS.put(R.id.vLine3, 12);
    }

    public final ConstraintLayout rootLayout;
    public ChangePswClickListener mClickHandler;
    /**
     * Bit 1 marks a title change, bit 2 a new mFragment, and bit 4 a full invalidation. The submit
     * listener depends on bits 2 and 4 (mask 6).
     */
    public long mDirtyFlags = -1;

    public ChangePswPreBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    public ChangePswPreBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The third argument 1 is the number of observed fields. Field 0 is the title binding, and
        // its changes are reported through onFieldChange.
        super(bindingComponent, view, 1, (TopBarBinding) objArr[2], (ImageView) objArr[4], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[1], (TextView) objArr[10], (EditText) objArr[11], (TextView) objArr[5], (TextView) objArr[6], (View) objArr[3], (View) objArr[9], (View) objArr[12]);
        setContainedBinding(backIcon);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        // Tags on the root and submitText are cleared once mapping is done, before the root view
        // receives the binding tag.
        submitText.setTag(null);
        setRootTag(view);
        // Sets bit 4 and schedules the first pass. With no fragment set yet, that pass leaves
        // submitText without a listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding2.ChangePasswordBinding
    public void setFragment(ChangePSWPreFragment changePSWPreFragment) {
        mFragment = changePSWPreFragment;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies observers of id 358 before scheduling the rebind that will apply bit 2.
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePSWPreFragment changePSWPreFragment2 = mFragment;
        ChangePswClickListener changePswClickListener = null;
        // Mask 6 picks out bits 2 and 4. A title-only change (flags 1) gives 1 & 6 = 0, so the
        // listener is left untouched and only the included binding is rerun.
        long j2 = j & 6;
        if (j2 != 0 && changePSWPreFragment2 != null) {
            // One listener instance is kept and re-pointed at the current mFragment.
            ChangePswClickListener changePswClickListener2 = mClickHandler;
            if (changePswClickListener2 == null) {
                changePswClickListener2 = new ChangePswClickListener();
                mClickHandler = changePswClickListener2;
            }
            changePswClickListener = changePswClickListener2.bind(changePSWPreFragment2);
        }
        // Also runs when the mFragment is null. The submit text then gets a null listener.
        if (j2 != 0) {
            submitText.setOnClickListener(changePswClickListener);
        }
        ViewDataBinding.executeBindingsOn(backIcon);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding is checked only after this object's own flags are found clean.
        if (this.backIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        this.backIcon.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the title binding, is observed. Any other index returns false.
        if (i != 0) {
            return false;
        }
        return onChangeTitle((TopBarBinding) obj, i2);
    }

    public final boolean onChangeTitle(TopBarBinding topBarBinding, int i) {
        // Only a whole-object change (id 0) of the title binding marks bit 1. Property-specific
        // ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 358 is accepted. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (358 != i) {
            return false;
        }
        setFragment((ChangePSWPreFragment) obj);
        return true;
    }

    public static class ChangePswClickListener implements View.OnClickListener {
        public ChangePSWPreFragment mFragment;

        public ChangePswClickListener bind(ChangePSWPreFragment changePSWPreFragment) {
            mFragment = changePSWPreFragment;
            // A null mFragment yields null, so no listener is installed that would fail in onClick.
            return changePSWPreFragment == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Calls whichever mFragment was last passed to bind.
            mFragment.onNextClick(view);
        }
    }
}
