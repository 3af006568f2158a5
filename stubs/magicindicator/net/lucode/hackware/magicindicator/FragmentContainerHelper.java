// Stand-in for MagicIndicator (not served): only the members this app calls.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves attached MagicIndicators to a page when there is no pager (for example when the page is a
 * fragment that the caller swaps itself).
 */
public class FragmentContainerHelper {

    private static final int SCROLL_STATE_IDLE = 0;

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private int mLastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** The indicators jump to the page; smooth is accepted but no animation is played. */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        mLastSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }
}
