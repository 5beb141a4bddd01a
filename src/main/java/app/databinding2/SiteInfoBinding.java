/*
 * Typed holder for a site summary: the address, name and code texts are kept as final fields, and
 * mSiteInfo carries the SiteInfoBean. The image, edit, business-time and status views are accepted
 * by the constructor but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.SiteInfoBean;

public abstract class SiteInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    public SiteInfoBean mSiteInfo;

    protected SiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImg, TextView tvEdit, TextView addressText, TextView tvSiteBusinessTime,
            TextView nameText, TextView codeText, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.nameText = nameText;
        this.codeText = codeText;
    }
}
