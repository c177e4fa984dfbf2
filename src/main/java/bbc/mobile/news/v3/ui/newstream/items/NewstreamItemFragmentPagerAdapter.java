/*
 * Supplies the newstream pager with one page per story, plus a completion page when there are at
 * least two stories, and ad pages that are inserted later between stories. Each page is a Page
 * record whose stable id keeps its fragment tag fixed as ads shift page indexes. Fragments are
 * made by the injected factory and cached weakly per Page. saveState and restoreState carry that
 * cache across recreation, keyed by page index.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.app.newstream.NewstreamNoAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class NewstreamItemFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "NewstreamItemFragmentPagerAdapter";

    private final List<Page> pages = new ArrayList<>();
    private final FragmentManager fragmentManager;
    /**
     * Weak values let detached fragments be collected. Page does not override equals or hashCode,
     * so each page object is its own key.
     */
    private HashMap<Page, WeakReference<NewstreamItemFragment>> fragmentRefs = new HashMap<>();

    @NonNull
    private final FragmentFactory fragmentFactory;

    public NewstreamItemFragmentPagerAdapter(FragmentManager fragmentManager,
                                             ArrayList<NewstreamItem> items,
                                             @NonNull FragmentFactory factory) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        fragmentFactory = factory;

        int nItems = items.size();
        if (nItems > 0) {
            for (int i = 0; i < nItems; i++) {
                pages.add(new PageStory(i, items.get(i)));
            }

            if (nItems > 1) {
                pages.add(new PageComplete(nItems, items.get(nItems - 1), nItems));
            }
        }
    }

    /**
     * Counts completion and ad pages at indexes below position. Passing pages.size() counts every
     * non-story page.
     */
    private int getNonStoryCountBefore(int position) {
        int nonStoryCountBefore = 0;
        for (int i = 0; i < position; i++) {
            if (!(pages.get(i) instanceof PageStory)) {
                nonStoryCountBefore++;
            }
        }
        return nonStoryCountBefore;
    }

    private NewstreamItemFragment createFragmentAt(int position) {
        Page page = pages.get(position);

        if (page instanceof PageComplete) {
            return fragmentFactory.createCompleteFragment((PageComplete) page);
        } else if (page instanceof PageAd) {
            return fragmentFactory.createAdFragment((PageAd) page);
        } else {
            // Example: for pages [S0, S1, Ad, S2, Complete], position 3 has one non-story page
            // before it, giving index 2. The total is 5 - 2 = 3 stories.
            int indexWithoutAds = position - getNonStoryCountBefore(position);
            int totalWithoutAds = pages.size() - getNonStoryCountBefore(pages.size());
            return fragmentFactory.createStoryFragment((PageStory) page, indexWithoutAds, totalWithoutAds);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Looks up the page whose item or ad the fragment's child matches. If none matches,
        // POSITION_NONE tells the pager to remove it.
        NewstreamItemFragment fragment = (NewstreamItemFragment) object;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) instanceof PageStory
                    && fragment.hasItem(((PageStory) pages.get(i)).item)) {
                return i;
            } else if (pages.get(i) instanceof PageAd
                    && fragment.hasAd(((PageAd) pages.get(i)).ad)) {
                return i;
            } else if (pages.get(i) instanceof PageComplete
                    && fragment.hasItem(((PageComplete) pages.get(i)).item)) {
                return i;
            }
        }
        return FragmentPagerAdapter.POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        if (position < 0 || position >= pages.size()) {
            throw new IllegalStateException("Position out of bounds");
        } else {
            // Ids come from each page's construction-time position, not its current index, so
            // inserting an ad does not change the ids of existing pages.
            return pages.get(position).getStableId();
        }
    }

    @Nullable
    NewstreamItemFragment getExistingFragment(int position) {
        Page page = pages.get(position);
        WeakReference<NewstreamItemFragment> fragRef = fragmentRefs.get(page);
        if(fragRef != null) {
            return fragRef.get();
        }
        return null;
    }

    @Override
    public NewstreamItemFragment getItem(int position) {
        NewstreamItemFragment fragment;
        fragment = getExistingFragment(position);

        if (fragment == null) {
            Page page = pages.get(position);
            fragment = createFragmentAt(position);
            cacheFragment(page, fragment);
        }
        return fragment;
    }

    /**
     * @param page The page that represents the Fragment
     * @param fragment The fragment that needs to be cached
     */
    private void cacheFragment(Page page, NewstreamItemFragment fragment) {
        fragmentRefs.put(page, new WeakReference<>(fragment));
    }

    @Override
    public Parcelable saveState() {
        BBCLog.log(TAG, "saveState");
        Bundle bundle = (Bundle) super.saveState();
        if (bundle == null) {
            bundle = new Bundle();
        }

        // save the cached fragments that are still attached so they can be restored
        for (int i = 0; i < pages.size(); i++) {
            Fragment f = getExistingFragment(i);
            // Only fragments the manager still holds by id can be put into the bundle. The key
            // stores the page index, which is six characters past the "holder" prefix.
            if (f != null && fragmentManager.findFragmentById(f.getId()) != null) {
                String key = "holder" + i;
                fragmentManager.putFragment(bundle, key, f);
            }
        }
        return bundle;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
        BBCLog.log(TAG, "restoreState");
        Bundle bundle = (Bundle) state;
        for (String k : bundle.keySet()) {
            if (k.startsWith("holder")) {
                // Parses the index after the six-character "holder" prefix. The mapping is correct
                // only when pages holds the same sequence, ads included, as when the state was
                // saved.
                int position = Integer.parseInt(k.substring(6));
                NewstreamItemFragment fragment = (NewstreamItemFragment) fragmentManager.getFragment(bundle, k);
                cacheFragment(pages.get(position), fragment);
            }
        }
    }

    public void addAd(NewstreamAd ad) {
        // A NewstreamNoAd adds no page.
        if (!(ad instanceof NewstreamNoAd)) {
            int position = ad.getPosition();
            // Searches for the index at which exactly ad.getPosition() story pages come before it.
            // Example: with [S0, Ad, S1, S2, S3, Complete] and an ad position of 2, the index
            // moves from 2 to 2 + 1 = 3, which is stable, so the ad goes in after S1.
            while (position != ad.getPosition() + getNonStoryCountBefore(position)) {
                position = ad.getPosition() + getNonStoryCountBefore(position);
            }
            // The page records its insertion index, which fixes its stable id, and keeps the
            // requested position as adIndex.
            pages.add(position, new PageAd(position, ad, ad.getPosition()));
        }
    }

    public void addAds(List<NewstreamAd> newAds) {
        if (newAds.size() > 0) {
            for (int i = 0; i < newAds.size(); i++) {
                addAd(newAds.get(i));
            }
        }
    }

    interface FragmentFactory {
        NewstreamItemFragment createStoryFragment(PageStory story, int position, int total);

        NewstreamItemFragment createCompleteFragment(PageComplete complete);

        NewstreamItemFragment createAdFragment(PageAd ad);
    }

    private static abstract class Page {
        public final int position;

        Page(int position) {
            this.position = position;
        }

        public abstract long getStableId();
    }

    static class PageStory extends Page {
        public final NewstreamItem item;

        private PageStory(int position, NewstreamItem item) {
            super(position);
            this.item = item;
        }

        @Override
        public long getStableId() {
            // Each page type adds its own base to its position so that ids of different types
            // differ.
            return position + 1000L;
        }
    }

    static class PageComplete extends Page {
        public final NewstreamItem item;
        public final int storyCount;

        private PageComplete(int position, NewstreamItem item, int storyCount) {
            super(position);
            this.item = item;
            this.storyCount = storyCount;
        }

        @Override
        public long getStableId() {
            return position + 2000L;
        }
    }

    static class PageAd extends Page {
        final NewstreamAd ad;
        final int adIndex;

        private PageAd(int position, NewstreamAd ad, int adIndex) {
            super(position);
            this.ad = ad;
            this.adIndex = adIndex;
        }

        @Override
        public long getStableId() {
            return position + 3000L;
        }
    }
}
