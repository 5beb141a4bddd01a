package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.device.cabinet.putawaycabinet.PutawayCabinetActivity;

import app.ui.base.TopBarBinding;

/**
 * Holds the views of the putaway cabinet screen and two variables, model and activity, each set
 * through an abstract setter.
 */
public abstract class ActivityPutawayCabinetBinding extends ViewDataBinding {

    public final EditText editName;
    public final EditText editPhone;
    public final EditText editAddress;
    public final EditText editRemark;
    public final EditText editCode;
    public final TopBarBinding statusView;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView valueFirst;
    public final TextView valueSecond;
    public final TextView valueThird;
    public final TextView valueFourth;
    public final TextView valueFifth;
    public final TextView valueSixth;
    public final TextView valueSeventh;
    public final TextView valueEighth;
    public final TextView titleFirst;
    public final TextView titleSecond;
    public final TextView titleThird;
    /**
     * Dividers are typed as plain View, so any view class fits these slots.
     */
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
    public final View dividerThirteenth;

    // variables
    public Object model;
    /**
     * Typed as PutawayCabinetActivity, so only that activity can be bound, while model takes any
     * Object.
     */
    public PutawayCabinetActivity activity;

    /**
     * The subclass passes every view in this exact order. Neighbouring parameters often share a
     * type, such as the TextViews, so a shifted argument compiles and binds the wrong view
     * silently; a parameter added or moved here must be matched in that call.
     */
    public ActivityPutawayCabinetBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout loadView
        , ConstraintLayout replaceLayout
        , ConstraintLayout borrowLayout
        , ConstraintLayout repairView
        , ConstraintLayout reportView
        , EditText editName
        , EditText editPhone
        , EditText editAddress
        , EditText editRemark
        , EditText editCode
        , TopBarBinding statusView
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , LinearLayout contentLayout
        , NestedScrollView nestedScrollView
        , RecyclerView recyclerFirst
        , RecyclerView recyclerSecond
        , TextView labelFirst
        , TextView labelSecond
        , TextView labelThird
        , TextView labelFiveFirst
        , TextView labelFourth
        , TextView labelLimitFirst
        , TextView labelLimitSecond
        , TextView valueFirst
        , TextView valueSecond
        , TextView valueThird
        , TextView labelFifth
        , TextView labelSixth
        , TextView labelSeventh
        , TextView labelLimitThird
        , TextView valueFourth
        , TextView valueFifth
        , TextView valueSixth
        , TextView valueSeventh
        , TextView valueEighth
        , TextView titleFirst
        , TextView titleSecond
        , TextView labelNightSeventh
        , TextView labelNightEighth
        , TextView labelNightNineth
        , TextView labelNightTenth
        , TextView labelNightEleven
        , TextView labelLimitFourth
        , TextView titleThird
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
        , View dividerThirteenth
        ) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned by name, so their order here need not follow the parameter order.
        this.editName = editName;
        this.editPhone = editPhone;
        this.editAddress = editAddress;
        this.editRemark = editRemark;
        this.editCode = editCode;
        this.statusView = statusView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.contentLayout = contentLayout;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
        this.valueFifth = valueFifth;
        this.valueSixth = valueSixth;
        this.valueSeventh = valueSeventh;
        this.valueEighth = valueEighth;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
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
        this.dividerThirteenth = dividerThirteenth;
    }

    /**
     * Takes any Object; the subclass decides what it keeps.
     */
    public abstract void setModel(Object Model);
    /**
     * Typed, so passing any other activity class fails at compile time.
     */
    public abstract void setActivity(PutawayCabinetActivity Activity);

}
