/*
 * Wires a change-password layout to its base binding. The constructor casts the mapped views and
 * an included title-bar binding into base fields. setFragment, or setVariable with id 358, stores
 * a fragment, sets a dirty bit and requests a rebind. executeBindings consumes the bits under a
 * lock on this object, attaches a cached click listener to tvSubmit that forwards to the
 * fragment's onDoneClick, and then runs the title's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.mine.changepsw.ChangePSWFragment;
import com.immotor.appops.R;

public class ChangePswBinding extends ChangePasswordBaseBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        // The root, slot 0, holds one included layout whose binding lands in slot 2 of the
        // twelve-entry bindings array; the constructor casts that slot to TopBarBinding.
        sIncludes.setIncludes(0
            , new String[] {"base_title_mvvm_layout"}
            , new int[] {2}
            , new int[] {R.layout.base_title_mvvm_layout});
        // Views located by id fill slots 3 to 11, so each array entry can be cast by index; slot
        // 1, tvSubmit, is found through its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 3);
        sViewsWithIds.put(R.id.tvChangePSWSubTitle, 4);
        sViewsWithIds.put(R.id.tvChangePSWTip, 5);
        sViewsWithIds.put(R.id.tvNewPSW, 6);
        sViewsWithIds.put(R.id.etNewPSW, 7);
        sViewsWithIds.put(R.id.vLine4, 8);
        sViewsWithIds.put(R.id.tvPSWConfirm, 9);
        sViewsWithIds.put(R.id.etConfirm, 10);
        sViewsWithIds.put(R.id.vLine5, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public PswClickListener mClickListener;

    /**
     * Observable slot index used for the included title; the 1 given to the super constructor
     * declares this as the only slot.
     */
    private static final int LOCAL_FIELD_ID_includedTitle = 0;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ChangePswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ChangePswBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[10]
            , (EditText) bindings[7]
            , (TopBarBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[3]
            , (View) bindings[8]
            , (View) bindings[11]
            );
        this.setContainedBinding(this.includedTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same owner as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (358 == variableId) {
            setFragment((ChangePSWFragment) variable);
        }
        else if (359 == variableId) {
            setViewModel(variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ChangePSWFragment Fragment) {
            this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask in executeBindings, so the next pass rebuilds the
            // tvSubmit listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_ID_includedTitle :
                return onChangeTitle((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole included binding, sets bit 0x1 and returns true so a
     * rebind is scheduled; other ids are ignored.
     */
    public final boolean onChangeTitle(TopBarBinding includedTitle, int fieldId) {
        // the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set during this pass survive for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChangePSWFragment Fragment = mFragment;
        PswClickListener FragmentPswClick = null;

        // 0xa is 0x2 plus 0x8, fragment or full invalidation. The title's bit 0x1 is not part of
        // it, so a title change alone leaves the listener as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null fragment the local stays null, and the setOnClickListener call below
                // removes tvSubmit's handler.
                if (Fragment != null) {
                    // reuse the cached listener and point it at the fragment
                    FragmentPswClick = ((mClickListener == null) ? (mClickListener = new PswClickListener()) : mClickListener).withFragment(Fragment);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvSubmit.setOnClickListener( FragmentPswClick);
        }
        executeBindingsOn(includedTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Stores the reference only, with no dirty bit or rebind, because executeBindings reads
     * nothing from it.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
    }

    // Listener Stub Implementations
    public static class PswClickListener implements android.view.View.OnClickListener{
        public ChangePSWFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onDoneClick(arg0);
        }

        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener
         * and clear the handler.
         */
        public PswClickListener withFragment(ChangePSWFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
