/*
 * Implements the com.luck.picture.lib ImageEngine with Glide: plain loads, a rounded folder
 * thumbnail, a square grid thumbnail, a GIF load, and a preview load that picks between an
 * ImageView and a SubsamplingScaleImageView by image shape. getInstance hands out one shared
 * object created on first use. Only the preview path talks to an OnImageCompleteCallback, showing
 * loading when Glide starts and hiding it on success or failure.
 */
package app.map.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.immotor.appops.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageLoaderImpl implements ImageEngine {

    public static ImageLoaderImpl instance = null;

    /**
     * Checks instance before and after taking the class lock, so the lock is only taken while
     * instance is still null.
     */
    public static ImageLoaderImpl getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderImpl.class) {
                if (instance == null) {
                    instance = new ImageLoaderImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Decodes the url as a GIF drawable straight into imageView, with no placeholder or size
     * limit.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        RequestBuilder<GifDrawable> load = Glide.with(context).asGif();
        load.load(url);
        load.into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Bitmap> load = Glide.with(context).asBitmap();
        load.load(url);
        // The target is fixed at 180 by 180 and sizeMultiplier 0.5 halves it, so the
        // center-cropped bitmap is decoded at about 90 by 90; the placeholder shows until then.
        load.override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource wraps the bitmap in a RoundedBitmapDrawable with
                        // an 8-pixel corner radius instead of setting it as is.
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        roundedBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback listener) {
        // The target is bound to imageView, but setResource decides which of the two views shows
        // the bitmap.
        RequestBuilder<Bitmap> load = Glide.with(context).asBitmap();
        load.load(url);
        load.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // listener may be null and is checked in each callback. Its onHideLoading() runs both
                // here and from onLoadFailed, and here it runs before the views change.
                OnImageCompleteCallback callback = listener;
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    // isLongImg decides from width and height; a long image is shown only in
                    // longImageView with imageView gone, otherwise the reverse.
                    boolean eqImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqImg ? View.GONE : View.VISIBLE);
                    if (eqImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        // Long images get quick-scale, zoom and a 100 ms double-tap zoom before
                        // the bitmap is set.
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource),
                                new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }

            // Only this path calls the listener's onShowLoading().
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // super runs first so the target's own start handling, which sets the placeholder,
                // happens before the listener shows loading.
                super.onLoadStarted(placeholder);
                OnImageCompleteCallback callback = listener;
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load only hides loading; the visibility of both views stays as it was.
                super.onLoadFailed(errorDrawable);
                OnImageCompleteCallback callback = listener;
                if (callback != null) {
                    callback.onHideLoading();
                }
            }
        });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> load = Glide.with(context).load(url);
        // Grid cells load at 200 by 200 with center crop, keeping Glide's default Drawable
        // decoding, with no rounding or size multiplier.
        load.override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
