/*
 * Binds one report content row: four text views show a content bean's rule name, update time,
 * reporter name and visit total, and three more views are located by id only. setContent registers
 * the bean and marks it dirty, and per-property change events set one flag each. executeBindings
 * then reads and writes only the views whose masks meet the snapshot of flags. The position
 * variable is accepted, but its setter is empty.
 */
package app.databinding2;

import android.view.View;

import com.immotor.appops.R;

public class ItemReportContentBinding extends ReportContentBinding{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the four bound text views, which have no ids and are found through
        // their layout tags. So the id'd views start at 5, and the array has 8 slots.
        sViewsWithIds.put(R.id.tvVisitorHead, 5);
        sViewsWithIds.put(R.id.tvReportContent, 6);
        sViewsWithIds.put(R.id.tvVisitorNotes, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemReportContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemReportContentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // One observed field, local id 0, is for the content bean. The views go in superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the four bound views are cleared once the views are captured, as for the root.
        this.reportContentTitle.setTag(null);
        this.reportContentValue.setTag(null);
        this.reportContentValue3.setTag(null);
        this.reportContentValueName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 149 sets position and id 80 sets content. Any other id returns false.
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setContent((com.valtatra.appops.beans.ReportBean.ContentDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setVariable accepts position, but this setter stores nothing and sets no flag.
     */
    public void setPosition(java.lang.Integer position) {
    }
    public void setContent(com.valtatra.appops.beans.ReportBean.ContentDTO content) {
        // Slot 0 moves the listener from the old bean to the new one, so later property changes
        // reach onChangeContent.
        updateRegistration(0, content);
        this.mContent = content;
        synchronized(this) {
            // 0x1 is in every mask in executeBindings, so a new bean redraws all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public final boolean onChangeContent(com.valtatra.appops.beans.ReportBean.ContentDTO Content, int fieldId) {
        // Field 0 means the whole object changed. Each named property sets only its own flag. For
        // example, reporterName sets 0x4, which only mask 0x45 (0x40 | 0x4 | 0x1) tests, so only
        // reportContentValue3 is redrawn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // reporterName
            case 262: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // updateTime
            case 336: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // ruleName
            case 273: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // visitTotal
            case 362: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Unknown property ids return false, which requests no rebind.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.valtatra.appops.beans.ReportBean.ContentDTO) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a flag set during the pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtatra.appops.beans.ReportBean.ContentDTO content = mContent;
        java.lang.String contentRuleName = null;
        java.lang.String contentUpdateTime = null;
        java.lang.String contentReporterName = null;
        java.lang.String contentVisitTotalJavaLangString = null;
        int contentVisitTotal = 0;

        // 0x7d joins 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40, so reading happens whenever any of those
        // flags is set.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x49 is 0x40 | 0x8 | 0x1: a full invalidate, an updateTime change or a new bean.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (content != null) {
                        // read content.updateTime
                        contentUpdateTime = content.getUpdateTime();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (content != null) {
                        // read content.reporterName
                        contentReporterName = content.getReporterName();
                    }
            }
            // 0x61 is 0x40 | 0x20 | 0x1, matching visitTotal changes.
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (content != null) {
                        // read content.visitTotal
                        contentVisitTotal = content.getVisitTotal();
                    }


                    // This runs even when content is null, so reportContentValueName shows "0" rather than
                    // nothing.
                    contentVisitTotalJavaLangString = java.lang.String.valueOf(contentVisitTotal);
            }
            // 0x51 is 0x40 | 0x10 | 0x1, matching ruleName changes. The same masks guard the
            // setText calls below, so a view is written only when its value was read.
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (content != null) {
                        // read content.ruleName
                        contentRuleName = content.getRuleName();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The mapping is: ruleName to reportContentTitle, updateTime to reportContentValue, reporterName to
            // reportContentValue3 and visitTotal to reportContentValueName. A null content leaves the first three strings
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContentTitle, contentRuleName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContentValue, contentUpdateTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContentValue3, contentReporterName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContentValueName, contentVisitTotalJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 2 (0x4L): content.reporterName
        flag 3 (0x8L): content.updateTime
        flag 4 (0x10L): content.ruleName
        flag 5 (0x20L): content.visitTotal
        flag 6 (0x40L): null
    flag mapping end*/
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every mask, so a full invalidate redraws all four text views on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

}
