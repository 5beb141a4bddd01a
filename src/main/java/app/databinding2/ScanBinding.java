/*
 * Binding base for a QR scanning screen that exposes a container, an included SimpleItemBinding
 * header, the torch icon and the ZXingView scanner.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class ScanBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final SimpleItemBinding header;
    public final ImageView torchIcon;
    public final ZXingView scannerView;
    /**
     * The torch layout, bottom layout and switch text are accepted but not stored; header is the
     * binding of an included layout, not a plain view.
     */
    public ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, SimpleItemBinding header, LinearLayout torchLayout,
        ImageView torchIcon, LinearLayout bottom, TextView tvSwitch, ZXingView scannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.torchIcon = torchIcon;
        this.scannerView = scannerView;
    }
}
