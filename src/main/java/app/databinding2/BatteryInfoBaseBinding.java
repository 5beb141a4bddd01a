/*
 * Base class for a battery-information screen binding. It holds typed references to the screen's
 * label and value text views, its row views, two view stubs, an included title bar binding and a
 * bindable battery response. A concrete subclass maps the views and passes them to the
 * constructor, which keeps only some of them as fields. The two abstract setters are where that
 * subclass receives the view model and the battery data before binding runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.battery.vm.BatteryInfoViewModel;
import app.ui.base.TopBarBinding;
import com.valtatra.appops.beans.BatteryInfoResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BatteryInfoBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelText1;
  @NonNull
  public final TextView labelText2;
  @NonNull
  public final TextView labelText3;
  @NonNull
  public final TextView labelText4;
  @NonNull
  public final TextView labelText5;
  @NonNull
  public final TextView labelText6;
  @NonNull
  public final TextView labelText7;
  @NonNull
  public final TextView labelText8;
  @NonNull
  public final TextView labelText9;
  @NonNull
  public final TextView labelText10;
  @NonNull
  public final TextView labelText11;
  @NonNull
  public final TextView labelText12;
  /**
   * Proxy for a view stub that is not inflated until needed. Its view and binding exist only after
   * inflation, so callers must check them before use.
   */
  @NonNull
  public final ViewStubProxy errorStub;
  @NonNull
  public final TextView labelText13;
  /**
   * Binding of the included title bar layout, stored from the constructor parameter named
   * includedTitle.
   */
  @NonNull
  public final TopBarBinding includedTitleBinding;
  @NonNull
  public final View rowView1;
  @NonNull
  public final View rowView2;
  @NonNull
  public final View rowView3;
  @NonNull
  public final View rowView4;
  @NonNull
  public final View rowView5;
  @NonNull
  public final View rowView6;
  @NonNull
  public final View rowView7;
  @NonNull
  public final View rowView8;
  @NonNull
  public final View rowView9;
  @NonNull
  public final View rowView10;
  @NonNull
  public final View rowView11;
  @NonNull
  public final View rowView12;
  @NonNull
  public final View rowView13;
  @NonNull
  public final View rowView14;
  @NonNull
  public final View rowView15;
  @NonNull
  public final View rowView16;
  @NonNull
  public final ViewStubProxy emptyStub;
  @NonNull
  public final TextView valueText1;
  @NonNull
  public final TextView valueText2;
  @NonNull
  public final TextView valueText3;
  /**
   * Battery data shown by the layout. It is marked bindable so property-change notifications can
   * name it, and it is supplied through setBatteryInfo.
   */
  @Bindable
  public BatteryInfoResp mBatteryInfo;

  /**
   * Receives every mapped view of the layout, with label and plain text views interleaved. Only
   * the labelText, rowView, valueText, stub and title fields are assigned. The parameters icon,
   * textView, the numbered textView parameters and srl are accepted but not stored, so code that
   * needs those views must reach them through the root view.
   */
  public BatteryInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText1, TextView textView1, TextView labelText2,
      TextView textView2, TextView labelText3, TextView textView3, TextView labelText4,
      TextView textView4, TextView labelText5, TextView textView5, TextView labelText6,
      TextView textView6, TextView labelText7, TextView textView7, TextView labelText8,
      TextView labelText9, TextView textView8, TextView textView9, TextView labelText10,
      TextView textView10, TextView labelText11, TextView textView11, TextView labelText12,
      TextView textView12, ViewStubProxy errorStub, TextView labelText13, TextView textView13,
      TopBarBinding includedTitle, View rowView1, View rowView2, View rowView3, View rowView4,
      View rowView5, View rowView6, View rowView7, View rowView8, View rowView9, View rowView10,
      View rowView11, View rowView12, View rowView13, View rowView14, View rowView15,
      View rowView16, ViewStubProxy emptyStub, TextView textView14, TextView valueText1,
      TextView valueText2, TextView textView15, SmartRefreshLayout srl, TextView valueText3,
      TextView textView) {
    // The superclass records the binding component, the root view and the count of observed local
    // fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.errorStub = errorStub;
    this.labelText13 = labelText13;
    this.includedTitleBinding = includedTitle;
    this.rowView1 = rowView1;
    this.rowView2 = rowView2;
    this.rowView3 = rowView3;
    this.rowView4 = rowView4;
    this.rowView5 = rowView5;
    this.rowView6 = rowView6;
    this.rowView7 = rowView7;
    this.rowView8 = rowView8;
    this.rowView9 = rowView9;
    this.rowView10 = rowView10;
    this.rowView11 = rowView11;
    this.rowView12 = rowView12;
    this.rowView13 = rowView13;
    this.rowView14 = rowView14;
    this.rowView15 = rowView15;
    this.rowView16 = rowView16;
    this.emptyStub = emptyStub;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setDeviceModel(@Nullable BatteryInfoViewModel deviceModel);

  /**
   * The annotation allows null; the subclass decides how the value reaches mBatteryInfo and the
   * views.
   */
  public abstract void setBatteryInfo(@Nullable BatteryInfoResp BatteryInfo);
}
