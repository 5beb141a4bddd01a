/*
 * Abstract binding for one circulation record row, holding four TextViews and the bound record as
 * a nullable public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.UserCirculateRecordListBean;

public abstract class CirculateRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCabinetSn;

    @NonNull
    public final TextView tvOpType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvSn;

    @Nullable
    public UserCirculateRecordListBean.UserCirculateRecordBean mRecord;

    /**
     * TextViews are taken by position in the order cabinet, sn, type, time, which differs from the
     * field declaration order; a swap between them still compiles.
     */
    public CirculateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCabinetSn
            , TextView tvSn
            , TextView tvOpType
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCabinetSn = tvCabinetSn;
        this.tvSn = tvSn;
        this.tvOpType = tvOpType;
        this.tvTime = tvTime;
    }

}
