// Stand-in for CameraX camera-core's androidx.camera.core.UseCase.
package androidx.camera.core;

/** Something bound to a camera: Preview or ImageCapture. The camera it is bound to, or null. */
public abstract class UseCase {
    CameraSelector boundCamera;

    /** Set by ProcessCameraProvider when it binds or unbinds this use case. */
    public void setBoundCamera(CameraSelector camera) {
        this.boundCamera = camera;
    }
}
