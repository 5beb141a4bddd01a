/*
 * Abstract binding for a device detail layout whose constructor takes the layout's sections, icons
 * and TextViews and keeps fourteen of them as public final fields, among them the name, code,
 * type, brand, owner, price, size, count, status and remark texts plus the root, status and
 * contact sections.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceDetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final TextView ownerText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final ConstraintLayout contactLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    /**
     * Nullable, mutable and unassigned in this class, unlike the view fields.
     */
    @Nullable
    public Object mHandler;

    /**
     * Twenty-seven view parameters follow the standard three, most of them TextView or
     * ConstraintLayout, so two neighbours of one type can be swapped without a compile error and
     * the wrong view would silently land in a field.
     */
    public DeviceDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout basicLayout
            , ConstraintLayout ownerLayout
            , ConstraintLayout locationLayout
            , ConstraintLayout statusLayout
            , ConstraintLayout remarkLayout
            , ConstraintLayout contactLayout
            , ImageView personIcon
            , ImageView dateIcon
            , TextView nameText
            , TextView codeText
            , TextView typeText
            , TextView phoneText
            , TextView brandText
            , TextView ownerText
            , TextView contactAddressText
            , TextView contactTimeText
            , ImageView countIcon
            , TextView weightText
            , TextView priceText
            , TextView sizeText
            , TextView heightText
            , TextView quantityText
            , TextView countText
            , TextView statusText
            , TextView remarkText
            , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusLayout = statusLayout;
        this.contactLayout = contactLayout;
        this.nameText = nameText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.brandText = brandText;
        this.ownerText = ownerText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.countText = countText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.dividerLine = dividerLine;
    }

}
