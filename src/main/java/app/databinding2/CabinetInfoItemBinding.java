package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.beans.LayoutCabinetInfoBean;

/**
 * Abstract binding for one cabinet info row: four text views, a divider and the bound
 * LayoutCabinetInfoBean.ListBean.
 */
public abstract class CabinetInfoItemBinding extends ViewDataBinding {
    public final View infoDividerView;

    public final TextView infoExtraText;

    public final TextView infoSubText;

    public final TextView infoTitleText;

    public final TextView infoValueText;

    public LayoutCabinetInfoBean.ListBean cabinetInfoItem;

    public CabinetInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView infoTitleText, TextView infoValueText, TextView infoSubText
            , TextView infoExtraText, View infoDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments map to fields by name. Their order follows the constructor signature.
        this.infoTitleText = infoTitleText;
        this.infoValueText = infoValueText;
        this.infoSubText = infoSubText;
        this.infoExtraText = infoExtraText;
        this.infoDividerView = infoDividerView;
    }
}
