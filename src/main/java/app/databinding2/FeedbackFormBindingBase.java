/*
 * Base binding for the feedback form screen. It keeps the included top bar binding, two EditText
 * inputs, the photo RecyclerView, four arrow views, the error device layout and the confirm text
 * view. All of these are final and fixed at construction. FeedbackFormBindingImpl maps the layout
 * into these constructor arguments. The class declares no bean fields or setters, so it carries
 * views only.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.custom.CustomLeftRightArrowView;

public abstract class FeedbackFormBindingBase extends ViewDataBinding {
    @NonNull
    public final CustomLeftRightArrowView arrowFour;
    @NonNull
    public final CustomLeftRightArrowView arrowOne;
    @NonNull
    public final CustomLeftRightArrowView arrowThree;
    @NonNull
    public final CustomLeftRightArrowView arrowTwo;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final LinearLayout errorDeviceLayout;
    @NonNull
    public final RecyclerView photoList;
    /**
     * This is the binding of the included title layout, not a view. The implementation forwards
     * lifecycle, invalidation and binding passes to it.
     */
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final TextView sureButton;

    public FeedbackFormBindingBase(@Nullable Object obj, @NonNull View root, int localFieldCount, CustomLeftRightArrowView clrDeal, CustomLeftRightArrowView clrErrorType, CustomLeftRightArrowView clrOther, CustomLeftRightArrowView clrScan, EditText etDesc, EditText etTitle, LinearLayout llDevicesError, RecyclerView rvPhotos, TopBarBinding titleLayout, TextView tvDescCount, TextView tvDescStr, TextView tvSure, TextView tvTitleCount, TextView tvTitleStr) {
        super(obj, root, localFieldCount);
        // The arrow fields do not follow argument order. arrowFour takes clrScan, arrowOne takes
        // clrDeal, arrowThree takes clrOther and arrowTwo takes clrErrorType.
        this.arrowFour = clrScan;
        this.arrowOne = clrDeal;
        this.arrowThree = clrOther;
        this.arrowTwo = clrErrorType;
        this.descInput = etDesc;
        this.titleInput = etTitle;
        this.errorDeviceLayout = llDevicesError;
        this.photoList = rvPhotos;
        this.titleBar = titleLayout;
        this.sureButton = tvSure;
    }
}
