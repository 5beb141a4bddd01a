package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinetFalutBean;

public abstract class CabinetFaultItemBindingBase extends ViewDataBinding {
    /**
     * The list entry shown by this row. It is not final, so each bind may replace it.
     */
    public CabinetFalutBean.ListBean fault;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * Four texts and one plain View divider, all assigned once.
     */
    public CabinetFaultItemBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView tvName, TextView tvLevel, TextView tvTime, TextView tvDetail, View vDivider) {
        super(obj, root, localFieldCount);
        this.nameText = tvName;
        this.levelText = tvLevel;
        this.timeText = tvTime;
        this.detailText = tvDetail;
        this.divider = vDivider;
    }
}
