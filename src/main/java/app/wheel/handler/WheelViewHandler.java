/*
 * Handler that turns message codes into WheelView actions on its looper's thread. 1000 redraws the
 * wheel, 2000 runs a fling smooth scroll, and 3000 calls onItemSelected; any other code is
 * ignored.
 */
package app.wheel.handler;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final  class WheelViewHandler extends Handler {

    public final WheelView wheelView;

    public WheelViewHandler(WheelView wv) {
        this.wheelView = wv;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                wheelView.onItemSelected();
                break;
            default:
                break;
        }

    }

}
