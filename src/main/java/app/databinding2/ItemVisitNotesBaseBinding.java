/*
 * Abstract binding base for a visit-note row. It keeps four text views and an mContent slot for a
 * VisitNotesBean.ContentDTO. No setter is declared here, so filling the views falls to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.VisitNotesBean;

/**
 * Visit note row. tvTips, tvVisitTime and tvVisitorHead get no field. tvVisitorHead sits next to
 * tvTime, so their order matters.
 */
public abstract class ItemVisitNotesBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvCreatePerson;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvContent;
    public VisitNotesBean.ContentDTO mContent;

    /**
     * All seven arguments are TextViews, and only the 3rd, 4th, 6th and 7th are stored. A caller
     * that shifts one argument binds the wrong views without any compile error.
     */
    public  ItemVisitNotesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTips, TextView tvVisitTime, TextView tvLabel, TextView tvCreatePerson, TextView tvVisitorHead
            , TextView tvTime, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvCreatePerson = tvCreatePerson;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
    }
}
