// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.QRCodeView (the scanner view).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A scanner with no camera. Once the camera is started and spotting begins, the code set with
 * setScanResult (or else the system property "appops.scan") is handed to the delegate as if
 * scanned; with neither there is nothing to scan and spotting just waits. A result ends
 * spotting, as in the real view. decodeQRCode(path) decodes a picture file.
 */
public abstract class QRCodeView extends RelativeLayout {
    private static String scanResult;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The code the next spotting finds (null: read "appops.scan"). */
    public static void setScanResult(String result) {
        scanResult = result;
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
        flashlightOn = false;
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        if (!cameraOpen || spotting) {
            return;
        }
        final String code = scanResult != null ? scanResult : System.getProperty("appops.scan");
        if (code == null) {
            return;
        }
        spotting = true;
        handler.post(() -> {
            if (spotting) {
                spotting = false;
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(code);
                }
            }
        });
    }

    public void stopSpot() {
        spotting = false;
    }

    public void openFlashlight() {
        flashlightOn = cameraOpen;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    /** Decodes the code in a picture file; the delegate gets the text, or null if none is found. */
    public void decodeQRCode(String picturePath) {
        final String result = decode(picturePath);
        handler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    protected abstract String decode(String picturePath);

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
