package app.core.common;

import com.immotor.appops.R;

/**
 * Colour ids the base library uses.
 */
public final class ColorIds {

    public static final int white = R.color.white;

    private ColorIds() {
    }
}
