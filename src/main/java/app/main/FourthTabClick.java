package app.main;

import android.view.View;

import com.tools.smart.watch.wallpaper.ui.component.main.MainActivity;

import app.binding.MainBinding;
import clock.CanvasTextHelper;
import de.n_2;
import ne.l_2;
import oe.k_2;

public final class FourthTabClick extends k_2 implements l_2 {

    public FourthTabClick(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object1) {
        View view = (View) object1;
        MainActivity object = activity;
        int i = MainActivity.INITIAL_TAB;
        CanvasTextHelper.handleClick(object);
        // Tab index 3 must stay in step with page 3 of the pager, or the highlighted tab and the
        // shown page differ.
        object.selectTab(3);
        ((MainBinding) object.getBinding()).viewPager.setCurrentItem(3);
        return n_2.a;
    }

    public final MainActivity activity;
}
