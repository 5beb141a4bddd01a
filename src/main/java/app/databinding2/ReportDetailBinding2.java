/*
 * Abstract data binding for a report detail layout whose only field is the headerInfo child
 * binding, of type ParameterTableBindingBase, assigned once after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ReportDetailBinding2 extends ViewDataBinding {
    /**
     * A nested binding rather than a View, so its views are reached through that binding.
     */
    @NonNull
    public final ParameterTableBindingBase headerInfo;

    public ReportDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline, ParameterTableBindingBase headerInfo, TextView tvChartTitle, TextView tvReport
            , TextView tvLearn, TextView tvProblems, TextView tvReportLabel, TextView tvLearnTitle
            , TextView tvTitle, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3
            , TextView tvTitle4, TextView tvTitle5, TextView tvTitle6, TextView tvTitle7
            , TextView tvTitle8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInfo = headerInfo;
    }
}
