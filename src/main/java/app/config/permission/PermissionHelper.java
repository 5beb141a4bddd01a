/*
 * Static entry points funnel into request(Activity, ...), which hands the still-missing
 * permissions and the callback to a RequestFragment through its fields and adds it to the host's
 * fragment manager. The fragment launches the system request from onCreate, reads the result map
 * and then removes itself. It clears its callback before reporting, so each request is answered at
 * most once. The settings helpers are separate: they show a dialog whose OK button opens the app's
 * details page, and the callers decide when to use them.
 */
package app.config.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runtime permission requests. Permissions already held report onGranted at once; the others are
 * asked through a headless fragment, and the answer goes to the callback: onGranted when all are
 * granted, onNeverAskAgain when one is refused for good, otherwise onDenied.
 */
public final class PermissionHelper {

    /**
     * Tag under which each headless request fragment is added to the host.
     */
    private static final String TAG = "app.config.permission.PermissionHelper";

    private PermissionHelper() {
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        // The fragment needs a support fragment manager, so any other activity is reported through
        // onError and no request is made.
        if (!(activity instanceof FragmentActivity)) {
            callback.onError(new IllegalArgumentException("a FragmentActivity is needed"));
            return;
        }
        FragmentActivity host = (FragmentActivity) activity;
        List<String> missing = new ArrayList<>();
        // Only missing permissions are checked, and their rationale flags are ORed: if CAMERA
        // wants a rationale and LOCATION does not, the flag is true and onShowRationale fires
        // once.
        boolean rationale = false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(host, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, p);
            }
        }
        // Everything is already held, so onGranted runs synchronously and no fragment is created.
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // This is only a notice: the request goes on straight away and does not wait for any
        // explanation the callback shows.
        if (rationale) {
            callback.onShowRationale();
        }
        // The fields are set before the add so onCreate finds them; commitAllowingStateLoss lets
        // the add go through even after the host has saved its state, and any runtime exception
        // from the transaction goes to onError.
        try {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.callback = callback;
            FragmentManager fm = host.getSupportFragmentManager();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        } catch (RuntimeException e) {
            callback.onError(e);
        }
    }

    public static void request(Fragment fragment, PermissionCallback callback, String... permissions) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        request(fragment.requireActivity(), callback, permissions);
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public static void requestPermissions(Fragment fragment, PermissionCallback callback, String... permissions) {
        request(fragment, callback, permissions);
    }

    /**
     * Asks whether to open the app's settings page; msg is the dialog text, a default when empty.
     */
    public static void showSettingsDialog(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.isEmpty(msg) ? "缺少必要权限，是否前往设置开启？" : msg)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openAppSettings(activity, msg))
                .show();
    }

    public static void showDeniedDialog(Activity activity, String msg) {
        showSettingsDialog(activity, msg);
    }

    public static void handleDenied(Activity activity, String msg) {
        showSettingsDialog(activity, msg);
    }

    public static void showSettingsDialog(Fragment fragment, String msg) {
        showSettingsDialog(fragment.getActivity(), msg);
    }

    /** Opens the system page of this app's details. */
    public static void openAppSettings(Context context, String msg) {
        // A null context does nothing; a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK to start the settings page.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Headless fragment that makes the request and removes itself when answered.
     */
    public static class RequestFragment extends Fragment {

        /**
         * These are plain fields that are not saved to a Bundle, so a fragment the system
         * recreates has them null.
         */
        String[] permissions;
        PermissionCallback callback;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The launcher is registered in onCreate, before the fragment starts, as the Activity
            // Result API requires; registration comes before the null check so every path creates
            // it.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
            if (permissions == null || callback == null) {
                // Recreated by the system without its request: nothing to answer.
                remove();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(@NonNull Map<String, Boolean> result) {
            // A null callback means this fragment has already answered or was recreated, so the
            // result is dropped.
            if (callback == null) {
                remove();
                return;
            }
            boolean allGranted = true;
            boolean neverAsk = false;
            // Each permission that was asked is checked, and one absent from the map counts as
            // refused. A refused permission whose rationale flag is false right after the refusal
            // is taken as never-ask-again. For example, with A granted and B refused but rationale
            // true the result is onDenied; if B's rationale is false it is onNeverAskAgain.
            for (String p : permissions) {
                Boolean granted = result.get(p);
                if (granted == null || !granted) {
                    allGranted = false;
                    if (!shouldShowRequestPermissionRationale(p)) {
                        neverAsk = true;
                    }
                }
            }
            // The callback is kept in a local because remove() nulls the field; the fragment is
            // removed before the callback runs.
            PermissionCallback cb = callback;
            remove();
            if (allGranted) {
                cb.onGranted();
            } else if (neverAsk) {
                cb.onNeverAskAgain();
            } else {
                cb.onDenied();
            }
        }

        private void remove() {
            callback = null;
            // The removal is only committed while the fragment is attached, which avoids using a
            // fragment manager it no longer has.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
