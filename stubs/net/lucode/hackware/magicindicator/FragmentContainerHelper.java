// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.FragmentContainerHelper.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/** Moves the attached indicators to a page selected without a pager scroll (e.g. a tab tap). */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
