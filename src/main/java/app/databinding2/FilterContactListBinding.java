package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.FilterContactListBean;

/**
 * Contact row binding. Only the container and the name and phone texts are kept as fields; the two
 * image views reach it only through the view tree.
 */
public abstract class FilterContactListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView phoneText;
  @Bindable
  public FilterContactListBean mContact;

  public FilterContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactSwitch, ImageView editContact, LinearLayout container, TextView nameText,
      TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }
}
