package app.main;

import android.view.View;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

import app.binding.MainBinding;
import clock.CanvasTextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstTabClick extends Lambda<Unit> implements Function1<View, Unit> {

    public FirstTabClick(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        MainActivity object = activity;
        int i = MainActivity.INITIAL_TAB;
        CanvasTextHelper.handleClick(object);
        // Tab index 0 must stay in step with page 0 of the pager, or the highlighted tab and the
        // shown page differ.
        object.selectTab(0);
        ((MainBinding) object.getBinding()).viewPager.setCurrentItem(0);
        return Unit.INSTANCE;
    }

    public final MainActivity activity;
}
