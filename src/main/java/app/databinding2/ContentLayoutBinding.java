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
    public final ConstraintLayout bigDataLayout;
    @NonNull
    public final ConstraintLayout smallDataLayout;
    /**
     * The four dataViewSmall* fields share a type. Their position in the constructor alone decides
     * which included layout each field refers to.
     */
    @NonNull
    public final ItemSummaryBindingBase dataViewSmallFourth;
    @NonNull
    public final ItemSummaryBindingBase dataViewSmallThird;
    @NonNull
    public final ItemCardBinding boardShow;
    @NonNull
    public final MultiItemBaseBinding headShow;
    @NonNull
    public final ItemSummaryBindingBase dataViewSmallFirst;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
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
    public final ItemSummaryBindingBase dataViewSmallSecond;
    /**
     * dataViewBigFirst and dataViewBigSecond share a type, so swapping their arguments compiles but
     * swaps the includes.
     */
    @NonNull
    public final TripleTextBinding dataViewBigFirst;
    @NonNull
    public final TripleTextBinding dataViewBigSecond;

    /**
     * Arguments are positional. Many share ConstraintLayout, TextView or a binding type, so an
     * order mistake compiles silently.
     */
    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bigDataLayout, ConstraintLayout smallDataLayout, ItemSummaryBindingBase dataViewSmallFourth, ItemSummaryBindingBase dataViewSmallThird, ItemCardBinding boardShow, MultiItemBaseBinding headShow, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ItemSummaryBindingBase dataViewSmallFirst, RelativeLayout relativeLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, ItemSummaryBindingBase dataViewSmallSecond, TripleTextBinding dataViewBigFirst, TripleTextBinding dataViewBigSecond
    ) {
        // localFieldCount sizes the table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.bigDataLayout = bigDataLayout;
        this.smallDataLayout = smallDataLayout;
        this.dataViewSmallFourth = dataViewSmallFourth;
        this.dataViewSmallThird = dataViewSmallThird;
        this.boardShow = boardShow;
        this.headShow = headShow;
        this.dataViewSmallFirst = dataViewSmallFirst;
        this.relativeLayout = relativeLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.dataViewSmallSecond = dataViewSmallSecond;
        this.dataViewBigFirst = dataViewBigFirst;
        this.dataViewBigSecond = dataViewBigSecond;
    }
}
