/*
 * Title view for a pager indicator that keeps the inherited color transition and also scales
 * itself: it grows toward full size as its page is entered and shrinks toward minScale as the page
 * is left.
 */
package app.pager.transform;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScalePageTransformer extends ColorTransitionPagerTitleView {

    public float minScale = 0.95f;

    public ScalePageTransformer(Context context) {
        super(context);
        // 初始化
        int padding = UIUtil.dip2px(context, 15.0);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // 实现颜色渐变和缩放
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // 实现颜色渐变和缩放
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * A new value takes effect at the next enter or leave callback.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
