/*
 * Base binding for an abnormal-cabinet row: it holds the row's bean in mAbnormalCabinet and keeps
 * final references to the group, two text views and two plain views handed in by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.AbnormalCabinetBean;

public abstract class AbnormalCabinetBinding extends ViewDataBinding {

    /**
     * Public and not final, so it starts null and holds whatever bean was last assigned.
     */
    public AbnormalCabinetBean mAbnormalCabinet;

    @NonNull
    public final Group group;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View vDeviceFault;
    @NonNull
    public final View vLine1;

    public AbnormalCabinetBinding(Object bindingComponent, View root, int localFieldCount, Group group, ImageView imageView, ImageView imageView2, TextView textView1, TextView textView2, TextView valueText, TextView textView4, View vDeviceFault, View vLine1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.textView1 = textView1;
        this.valueText = valueText;
        this.vDeviceFault = vDeviceFault;
        this.vLine1 = vLine1;
    }
}
