/*
 * Base binding for a site-type row with an icon, a container and a name text, bound to a
 * SiteTypeBean held in mSiteType.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.SiteTypeBean;

public abstract class SiteTypeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView nameText;
  @Bindable
  public SiteTypeBean mSiteType;

  /**
   * The icon is accepted, but only container and nameText are stored as fields.
   */
  public SiteTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
  }

}
