/*
 * Stand-in for the AndroidX data-binding runtime (no registry serves it): SeekBarBindingAdapter,
 * with only the member the generated bindings call.
 */
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** Sets a SeekBar's progress from a binding expression. */
public class SeekBarBindingAdapter {

    /** Sets the progress only when it differs. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
