package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.UserCirculateRecordListBean;

/**
 * Circulation record row: battery, user name, date and type texts for one record.
 */
public abstract class CirculateRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView batteryText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView userNameText;

    @Nullable
    public UserCirculateRecordListBean.UserCirculateRecordBean mRecord;

    /**
     * Arguments are positional: four TextViews in the order battery, user name, date, type. A swap
     * compiles silently.
     */
    public CirculateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView batteryText
            , TextView userNameText
            , TextView dateText
            , TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryText = batteryText;
        this.userNameText = userNameText;
        this.dateText = dateText;
        this.typeText = typeText;
    }

}
