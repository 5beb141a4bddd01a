package app.core.lib;

import com.immotor.appops.R;

/**
 * View ids the base library looks up in the screens' layouts.
 */
public final class ViewIds {

    public static final int swipRefresh = R.id.swipRefresh;

    private ViewIds() {
    }
}
