package app.config.permission;

/**
 * Outcome of a runtime permission request made through PermissionHelper. Each hook does nothing
 * unless overridden.
 */
public class PermissionCallback {

    /** Every asked permission is granted. */
    public void onGranted() {
    }

    /** At least one permission was refused, and the system may ask again. */
    public void onDenied() {
    }

    /** At least one permission was refused with "don't ask again". */
    public void onNeverAskAgain() {
    }

    /** Asked before the request when the system advises explaining it. */
    public void onShowRationale() {
    }

    public void onError(Throwable error) {
    }
}
