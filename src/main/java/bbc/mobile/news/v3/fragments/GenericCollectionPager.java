/*
 * Full-screen pager over a list of collection items, with dot indicators linked to the pager.
 * newInstance packs the items and the starting index into the arguments, and onCreate reads them
 * back. onCreateView inflates the layout, builds the adapter and selects the starting page. The
 * host activity's title follows the current page through the adapter's page title.
 */
package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.adapters.CollectionPagerAdapter;
import bbc.mobile.news.v3.model.content.CollectionItem;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager showing a list of collection items.
 */
public class GenericCollectionPager extends PagerFragment {

    /**
     * Holds the items read back from the arguments in onCreate, so it is set before onCreateView
     * builds the adapter.
     */
    private ArrayList<CollectionItem> items;
    private int initialPosition;
    private CollectionPagerAdapter pagerAdapter;

    private void setupPager() {
        // Pages use this fragment's child manager.
        pagerAdapter = new CollectionPagerAdapter(getChildFragmentManager());
        pagerAdapter.setItems(items);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The title is also set directly for the starting page, rather than relying on the
        // listener for the first selection.
        viewPager.setCurrentItem(initialPosition);
        updateTitle(initialPosition);
    }

    private void updateTitle(int position) {
        String title = pagerAdapter.getPageTitle(position);
        // This needs the fragment to be attached; it runs from onCreateView and from page
        // selections.
        getActivity().setTitle(title);
    }

    /**
     * Usual onAttach that does the Dagger injection.
     *
     * @param context - The context.
     */
    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected members are ready before the
        // superclass's attach logic.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() is null unless the fragment was built by newInstance, in which case this
        // line throws NullPointerException.
        items = bundle.getParcelableArrayList("items");
        initialPosition = bundle.getInt("item_position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_view_pager_with_dots, container, false);

        // The pager must be assigned before the dots are linked and setupPager uses it.
        viewPager = rootView.findViewById(R.id.view_pager);
        TabLayout dots = rootView.findViewById(R.id.view_pager_indicator);
        dots.setupWithViewPager(viewPager);
        setupPager();
        return rootView;
    }

    public static GenericCollectionPager newInstance(List<CollectionItem> items, int initialPosition) {
        Bundle bundle = new Bundle();
        GenericCollectionPager fragment = new GenericCollectionPager();
        // The list is copied into a new ArrayList because putParcelableArrayList only takes an
        // ArrayList; later changes to the caller's list do not reach the fragment.
        bundle.putParcelableArrayList("items", new ArrayList<>(items));
        bundle.putInt("item_position", initialPosition);
        fragment.setArguments(bundle);
        return fragment;
    }
}
