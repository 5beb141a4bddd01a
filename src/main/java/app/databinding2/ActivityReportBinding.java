package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.bd.center.ReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for the report layout, with two bindable variables: data and activity.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText etQuestion;
    @NonNull
    public final EditText etSum;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final RecyclerView rvVisitNotes;
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    @NonNull
    public final TextView tvBatteryCabinetPhotoNum;
    @NonNull
    public final TextView tvDirectorName;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView tvReportPeriod;
    @NonNull
    public final TextView tvSendPeople;
    @NonNull
    public final TextView tvVisitNotes;
    @NonNull
    public final TextView tvVisitNotesNum;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;
    /**
     * Typed as Object, so setData accepts a value of any type.
     */
    public Object mData;
    public ReportActivity mActivity;

    /**
     * Arguments are positional and must line up with the subclass call. Many views passed here are
     * not kept as fields, such as clCustomerMessage, clockInPerson, nsc and tvNotes, so they can be found
     * only through the root view.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCustomerMessage, ConstraintLayout clDeviceInfo, ConstraintLayout clLocateInfo,
            ConstraintLayout contentLayout, TextView clockInPerson, EditText etQuestion, EditText etSum,
            TopBarBinding titleBar, NestedScrollView nsc, RecyclerView rvPhotos, RecyclerView rvVisitNotes,
            SmartRefreshLayout swipRefresh, TextView tvBatteryCabinetPhotoNum, TextView tvClockInTimeTitle,
            TextView tvCustomerMessage, TextView tvDeviceInfo, TextView tvDirectorName,
            TextView endTimeText, TextView tvNotes, TextView tvQuestion, TextView tvReportPeriod,
            TextView tvSend, TextView tvSendPeople, TextView tvSum, TextView tvVisitNotes,
            TextView tvVisitNotesNum, View vLine1, View vLine2,
            View vLine3, View vLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.etQuestion = etQuestion;
        this.etSum = etSum;
        this.titleBar = titleBar;
        this.rvPhotos = rvPhotos;
        this.rvVisitNotes = rvVisitNotes;
        this.swipRefresh = swipRefresh;
        this.tvBatteryCabinetPhotoNum = tvBatteryCabinetPhotoNum;
        this.tvDirectorName = tvDirectorName;
        this.endTimeText = endTimeText;
        this.tvReportPeriod = tvReportPeriod;
        this.tvSendPeople = tvSendPeople;
        this.tvVisitNotes = tvVisitNotes;
        this.tvVisitNotesNum = tvVisitNotesNum;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }

    /**
     * Null is allowed, and the declared type puts no limit on what is passed.
     */
    public abstract void setData(@Nullable Object data);

    public abstract void setActivity(@Nullable ReportActivity activity);
}
