/*
 * Binding base for a single maintainer entry: one TextView is kept as tv, and the maintainer bean
 * from CabinetDetailBaseInfoBean is held in mMaintainer, which stays null until assigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;

public abstract class MaintainerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    public CabinetDetailBaseInfoBean.MaintainersBean mMaintainer;

    protected MaintainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
