package app.map.util;

import android.app.Activity;

import com.immotor.appops.R;

import h.p.a.a.j0;
import h.p.a.a.k0;

public class PictureSelectorHelper {

    /**
     * 打开图片选择器
     * @param selectNum     可选图片数量
     * @param spanCount     网格展示数
     * @param requestCode   返回请求码
     * @param isCrop        是否裁剪
     * @param mode          选择模式
     */
    public static void openPictureSelector(Activity activity, int selectNum, int spanCount, int requestCode, boolean isCrop, int mode) {
        // 进入相册
        k0 selection = k0.a(activity);
        // Always uses the default picture style; applyPictureConfig accepts any style.
        applyPictureConfig(selection, selectNum, spanCount, requestCode, isCrop, mode, R.style.picture_default_style);
    }

    public static void applyPictureConfig(k0 selection, int selectNum, int spanCount, int requestCode, boolean isCrop, int mode, int style) {
        // The object returned for the mode carries every setting below. The caller's arguments are
        // mixed with fixed values.
        j0 config = selection.f(mode);
        config.c(ImageLoaderImpl.getInstance());
        // 设置相册风格样式
        config.s(style);
        // 最大图片选择数量
        config.m(selectNum);
        config.n(1);
        config.d(4);
        config.i(true);
        // 显示多少列
        config.p(spanCount);
        config.j(true);
        config.k(true);
        config.e(isCrop);
        config.l(false);
        config.g(false);
        config.f(true);
        config.r(true);
        config.h(false);
        config.b(true);
        config.q(-1);
        config.o(100);
        // The request code is set last, after every other setting.
        config.a(requestCode);
    }
}
