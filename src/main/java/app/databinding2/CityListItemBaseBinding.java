/*
 * Abstract data binding for one row of a city list. It exposes the name text view and a public
 * city bean field, which stays null until something assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.BdCityListBean;

public abstract class CityListItemBaseBinding extends ViewDataBinding {

    public BdCityListBean cityBean;

    public final TextView nameText;

    public CityListItemBaseBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvName;
    }

}
