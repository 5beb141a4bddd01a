package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding built largely from nested bindings. The summary, card, multi-item and triple-text
 * fields are bindings of included layouts, not views.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ll_pager;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    /**
     * summary1 to summary4 share a type. Their position in the constructor alone decides which
     * included layout each field refers to.
     */
    @NonNull
    public final ItemSummaryBindingBase summary1;
    @NonNull
    public final ItemSummaryBindingBase summary2;
    @NonNull
    public final ItemCardBinding itemCard;
    @NonNull
    public final MultiItemBaseBinding multiItem;
    @NonNull
    public final ItemSummaryBindingBase summary3;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final ItemSummaryBindingBase summary4;
    /**
     * tripleText1 and tripleText2 share a type, so swapping their arguments compiles but swaps the
     * includes.
     */
    @NonNull
    public final TripleTextBinding tripleText1;
    @NonNull
    public final TripleTextBinding tripleText2;

    /**
     * Arguments are positional. Many share ConstraintLayout, TextView or a binding type, so an
     * order mistake compiles silently.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout ll_pager, ConstraintLayout constraintLayout1, ItemSummaryBindingBase summary1, ItemSummaryBindingBase summary2, ItemCardBinding itemCard, MultiItemBaseBinding multiItem, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ItemSummaryBindingBase summary3, RelativeLayout relativeLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ItemSummaryBindingBase summary4, TripleTextBinding tripleText1, TripleTextBinding tripleText2
    ) {
        // localFieldCount sizes the table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.ll_pager = ll_pager;
        this.constraintLayout1 = constraintLayout1;
        this.summary1 = summary1;
        this.summary2 = summary2;
        this.itemCard = itemCard;
        this.multiItem = multiItem;
        this.summary3 = summary3;
        this.relativeLayout = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.summary4 = summary4;
        this.tripleText1 = tripleText1;
        this.tripleText2 = tripleText2;
    }
}
