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
 * Contact row binding. Only the contactLayout and the name and role texts are kept as fields; the two
 * image views reach it only through the view tree.
 */
public abstract class FilterContactListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contactLayout;
  @NonNull
  public final TextView tvContactName;
  @NonNull
  public final TextView tvContactRole;
  @Bindable
  public FilterContactListBean mContact;

  public FilterContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactHead, ImageView ivHook, LinearLayout contactLayout, TextView tvContactName,
      TextView tvContactRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.tvContactName = tvContactName;
    this.tvContactRole = tvContactRole;
  }
}
