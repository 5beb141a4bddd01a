/*
 * Abstract holder for a barcode-scan screen's views and its activity. A subclass finds the views
 * and passes them to this constructor, which keeps them in final fields. mActivity is public and
 * not final, so it can be assigned after construction, and setActivity is left for a subclass to
 * implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class QRCodeScanBinding extends ViewDataBinding {
    public final LinearLayout bottomContainer;
    public final DecoratedBarcodeView barcodeView;
    public QRCodeActivity mActivity;
    public final LinearLayout scanContainer;
    public final ImageView flashIcon;
    /**
     * The included toolbar's own binding, through which that layout's views are reached.
     */
    public final SimpleItemBinding toolbar;

    public QRCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout scanContainer
        , SimpleItemBinding toolbar
        , LinearLayout topContainer
        , TextView toolbarTitle
        , ImageView flashIcon
        , LinearLayout bottomContainer
        , TextView scanHintText
        , DecoratedBarcodeView barcodeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.barcodeView = barcodeView;
        this.scanContainer = scanContainer;
        this.flashIcon = flashIcon;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(QRCodeActivity Activity);
}
