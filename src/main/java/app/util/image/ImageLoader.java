package app.util.image;

import android.content.Context;
import android.widget.ImageView;

import h.e.a.b;
import h.e.a.f_2;
import h.e.a.k.k.h_2;
import h.e.a.k.m.d.i_2;
import h.e.a.k.m.d.v;

public class ImageLoader {

    /**
     * 加载圆角图片
     */
    public static void loadImage(Context context, String topImageUrl, ImageView topImage, int radius, int holderImage) {
        f_2<?> request = b.u(context).f();
        request.w0(topImageUrl);
        // holderImage is passed to two calls in this chain and radius only to the v transform. The
        // chain ends by targeting topImage.
        request.S(holderImage)
                .f0(new i_2(),new v(radius))
                .i(holderImage)
                .a0(true)
                .f(h_2.a)
                .g()
                .s0(topImage);
    }

}
