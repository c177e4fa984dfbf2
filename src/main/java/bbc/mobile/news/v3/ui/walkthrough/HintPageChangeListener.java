package bbc.mobile.news.v3.ui.walkthrough;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the walkthrough: each page the user moves to asks for the hint that goes with
 * it.
 */
public abstract class HintPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        onHintRequested();
    }

    /**
     * Called when a page change asks for a walkthrough hint.
     */
    public abstract void onHintRequested();
}
