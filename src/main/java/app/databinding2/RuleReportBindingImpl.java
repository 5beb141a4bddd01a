/*
 * Concrete binding for a rule report row that shows a rule name in tvRuleName and a reporter count
 * with a fixed suffix in tvRuleValue. setContent, or setVariable with id 80, stores the content
 * bean, observes it as field 0 and sets bit 0x1. onChangeContent maps later property ids 273 and
 * 263 to bits 0x4 and 0x8. executeBindings clears the flags and updates each text only when its
 * own mask matches, so a change to one property leaves the other view untouched. Id 149 is
 * accepted, but setPosition stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.RuleBean;
import com.immotor.appops.R;

public class RuleReportBindingImpl extends RuleBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 3);
        sViewsWithIds.put(R.id.tvRuleReportRate, 4);
        // The container and the two report texts use id lookup; slots 0, 1 and 2 come from binding
        // tags.
        sViewsWithIds.put(R.id.tvRuleReportTime, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public RuleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RuleReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the container, then the name and value texts from slots 1 and 2,
        // then the rate and time texts.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRuleName.setTag(null);
        this.tvRuleValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both 0x19 and 0x15, so a full refresh rewrites both texts.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (149 == variableId) {
            setPosition((Integer) variable);
        }
        else if (80 == variableId) {
            setContent((RuleBean.ContentDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
        // intentionally ignored
    }
    public void setContent(RuleBean.ContentDTO Content) {
        // Observing at slot 0 lets property changes on the new bean call onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((RuleBean.ContentDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContent(RuleBean.ContentDTO Content, int fieldId) {
        // Id 0 means any property may have changed, so it sets 0x1, which both text masks include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentReporterTotalJavaLangString = null;
        java.lang.String contentRuleName = null;
        int contentReporterTotal = 0;
        RuleBean.ContentDTO content = mContent;

        // 0x1d is the union of both text masks, so nothing is read when none of their bits is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: a change to id 263 sets 0x8; 0x8 & 0x19 is nonzero, so a total of 5 becomes
            // 5 followed by the suffix, while 0x8 & 0x15 is zero and the rule name is left as is.
            // A null bean yields 0 and the suffix.
            if ((dirtyFlags & 0x19L) != 0) {
                // read content.reporterTotal
                contentReporterTotal = (content != null) ? content.getReporterTotal() : 0;

                // read (content.reporterTotal) + ("人")
                contentReporterTotalJavaLangString = ((contentReporterTotal) + ("人"));
            }
            // A change to id 273 sets 0x4, which matches this mask but not 0x19; a null bean gives
            // a null name.
            if ((dirtyFlags & 0x15L) != 0) {
                // read content.ruleName
                contentRuleName = (content != null) ? content.getRuleName() : null;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleName, contentRuleName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRuleValue, contentReporterTotalJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
