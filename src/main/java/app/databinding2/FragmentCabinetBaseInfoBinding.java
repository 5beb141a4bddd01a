package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.CabinetBaseInfoFragment;

/**
 * Views of the cabinet base info fragment, with two variables, fragment and baseInfo, each set by
 * an abstract setter.
 */
public abstract class FragmentCabinetBaseInfoBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final EditText nameInput;
    /**
     * A ConstraintLayout Group applies visibility set on it to every view it references.
     */
    public final Group groupHidden;
    public final ImageView avatarImage;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final RecyclerView listThird;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final TextView textNinth;
    public final TextView textTenth;
    public final TextView textEleventh;
    public final TextView textTwelfth;
    public final TextView textThirteenth;
    public final TextView textFourteenth;
    public final TextView textFifteenth;
    public final TextView textSixteenth;
    public final TextView textSeventeenth;
    public final TextView textEighteenth;
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;
    public final View dividerFourth;
    public final View dividerFifth;
    public final View dividerSixth;
    public final View dividerSeventh;
    public final View dividerEighth;
    public final View dividerNinth;
    public final View dividerTenth;
    public final View dividerEleventh;
    public final View dividerTwelfth;

    // variables
    public CabinetBaseInfoFragment fragment;
    public CabinetDetailBaseInfoBean baseInfo;

    /**
     * Label parameters interleave with text parameters and all are TextView, so an argument
     * shifted by one still compiles and puts a label into a text field. The subclass call must
     * match this order exactly.
     */
    public FragmentCabinetBaseInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , EditText nameInput
        , TextView labelCode
        , Group groupHidden
        , ImageView avatarImage
        , RecyclerView listFirst
        , RecyclerView listSecond
        , RecyclerView listThird
        , TextView textFirst
        , TextView labelStatus
        , TextView textSecond
        , TextView labelModel
        , TextView textThird
        , TextView textFourth
        , TextView textFifth
        , TextView labelFiveFirst
        , TextView textSixth
        , TextView textSeventh
        , TextView textEighth
        , TextView textNinth
        , TextView textTenth
        , TextView labelYearlyRent
        , TextView textEleventh
        , TextView textTwelfth
        , TextView labelConstruction
        , TextView textThirteenth
        , TextView textFourteenth
        , TextView textFifteenth
        , TextView textSixteenth
        , TextView labelRiskInsurance
        , TextView textSeventeenth
        , TextView textEighteenth
        , View dividerFirst
        , View dividerSecond
        , View dividerThird
        , View dividerFourth
        , View dividerFifth
        , View dividerSixth
        , View dividerSeventh
        , View dividerEighth
        , View dividerNinth
        , View dividerTenth
        , View dividerEleventh
        , View dividerTwelfth
        ) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.groupHidden = groupHidden;
        this.avatarImage = avatarImage;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.dividerFifth = dividerFifth;
        this.dividerSixth = dividerSixth;
        this.dividerSeventh = dividerSeventh;
        this.dividerEighth = dividerEighth;
        this.dividerNinth = dividerNinth;
        this.dividerTenth = dividerTenth;
        this.dividerEleventh = dividerEleventh;
        this.dividerTwelfth = dividerTwelfth;
    }

    /**
     * Typed to CabinetBaseInfoFragment, so other classes fail at compile time.
     */
    public abstract void setFragment(CabinetBaseInfoFragment Fragment);
    /**
     * Typed to CabinetDetailBaseInfoBean, so other classes fail at compile time.
     */
    public abstract void setBaseInfo(CabinetDetailBaseInfoBean BaseInfo);

}
