/*
 * Base binding for a layout with two constraint containers, several included item bindings, a
 * clock-in row and a set of text views. The constructor copies each argument it keeps into the
 * final field of the same name, so each reference is fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bigDataLayout;
    @NonNull
    public final ConstraintLayout smallDataLayout;
    /**
     * dataViewSmallFirst to dataViewSmallFourth share a type. Their position in the constructor alone decides which
     * included layout each field refers to.
     */
    @NonNull
    public final ItemSummaryBindingBase dataViewSmallFourth;
    @NonNull
    public final ItemSummaryBindingBase dataViewSmallThird;
    /**
     * boardShow and headShow are included bindings of their own types, so their inner views and
     * variables are reached through those binding objects, not through this class.
     */
    @NonNull
    public final ItemCardBinding boardShow;
    @NonNull
    public final MultiItemBaseBinding headShow;
    @NonNull
    public final ItemSummaryBindingBase dataViewSmallFirst;
    @NonNull
    public final RelativeLayout rlNewClockIn;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAllUserNum;
    @NonNull
    public final TextView tvBusinessBoard;
    @NonNull
    public final TextView tvGoods;
    @NonNull
    public final TextView tvNewCustomer;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSelectCalendar;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVisitNotes;
    @NonNull
    public final ItemSummaryBindingBase dataViewSmallSecond;
    /**
     * dataViewBigFirst and dataViewBigSecond share a type, so swapping their arguments compiles but swaps the
     * includes.
     */
    @NonNull
    public final TripleTextBinding dataViewBigFirst;
    @NonNull
    public final TripleTextBinding dataViewBigSecond;

    /**
     * Arguments are matched by position only: ten TextView parameters run in a row from tvAddress
     * to tvVisitNotes, so passing two of them in the wrong order compiles and wires the wrong view
     * to a field.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bigDataLayout, ConstraintLayout smallDataLayout, ItemSummaryBindingBase dataViewSmallFourth, ItemSummaryBindingBase dataViewSmallThird, ItemCardBinding boardShow, MultiItemBaseBinding headShow, ConstraintLayout llBdCenter, LinearLayout llTabs, ItemSummaryBindingBase dataViewSmallFirst, RelativeLayout rlNewClockIn, TextView tvAddress, TextView tvAllUserNum, TextView tvBusinessBoard, TextView tvClockIn, TextView tvGoods, TextView tvNewCustomer, TextView tvReport, TextView tvSelectCalendar, TextView tvTime, TextView tvVisitNotes, ItemSummaryBindingBase dataViewSmallSecond, TripleTextBinding dataViewBigFirst, TripleTextBinding dataViewBigSecond
    ) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount, so the value
        // must cover every observer slot a subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.bigDataLayout = bigDataLayout;
        this.smallDataLayout = smallDataLayout;
        this.dataViewSmallFourth = dataViewSmallFourth;
        this.dataViewSmallThird = dataViewSmallThird;
        this.boardShow = boardShow;
        this.headShow = headShow;
        this.dataViewSmallFirst = dataViewSmallFirst;
        this.rlNewClockIn = rlNewClockIn;
        this.tvAddress = tvAddress;
        this.tvAllUserNum = tvAllUserNum;
        this.tvBusinessBoard = tvBusinessBoard;
        this.tvGoods = tvGoods;
        this.tvNewCustomer = tvNewCustomer;
        this.tvReport = tvReport;
        this.tvSelectCalendar = tvSelectCalendar;
        this.tvTime = tvTime;
        this.tvVisitNotes = tvVisitNotes;
        // dataViewSmallSecond is taken after the text views, not beside the other three small
        // views, so a caller must follow this order rather than first to fourth.
        this.dataViewSmallSecond = dataViewSmallSecond;
        this.dataViewBigFirst = dataViewBigFirst;
        this.dataViewBigSecond = dataViewBigSecond;
    }
}
