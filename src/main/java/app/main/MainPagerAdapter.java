/*
 * ViewPager2 adapter whose pages are the fragments that callers add to the fragments list. The
 * item count is the list size, and createFragment returns the stored instance at that position.
 * The list must therefore be filled before the pager asks for pages, and an empty list gives no
 * pages.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList<>();
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
