/*
 * Keeps MainActivity's tab selection in step with the pager: whenever a page becomes selected,
 * including by swipe, selectTab gets that page's position.
 */
package app.main;

import androidx.viewpager2.widget.ViewPager2;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public PageChangeListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.selectTab(position);
    }

    public final MainActivity activity;
}
