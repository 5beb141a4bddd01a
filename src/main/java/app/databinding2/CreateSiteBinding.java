package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.device.cabinet.site.CreateSiteActivity;

/**
 * Base for the create-site screen: two inputs, two lists, a bottom bar, nine labels and seven
 * dividers.
 */
public abstract class CreateSiteBinding extends ViewDataBinding {

    public final EditText inputOne;
    public final EditText inputTwo;
    public final TopBarBinding titleBarBinding;
    public final LinearLayout bottomLayout;
    public final RecyclerView listView;
    public final RecyclerView subListView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    public final View dividerSeven;

    /**
     * Public fields that subclasses fill through setActivity and setViewModel.
     */
    public CreateSiteActivity activity;
    public Object viewModel;

    /**
     * Parameters are positional. A subclass must pass all 32 arguments in exactly this order.
     * Labels and plain text views alternate and share the TextView type, so a swap still compiles
     * but binds the wrong view.
     */
    public CreateSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layout1
            , ConstraintLayout layout2
            , ConstraintLayout layout3
            , EditText inputOne
            , EditText inputTwo
            , TopBarBinding titleBarBinding
            , LinearLayout bottomLayout
            , NestedScrollView scrollView
            , RecyclerView listView
            , RecyclerView subListView
            , TextView textView1
            , TextView labelOne
            , TextView labelTwo
            , TextView labelThree
            , TextView labelFour
            , TextView labelFive
            , TextView textView2
            , TextView textView3
            , TextView labelSix
            , TextView textView4
            , TextView labelSeven
            , TextView textView5
            , TextView textView6
            , TextView labelEight
            , TextView labelNine
            , View dividerOne
            , View dividerTwo
            , View dividerThree
            , View dividerFour
            , View dividerFive
            , View dividerSix
            , View dividerSeven
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.titleBarBinding = titleBarBinding;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.subListView = subListView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
    }

    /**
     * Subclasses supply both setters. Only the activity is typed, and the view model stays Object.
     */
    public abstract void setActivity(CreateSiteActivity activity);

    public abstract void setViewModel(Object viewModel);

}
