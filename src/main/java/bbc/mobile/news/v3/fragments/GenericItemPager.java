/*
 * newInstance packs the items, their page views, the start position and a title into the
 * fragment's arguments, and onCreate reads them back under the same four keys. onCreateView then
 * builds the pager, its dots indicator and adapter, moves to the start page and sets the activity
 * title. Page views are matched to pages by index: showing page i records pageViews[i]. Injected
 * fields are set in onAttach, before any of this runs.
 */
package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Pager over items (articles, galleries) opened from a list, starting at the chosen one. Each page
 * shown is counted as a page view with the metadata handed in for its position.
 */
public class GenericItemPager extends PagerFragment {
    @Inject ImageManager imageManager;
    @Inject PromptManager promptManager;
    @Inject AnalyticsService analyticsService;

    private ArrayList<ItemContentMetadata> items;
    private ArrayList<AnalyticsServiceUtils.ParceledPageView> pageViews;
    private int initialPosition;
    private String title;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the fields are filled before the rest of the
        // attach and create steps run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Keys must match those newInstance writes. A fragment built without newInstance has null
        // arguments, so these reads throw NullPointerException.
        items = bundle.getParcelableArrayList("items");
        // May be null, since newInstance stores whatever it is given; trackPageView then records
        // nothing.
        pageViews = bundle.getParcelableArrayList("page_views");
        initialPosition = bundle.getInt("item_position");
        title = bundle.getString("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_view_pager_with_dots, container, false);
        viewPager = rootView.findViewById(R.id.view_pager);
        TabLayout dots = rootView.findViewById(R.id.view_pager_indicator);
        dots.setupWithViewPager(viewPager);
        viewPager.setAdapter(new AssetPagerAdapter(getActivity(), this, items));
        viewPager.setCurrentItem(initialPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                trackPageView(position);
            }
        });
        // Only on first creation: a view rebuilt from saved state does not record the start page a
        // second time.
        if (savedInstanceState == null) {
            // The listener is added after the start page is set, so onPageSelected is not called
            // for the page the pager starts on.
            trackPageView(initialPosition);
        }
        // A null title leaves the activity's current title as it was.
        if (title != null) {
            getActivity().setTitle(title);
        }
        return rootView;
    }

    private void trackPageView(int position) {
        // Positions outside pageViews are skipped rather than throwing; e.g. with 5 items but 3
        // page views, showing position 4 records nothing.
        if (pageViews != null && position >= 0 && position < pageViews.size()) {
            AnalyticsServiceUtils.trackParceledPageView(analyticsService, pageViews.get(position));
        }
    }

    /**
     * pageViews should line up with items by index, because page i sends page view i when it is
     * shown.
     */
    public static GenericItemPager newInstance(ArrayList<? extends ItemContentMetadata> items,
            ArrayList<AnalyticsServiceUtils.ParceledPageView> pageViews, int initialPosition, String title) {
        Bundle bundle = new Bundle();
        // The copy cuts the stored list off from the caller's, so later changes to the caller's
        // list don't reach the arguments; pageViews is stored exactly as passed.
        bundle.putParcelableArrayList("items", new ArrayList<>(items));
        bundle.putParcelableArrayList("page_views", pageViews);
        bundle.putInt("item_position", initialPosition);
        bundle.putString("title", title);
        GenericItemPager fragment = new GenericItemPager();
        fragment.setArguments(bundle);
        return fragment;
    }
}
