package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.ScooterSectionTrackBean;

public abstract class ScooterSectionTrackBinding extends ViewDataBinding {

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;

    public ScooterSectionTrackBean bean;

    /**
     * Arguments are positional. The second one, named imageView, is typed TextView and is skipped.
     * textTwo to textFour are the third to fifth, followed by the three plain views.
     */
    public ScooterSectionTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textOne
            , TextView imageView
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , View viewOne
            , View viewTwo
            , View viewThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }

}
