/*
 * Builds the page fragments for the pager adapter by wrapping a story, completion or ad content
 * factory in a NewstreamItemFragment. The shared stream meta goes only to story and completion
 * pages, which also get an item state that drives the progress bar.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;
import bbc.mobile.news.v3.ui.newstream.items.ads.AdFragmentFactory;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragmentFactory;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryFragmentFactory;

class NewstreamItemFragmentFactory implements NewstreamItemFragmentPagerAdapter.FragmentFactory {
    private final NewstreamMeta meta;

    NewstreamItemFragmentFactory(NewstreamMeta meta) {
        this.meta = meta;
    }

    @Override
    public NewstreamItemFragment createStoryFragment(NewstreamItemFragmentPagerAdapter.PageStory story, int position, int total) {
        // The position and total are counted over story pages only, with ads and the completion
        // page left out.
        ItemState state = ItemState.create(position, total);
        return createFragment(StoryFragmentFactory.create(story.item, state, meta), state);
    }

    @Override
    public NewstreamItemFragment createCompleteFragment(NewstreamItemFragmentPagerAdapter.PageComplete complete) {
        // Position and total are both the story count, so the completion page's progress reads as
        // complete.
        ItemState state = ItemState.create(complete.storyCount, complete.storyCount);
        return createFragment(CompleteFragmentFactory.create(complete.item, state, meta), state);
    }

    @Override
    public NewstreamItemFragment createAdFragment(NewstreamItemFragmentPagerAdapter.PageAd ad) {
        // Ads get no item state. Their page therefore skips progress binding, and the back action
        // does nothing there.
        return NewstreamItemFragment.newInstance(
                AdFragmentFactory.create(ad.ad, ad.adIndex),
                null
        );
    }

    private NewstreamItemFragment createFragment(ParcelableFragmentFactory fragmentFactory, ItemState state) {
        return NewstreamItemFragment.newInstance(fragmentFactory, state);
    }
}
