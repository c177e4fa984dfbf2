package bbc.mobile.news.v3.fragments;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the fragments that page through a list (items, collections). The subclass inflates its
 * layout and sets the pager it finds there.
 */
public abstract class PagerFragment extends BaseFragment {
    protected ViewPager viewPager;
}
