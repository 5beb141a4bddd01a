/*
 * Binds a form screen with a title include, two edit texts, icons, labels, separator lines and a
 * bottom bar, and passes them to UnshelveBinding. The one bound expression is a click listener on
 * the first icon and the status text that forwards clicks to the activity. Setting the activity
 * ORs bit 0x2 into dirtyFlags under the lock, notifies the property and requests a rebind.
 * executeBindings then snapshots and clears the flags, rebuilds the listener when the activity bit
 * or the full-rebind bit 0x4 is set, and always rebinds the contained binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.unshelve.UnshelveActivity;
import com.immotor.appops.R;

import app.ui.base.TopBarBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class UnshelveBinding2 extends UnshelveBinding {
    /**
     * Thirteen slots: the root at 0, the first icon and status text at 1 and 2, the title include
     * at 3, and the mapped views at 4 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "base_title_mvvm_layout" }, new int[] { 3 }, new int[] { R.layout.base_title_mvvm_layout });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 4);
        sViewsWithIds.put(R.id.ivCabinet, 5);
        sViewsWithIds.put(R.id.tvBatteryCabinetIdDesc, 6);
        sViewsWithIds.put(R.id.etBatteryCabinetId, 7);
        sViewsWithIds.put(R.id.vLine2, 8);
        sViewsWithIds.put(R.id.tvUnshelveDesc, 9);
        sViewsWithIds.put(R.id.etUnshelve, 10);
        sViewsWithIds.put(R.id.vLine3, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 for a title change, 0x2 for the activity and 0x4 for a full rebind; it starts at
     * -1 until the constructor's invalidateAll sets 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Built lazily once an activity exists and reused on every later pass.
     */
    public UnshelveClickHandler clickHandler;

    public UnshelveBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UnshelveBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[7]
                , (EditText) bindings[10]
                , (TopBarBinding) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (View) bindings[4]
                , (View) bindings[8]
                , (View) bindings[11]);
        setContainedBinding(contentBinding);

        // The first icon and status text carry bound listeners, so their mapping tags are cleared
        // once they have been found.
        firstIcon.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        statusText.setTag(null);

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

        // Only id 358 is handled, and the value must be an UnshelveActivity or the cast throws;
        // other ids return false.
        if (358 == variableId) {
            setActivity((UnshelveActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(UnshelveActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x2 matches the 0x6 mask, so the next pass rebuilds the listener.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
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
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter running during the pass
        // marks the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnshelveClickHandler activityOnClickViewAndroidViewView = null;

        UnshelveActivity activity = this.activity;

        // 0x2 marks the activity, 0x4 a full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                if (clickHandler == null) {
                    clickHandler = new UnshelveClickHandler();
                }
                activityOnClickViewAndroidViewView = clickHandler.withActivity(activity);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one handler, and a null listener clears any click listener set
            // earlier.
            firstIcon.setOnClickListener(activityOnClickViewAndroidViewView);
            statusText.setOnClickListener(activityOnClickViewAndroidViewView);
        }
        // Runs on every pass, whether or not any bits were set.
        executeBindingsOn(contentBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, so the first pass after construction sets the listeners.
            dirtyFlags = 4;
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
     * Forwards each click to the activity's onClickView, passing the clicked view.
     */
    public static class UnshelveClickHandler implements View.OnClickListener {
        public UnshelveActivity activity;

        public UnshelveClickHandler withActivity(UnshelveActivity value) {
            this.activity = value;
            // A null activity yields a null listener instead of a handler that has nothing to
            // call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickView(arg0);
        }
    }
}
