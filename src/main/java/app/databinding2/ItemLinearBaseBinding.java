/*
 * Abstract binding base for a row with a container, a title and a content text. The right arrow
 * image is accepted but not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemLinearBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;

    /**
     * title and content are both TextViews, so their order in the call decides which field holds
     * which view.
     */
    public  ItemLinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llContent, ImageView rightArrow, TextView title, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.title = title;
        this.content = content;
    }
}
