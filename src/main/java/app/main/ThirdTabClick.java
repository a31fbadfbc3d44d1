/*
 * Click handler for the third tab. After CanvasTextHelper.handleClick runs with the activity, it
 * marks tab 2 selected and moves the view pager to page 2, so the highlighted tab and the shown
 * page match.
 */
package app.main;

import android.view.View;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

import clock.CanvasTextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThirdTabClick extends Lambda<Unit> implements Function1<View, Unit> {

    public ThirdTabClick(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        MainActivity mainActivity = activity;
        CanvasTextHelper.handleClick(mainActivity);
        mainActivity.selectTab(2);
        mainActivity.getBinding().viewPager.setCurrentItem(2);
        return Unit.INSTANCE;
    }

    public final MainActivity activity;
}
