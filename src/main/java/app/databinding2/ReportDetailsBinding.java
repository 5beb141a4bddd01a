/*
 * Abstract binding base for a report details screen with a title bar, two inputs, two
 * RecyclerViews, a refresh layout, and rows of labels and divider lines. The constructor takes
 * twenty-nine view arguments by position and keeps seventeen of them as final fields. The activity
 * and view model are handed over through abstract setters that a concrete subclass supplies, and
 * viewModel is a public untyped field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.views.bd.center.ReportDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReportDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final TopBarBinding titleBarBinding;
    public final View dividerView;
    public final RecyclerView listView;
    public final RecyclerView subListView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final View lineOne;
    public final View lineTwo;
    public final View lineThree;

    public Object viewModel;

    /**
     * Labels and plain text views alternate irregularly in this list, so each labelN field depends
     * on the exact position of its argument; for example, labelThree and labelFour are the
     * twentieth and twenty-first.
     */
    public ReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layout1
            , ConstraintLayout layout2
            , ConstraintLayout layout3
            , ConstraintLayout container
            , TextView textView1
            , EditText inputOne
            , EditText inputTwo
            , TopBarBinding titleBarBinding
            , View dividerView
            , NestedScrollView scrollView
            , RecyclerView listView
            , RecyclerView subListView
            , SmartRefreshLayout refreshLayout
            , TextView labelOne
            , TextView textView2
            , TextView textView3
            , TextView labelTwo
            , TextView textView4
            , TextView textView5
            , TextView labelThree
            , TextView labelFour
            , TextView textView6
            , TextView labelFive
            , TextView textView7
            , TextView labelSix
            , TextView textView8
            , View lineOne
            , View lineTwo
            , View lineThree
    ) {
        // Only the component, root and local field count reach ViewDataBinding; the views are kept
        // by the assignments below.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.titleBarBinding = titleBarBinding;
        this.dividerView = dividerView;
        this.listView = listView;
        this.subListView = subListView;
        this.refreshLayout = refreshLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineThree = lineThree;
    }

    /**
     * No activity field is declared here, so storing the activity is left to the subclass.
     */
    public abstract void setActivity(ReportDetailsActivity activity);

    public abstract void setViewModel(Object viewModel);

}
