package app.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader {

    /**
     * 加载圆角图片
     */
    public static void loadImage(Context context, String topImageUrl, ImageView topImage, int radius, int holderImage) {
        RequestBuilder<?> request = Glide.with(context).asBitmap();
        request.load(topImageUrl);
        // holderImage is passed to two calls in this chain and radius only to the RoundedCorners
        // transform. The chain ends by targeting topImage.
        request.placeholder(holderImage)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .error(holderImage)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(topImage);
    }

}
