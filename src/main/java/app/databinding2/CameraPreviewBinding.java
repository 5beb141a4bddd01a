/*
 * Abstract data binding for a camera screen. It hands callers the root constraint layout, the
 * camera PreviewView and three image views for back, flash and switching camera, all as final
 * fields fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final ImageView flashImage;

    public final ImageView switchCameraImage;

    public final ConstraintLayout rootLayout;

    public final PreviewView cameraPreview;

    public CameraPreviewBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout clCameraPreviewLayout,
            final ImageView ivBack,
            final ImageView ivLight,
            final ImageView ivReverse,
            final PreviewView previewCamera
    ) {
        // Parameter and field names differ: ivLight becomes flashImage and ivReverse becomes
        // switchCameraImage. Callers passing views by position must follow the parameter order,
        // not the field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clCameraPreviewLayout;
        this.backImage = ivBack;
        this.flashImage = ivLight;
        this.switchCameraImage = ivReverse;
        this.cameraPreview = previewCamera;
    }

}
