package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.ScooterSectionTrackBean;

public abstract class ScooterSectionTrackBinding extends ViewDataBinding {

    public final TextView tvEndPoint;
    public final TextView tvStartPoint;
    public final TextView tvDayTime;
    public final TextView tvUserDeviceNum;
    public final View vBlue;
    public final View vLine1;
    public final View vOrange;

    public ScooterSectionTrackBean bean;

    /**
     * Arguments are positional. The second one, named tvSee, is typed TextView and is skipped.
     * tvStartPoint to tvUserDeviceNum are the third to fifth, followed by the three plain views.
     */
    public ScooterSectionTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvEndPoint
            , TextView tvSee
            , TextView tvStartPoint
            , TextView tvDayTime
            , TextView tvUserDeviceNum
            , View vBlue
            , View vLine1
            , View vOrange
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEndPoint = tvEndPoint;
        this.tvStartPoint = tvStartPoint;
        this.tvDayTime = tvDayTime;
        this.tvUserDeviceNum = tvUserDeviceNum;
        this.vBlue = vBlue;
        this.vLine1 = vLine1;
        this.vOrange = vOrange;
    }

}
