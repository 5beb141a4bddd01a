/*
 * Abstract data binding for an order state form. It holds two left/right arrow views, a
 * description edit text, a photo list, an included title bar binding and a submit text, each set
 * once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.custom.CustomLeftRightArrowView;

public abstract class OrderStateBaseBinding extends ViewDataBinding {

    public final CustomLeftRightArrowView leftArrow;

    public final CustomLeftRightArrowView rightArrow;

    public final EditText descEdit;

    public final RecyclerView photoList;

    public final TopBarBinding titleBinding;

    public final TextView submitText;

    public OrderStateBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final CustomLeftRightArrowView leftArrow,
            final CustomLeftRightArrowView rightArrow,
            final EditText editText,
            final RecyclerView refresh,
            final TopBarBinding includeLinear,
            final TextView countWidth,
            final TextView orderStateText,
            final TextView submitText
    ) {
        // Several arguments are renamed on the way in: editText becomes descEdit, the RecyclerView
        // named refresh becomes photoList, and includeLinear becomes titleBinding. The arrow and
        // submit views keep their names.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.descEdit = editText;
        this.photoList = refresh;
        this.titleBinding = includeLinear;
        this.submitText = submitText;
    }

}
