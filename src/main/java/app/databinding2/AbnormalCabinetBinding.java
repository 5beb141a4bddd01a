package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.AbnormalCabinetBean;

/**
 * Base binding for one abnormal-cabinet entry. mAbnormalCabinet holds the bean the layout reads.
 */
public abstract class AbnormalCabinetBinding extends ViewDataBinding {

    public AbnormalCabinetBean mAbnormalCabinet;

    /**
     * A ConstraintLayout Group. Its visibility applies to every view it references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final View childView1;
    @NonNull
    public final View childView2;

    /**
     * Arguments are positional. Same-typed views map to fields by order alone.
     */
    public AbnormalCabinetBinding(Object bindingComponent, View root, int localFieldCount, Group group, ImageView imageView, ImageView imageView2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, View childView1, View childView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.childView1 = childView1;
        this.childView2 = childView2;
    }
}
