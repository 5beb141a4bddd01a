/*
 * Typed holder for one report content row: a title, two value texts and a name value are kept as
 * final fields. The report-content, visitor head and visitor notes labels are only passed through
 * the constructor, and mContent carries the ReportBean.ContentDTO bound to the row.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.ReportBean;

public abstract class ReportContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView reportContentTitle;
    @NonNull
    public final TextView reportContentValue;
    @NonNull
    public final TextView reportContentValue3;
    @NonNull
    public final TextView reportContentValueName;
    public ReportBean.ContentDTO mContent;

    /**
     * Label and value views alternate in the parameter list, and each stored field is assigned
     * from the parameter of the same name, so reordering the list changes which view each field
     * gets.
     */
    protected ReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvReportContent, TextView reportContentTitle, TextView reportContentValue,
            TextView tvVisitorHead, TextView reportContentValue3,
            TextView tvVisitorNotes, TextView reportContentValueName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportContentTitle = reportContentTitle;
        this.reportContentValue = reportContentValue;
        this.reportContentValue3 = reportContentValue3;
        this.reportContentValueName = reportContentValueName;
    }
}
