/*
 * Typed view holder for a manual battery replacement form: two battery serial inputs, a user id
 * input, two scan icons, a back icon, a publish text and four dividers, plus the included top bar.
 * A subclass fills the fields through the positional constructor and implements setActivity, whose
 * activity becomes the click target of the icons and the publish text. Several label and
 * background views appear only as constructor arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.manualreplace.ManualReplaceActivity;

/**
 * 人工换电
 */
public abstract class ActivityManualReplaceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBindedBatterySN;
    @NonNull
    public final EditText etNewBatterySN;
    @NonNull
    public final TopBarBinding titleBar;
    @NonNull
    public final ImageView ivRightScanBinded;
    @NonNull
    public final ImageView ivRightScanNew;
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final EditText tvUserIDValue;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;
    /**
     * Last activity given to setActivity; it is read during a binding pass to route clicks and may
     * be null.
     */
    public ManualReplaceActivity mActivity;

    /**
     * Argument order must match the call in ActivityManualReplaceBindingImpl, which casts each
     * slot of its bindings array to the type at that position. Swapping two arguments of the same
     * type would bind the wrong view without any compile error.
     */
    protected ActivityManualReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etBindedBatterySN, EditText etNewBatterySN, TopBarBinding titleBar,
            ImageView ivBg, ImageView ivRightScanBinded, ImageView ivRightScanNew,
            ImageView ivTopBack, TextView tvBindedBatterySN, TextView tvPublish,
            TextView tvNewBatterySN, TextView tvUserID, EditText tvUserIDValue, View vLine1,
            View vLine2, View vLine3, View vLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBindedBatterySN = etBindedBatterySN;
        this.etNewBatterySN = etNewBatterySN;
        this.titleBar = titleBar;
        this.ivRightScanBinded = ivRightScanBinded;
        this.ivRightScanNew = ivRightScanNew;
        this.ivTopBack = ivTopBack;
        this.tvPublish = tvPublish;
        this.tvUserIDValue = tvUserIDValue;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }

    /**
     * Accepts null; in ActivityManualReplaceBindingImpl a null activity leads to the click
     * listeners being removed on the next pass.
     */
    public abstract void setActivity(@Nullable ManualReplaceActivity activity);
}
