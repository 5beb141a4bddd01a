/*
 * Base binding for one cabinet fault list row: it keeps the time, detail, sn and site text views
 * and the vDot view, and carries the row's fault bean in a mutable public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinetFalutBean;

public abstract class CabinetFaultItemBindingBase extends ViewDataBinding {
    /**
     * This field is not final and the constructor does not set it, so it starts null until
     * assigned.
     */
    public CabinetFalutBean.ListBean fault;
    @NonNull
    public final TextView siteText;
    @NonNull
    public final View vDot;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView snText;

    /**
     * Four texts and one plain View vDot, all assigned once.
     */
    public CabinetFaultItemBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, TextView timeText, TextView detailText, TextView snText, TextView siteText, View vDot) {
        super(obj, root, localFieldCount);
        this.timeText = timeText;
        this.detailText = detailText;
        this.snText = snText;
        this.siteText = siteText;
        this.vDot = vDot;
    }
}
