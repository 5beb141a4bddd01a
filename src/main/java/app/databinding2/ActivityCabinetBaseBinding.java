/*
 * Abstract base for the cabinet list screen binding, holding its search box, tab selectors, list
 * and error stubs as fields. The concrete subclass resolves the views from the inflated layout and
 * passes them in. mKeyword carries the current search text, and setKeyword is left to the
 * subclass. ActivityCabinetBinding implements it by storing the text and flagging a rebind that
 * shows or hides the clear button and hint.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.custom.SelectedToolbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCabinetBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.databinding.ViewStubProxy dataErrorView;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TopBarBinding baseTitle;
    /**
     * Here clearButton is an ImageView, unlike the TextView of the same name in
     * ActivityBaseListBinding.
     */
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final androidx.databinding.ViewStubProxy netErrorView;
    @NonNull
    public final RecyclerView rvCabinet;
    @NonNull
    public final SelectedToolbarView tvFullCabin;
    @NonNull
    public final SelectedToolbarView tvLossOfCommunication;
    @NonNull
    public final SelectedToolbarView tvRetention;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View vLine1;
    /**
     * Last keyword given to setKeyword; the subclass reads it in executeBindings.
     */
    public String mKeyword;
    /**
     * llTabs and swipRefresh are taken but not kept. The three SelectedToolbarView arguments share
     * a type, so their order alone decides which field gets which tab.
     */
    public ActivityCabinetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy dataErrorView, EditText etInput, TopBarBinding baseTitle
        , ImageView clearButton, LinearLayout llTabs, androidx.databinding.ViewStubProxy netErrorView
        , RecyclerView rvCabinet, SmartRefreshLayout swipRefresh, SelectedToolbarView tvFullCabin
        , SelectedToolbarView tvLossOfCommunication, SelectedToolbarView tvRetention, TextView hintText
        , View vLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataErrorView = dataErrorView;
        this.etInput = etInput;
        this.baseTitle = baseTitle;
        this.clearButton = clearButton;
        this.netErrorView = netErrorView;
        this.rvCabinet = rvCabinet;
        this.tvFullCabin = tvFullCabin;
        this.tvLossOfCommunication = tvLossOfCommunication;
        this.tvRetention = tvRetention;
        this.hintText = hintText;
        this.vLine1 = vLine1;
    }
    public abstract void setKeyword(@Nullable String keyword);
}
