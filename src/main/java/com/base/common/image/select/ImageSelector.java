/*
 * One instance carries a pending camera capture between the launch and the result. cameraIntent
 * first creates an empty image entry in the shared media store and keeps its Uri in cameraUri, and
 * the camera app writes the photo there. handleActivityResult then hands that Uri, or the
 * gallery's picked Uri, to onImageSelected and deletes the entry if the capture was cancelled. The
 * same instance must receive the result, and the host must forward onActivityResult to it.
 */
package com.base.common.image.select;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * Takes a photo with the camera app or picks one from the gallery, and hands the picture's Uri to
 * onImageSelected. The screen passes its onActivityResult on to handleActivityResult.
 */
public abstract class ImageSelector {

    /**
     * Request codes used to tell the two results apart in handleActivityResult.
     */
    public static final int REQUEST_CAMERA = 0x1101;
    public static final int REQUEST_GALLERY = 0x1102;

    /** Where the camera app writes the photo being taken. */
    private Uri cameraUri;

    public abstract void onImageSelected(Uri uri);

    /**
     * No activity is started when the media entry cannot be created; then nothing is reported
     * either.
     */
    public void takePhoto(Activity activity) {
        Intent intent = cameraIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * The result arrives in the fragment's onActivityResult, which must pass the fragment to
     * handleActivityResult.
     */
    public void takePhoto(Fragment fragment) {
        Intent intent = cameraIntent(fragment.requireContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    public void openCamera(Activity activity) {
        takePhoto(activity);
    }

    public void selectImage(Activity activity) {
        takePhoto(activity);
    }

    public void pickFromAlbum(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public void pickFromAlbum(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public void pickFromGallery(Activity activity) {
        pickFromAlbum(activity);
    }

    public void openGallery(Activity activity) {
        pickFromAlbum(activity);
    }

    public void chooseFromGallery(Activity activity) {
        pickFromAlbum(activity);
    }

    /**
     * Reads a camera or gallery result; other request codes are ignored, and a cancelled camera
     * result removes the unused photo entry.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Fragment fragment, Activity activity) {
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled or failed capture still leaves the empty entry made by cameraIntent, so
            // it is deleted. The activity is used first, then the fragment's context. When neither
            // is available the entry is left behind, but cameraUri is still cleared.
            if (requestCode == REQUEST_CAMERA && cameraUri != null) {
                Context context = activity != null ? activity : (fragment != null ? fragment.getContext() : null);
                if (context != null) {
                    context.getContentResolver().delete(cameraUri, null, null);
                }
                cameraUri = null;
            }
            return;
        }
        // The camera returns no Uri in data because EXTRA_OUTPUT was set, so the stored cameraUri
        // is used. It is cleared before the callback, so a repeated result is not reported twice.
        if (requestCode == REQUEST_CAMERA) {
            if (cameraUri != null) {
                Uri uri = cameraUri;
                cameraUri = null;
                onImageSelected(uri);
            }
        } else if (requestCode == REQUEST_GALLERY) {
            // The gallery reports its pick as the result's data Uri. A result without one is
            // ignored.
            if (data != null && data.getData() != null) {
                onImageSelected(data.getData());
            }
        }
    }

    public void handleResult(int requestCode, int resultCode, Intent data, Fragment fragment, Activity activity) {
        handleActivityResult(requestCode, resultCode, data, fragment, activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Fragment fragment, Activity activity) {
        handleActivityResult(requestCode, resultCode, data, fragment, activity);
    }

    private Intent cameraIntent(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Each call replaces cameraUri. The entry is named after the current time in milliseconds
        // and typed as JPEG.
        cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (cameraUri == null) {
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Gives the camera app write access to the new entry through the Intent.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
