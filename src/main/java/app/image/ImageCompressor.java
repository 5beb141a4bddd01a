/*
 * Decodes a content URI in two passes: first only the bounds, to pick a power-of-two sample size,
 * then the pixels at that size. An exact scale down to MAX_SIDE and a JPEG write at QUALITY
 * follow. Every decoded bitmap is recycled once it is no longer needed, and I/O or permission
 * failures end in null instead of an exception.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.base.library.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Scales a picture down to at most MAX_SIDE pixels on its longer side and writes it as a JPEG
 * into the cache directory under the given name. Returns null when the picture cannot be read.
 */
public class ImageCompressor {

    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;

    public File compress(Uri uri, String fileName) {
        // The application context is fetched before the URI check; it is used for the content
        // resolver and the cache directory.
        Context context = BaseApplication.getContext();
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only the dimensions are read here; no pixel memory is allocated.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles the sample while half the side is still at least MAX_SIDE: for 4000 px,
            // 4000/2 = 2000 gives 2, then 4000/4 = 1000 stops, so the decode yields about 2000 px.
            // If the bounds failed, outWidth is -1 and the sample stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            // The stream is opened again because the first one was consumed by the bounds pass.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Exact scaling after the coarse sampling: 2000×1500 uses a scale of 0.64 and gives
            // 1280×960, and each side is at least 1.
            if (longer > MAX_SIDE) {
                float scale = (float) MAX_SIDE / longer;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                // createScaledBitmap may return the same object, so the source is recycled only
                // when a new bitmap came back.
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            // A file with the same name in the cache directory is overwritten.
            File file = new File(context.getCacheDir(), fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
