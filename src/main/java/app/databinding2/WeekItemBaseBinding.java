/*
 * Abstract data binding for one day cell in a week row. It exposes the top linear layout, the
 * content text as dayText, and a public week bean.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.WeekBean;

public abstract class WeekItemBaseBinding extends ViewDataBinding {

    public final LinearLayout weekLayout;

    /**
     * Null until assigned from outside, since nothing in this class sets it.
     */
    public WeekBean weekBean;

    public final TextView dayText;

    public WeekItemBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ImageView ivIcon,
            final LinearLayout llTopLayout,
            final TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weekLayout = llTopLayout;
        // dayText holds the view passed as tvContent, so the day label is reached under a
        // different name.
        this.dayText = tvContent;
    }

}
