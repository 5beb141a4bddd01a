/*
 * Base binding for a form with two inputs, an included top bar binding, an icon, a status text and
 * three plain views, plus an activity variable set by the subclass's setActivity. The constructor
 * forwards the binding component, root and observed-slot count to ViewDataBinding, then stores the
 * views under new names.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.base.TopBarBinding;

import com.valtatra.appops.views.device.unshelve.UnshelveActivity;

public abstract class UnshelveBinding extends ViewDataBinding {
  public UnshelveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText scanSn, EditText deviceSn, TopBarBinding contentBinding, ImageView scanPosition,
      ImageView scanSnImage, LinearLayout warehouseUnshelve, TextView warehouseCode,
      TextView positionCode, TextView commonDeviceOutBtn, View warehouseView, View scanPositionView,
      View warehouseEnterView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from field names. scanSn becomes firstInput, deviceSn becomes
    // secondInput, scanSnImage becomes firstIcon and positionCode becomes statusText.
    // warehouseView, scanPositionView and warehouseEnterView become topView, middleView and
    // bottomView.
    this.firstInput = scanSn;
    this.secondInput = deviceSn;
    this.contentBinding = contentBinding;
    this.firstIcon = scanSnImage;
    this.statusText = positionCode;
    this.topView = warehouseView;
    this.middleView = scanPositionView;
    this.bottomView = warehouseEnterView;
  }

  public final EditText firstInput;

  public final EditText secondInput;

  public final TopBarBinding contentBinding;

  public final ImageView firstIcon;

  public final TextView statusText;

  public final View topView;

  public final View middleView;

  public final View bottomView;

  public UnshelveActivity activity;

  public abstract void setActivity(@Nullable UnshelveActivity activity);
}
