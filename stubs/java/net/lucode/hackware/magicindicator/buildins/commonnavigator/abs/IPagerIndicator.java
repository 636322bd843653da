// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), written from the
// app's callers: a mark drawn under the titles that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library passes position data here, not title views.
 */
public interface IPagerIndicator {
    /** The title views, in page order, whose bounds the mark follows. */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
