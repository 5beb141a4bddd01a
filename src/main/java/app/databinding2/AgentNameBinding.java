/*
 * Binds a layout whose root ConstraintLayout holds one text view, handing that text view to
 * TitleTextBinding and tracking pending rebinds as bits in mDirtyFlags. The public two-argument
 * constructor calls mapBindings to fill a two-slot array, slot 0 the root and slot 1 the view with
 * id tvAgentName, and passes that array to the three-argument constructor. A whole-object change
 * (field id 0) on observable slot 0 sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * clears every bit, so hasPendingBindings is true only between a change and the next rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.AgentBean;
import com.immotor.appops.R;

public class AgentNameBinding extends TitleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * straight away.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAgentName, 1);
    }

    public AgentNameBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of binding slots, one for the root and one for tvAgentName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AgentNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 80 is the variable id handled by setAgent
        if (80 == variableId) {
            setAgent((com.valtatra.appops.beans.AgentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeAgent(AgentBean agent, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is reported back as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setAgent(AgentBean agent) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAgent((AgentBean) object, fieldId);
            default:
                return false;
        }
    }
}
