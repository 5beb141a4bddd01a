package app.map.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.immotor.appops.R;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageLoaderImpl implements h.p.a.a.e1.a {

    public static ImageLoaderImpl instance = null;

    /**
     * Created on first call. The null check is repeated inside the lock so two threads that both
     * pass the outer check still create only one instance.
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

    @Override
    public void a(Context context, String url, ImageView imageView) {
        h.e.a.f_2<h.e.a.k.m.h.c> load = h.e.a.b.u(context).l();
        load.w0(url);
        load.s0(imageView);
    }

    @Override
    public void b(Context context, String url, ImageView imageView) {
        h.e.a.f_2<Bitmap> load = h.e.a.b.u(context).f();
        load.w0(url);
        ((h.e.a.f_2) ((h.e.a.f_2) ((h.e.a.f_2) ((h.e.a.f_2) load
                .R(180, 180)).c())
                .Z(0.5f))
                .S(R.drawable.picture_image_placeholder))
                .p0(new h.e.a.o.j.b(imageView) {
                    @Override
                    public void o(Bitmap resource) {
                        f.k.f.n.c roundedBitmapDrawable = f.k.f.n.d.a(context.getResources(), resource);
                        roundedBitmapDrawable.e(8);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    @Override
    public void c(Context context, String url, ImageView imageView) {
        h.e.a.b.u(context).t(url).s0(imageView);
    }

    @Override
    public void d(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, final h.p.a.a.i1.e_2 listener) {
        h.e.a.f_2<Bitmap> load = h.e.a.b.u(context).f();
        load.w0(url);
        load.p0(new h.e.a.o.j.e_2<Bitmap>(imageView) {
            @Override
            public void o(Bitmap resource) {
                // listener may be null and is checked in each callback. Its b() runs both here and
                // from e(), and here it runs before the views change.
                h.p.a.a.i1.e_2 callback = listener;
                if (callback != null) {
                    callback.b();
                }
                // With a null resource neither view's visibility changes. Otherwise exactly one of
                // longImageView and imageView is made visible, chosen by eqImg.
                if (resource != null) {
                    boolean eqImg = ((h.p.a.a.p1.h_2) null).r(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqImg ? View.GONE : View.VISIBLE);
                    if (eqImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.D0(((h.p.a.a.q1.g.e_2) null).b(resource),
                                new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }

            // Only this path calls the listener's a().
            @Override
            public void g(Drawable placeholder) {
                super.g(placeholder);
                h.p.a.a.i1.e_2 callback = listener;
                if (callback != null) {
                    callback.a();
                }
            }

            @Override
            public void e(Drawable errorDrawable) {
                super.e(errorDrawable);
                h.p.a.a.i1.e_2 callback = listener;
                if (callback != null) {
                    callback.b();
                }
            }
        });
    }

    @Override
    public void e(Context context, String url, ImageView imageView) {
        h.e.a.f_2 load = h.e.a.b.u(context).t(url);
        ((h.e.a.f_2) ((h.e.a.f_2) ((h.e.a.f_2) load
                .R(200, 200)).c())
                .S(R.drawable.picture_image_placeholder))
                .s0(imageView);
    }
}
