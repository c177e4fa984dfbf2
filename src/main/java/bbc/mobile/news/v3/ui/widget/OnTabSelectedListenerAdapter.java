package bbc.mobile.news.v3.ui.widget;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener that does nothing, so a caller overrides only the events it needs.
 */
public class OnTabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
