/*
 * Opens the picture selector's gallery for an activity with a fixed set of options. Only the
 * count, the columns, the request code, the crop flag, the mode and the theme come from the
 * caller.
 */
package app.map.util;

import android.app.Activity;

import com.immotor.appops.R;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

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
        PictureSelector selection = PictureSelector.create(activity);
        // Uses the default theme style; call applyPictureConfig directly to pass another.
        applyPictureConfig(selection, selectNum, spanCount, requestCode, isCrop, mode, R.style.picture_default_style);
    }

    public static void applyPictureConfig(PictureSelector selection, int selectNum, int spanCount, int requestCode, boolean isCrop, int mode, int style) {
        // openGallery(mode) returns the model that every later call configures.
        PictureSelectionModel config = selection.openGallery(mode);
        config.imageEngine(ImageLoaderImpl.getInstance());
        // 设置相册风格样式
        config.theme(style);
        // 最大图片选择数量
        config.maxSelectNum(selectNum);
        // At least one picture must be chosen, and at most selectNum.
        config.minSelectNum(1);
        // The column count is set twice, and the spanCount call below comes later.
        config.imageSpanCount(4);
        config.isPreviewImage(true);
        // 显示多少列
        config.imageSpanCount(spanCount);
        config.isCamera(true);
        config.isZoomAnim(true);
        config.isEnableCrop(isCrop);
        config.isCompress(false);
        config.isGif(false);
        config.freeStyleCropEnabled(true);
        config.showCropGrid(true);
        config.isOpenClickSound(false);
        config.showCropFrame(true);
        config.setRequestedOrientation(-1);
        config.minimumCompressSize(100);
        // forResult is the last call, after every option is set; it opens the selector with
        // requestCode, which the caller uses to match the returned result.
        config.forResult(requestCode);
    }
}
