// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator), written from the
// app's callers: links a MagicIndicator to a ViewPager so page changes select titles.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Added, not set: screens may still call setOnPageChangeListener on the same pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The library's bind only adds the listener; this stub also selects the current page at
        // once.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
