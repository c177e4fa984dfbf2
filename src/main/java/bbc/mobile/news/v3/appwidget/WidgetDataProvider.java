/*
 * Builds the data a widget shows, returning one list of item responses paired with the "videowall"
 * feature flag. The "my_news" page URL is served from followed items and capped at 100. Any other
 * URL is loaded through an ItemCollectionAggregator, keeping only textual, audio and video items.
 * getWidgetData joins the two streams and reduces them to a Single.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionAggregator;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * WidgetDataProvider is responsible for fetching data for all types of Widgets.
 */
class WidgetDataProvider {

    private final FollowedItemManager followedItemManager;
    private final ItemFetcher<ItemContent> itemFetcher;
    private final FeatureSetProvider featureSetProvider;

    WidgetDataProvider(final FollowedItemManager followedItemManager,
                       final ItemFetcher<ItemContent> itemFetcher,
                       final FeatureSetProvider featureSetProvider) {
        this.followedItemManager = followedItemManager;
        this.itemFetcher = itemFetcher;
        this.featureSetProvider = featureSetProvider;
    }

    /**
     * Both branches flatten upstream lists into single items and regather them with toList, so
     * each returns at most one list, emitted once its source completes.
     */
    private Observable<List<ItemCollectionManager.Response>> loadResponses(final String defaultPageUrl) {
        if ("/newsapps/news/my_news".equals(defaultPageUrl)) {
            return followedItemManager.fetchFollowedItems()
                    .flatMap(Observable::fromIterable)
                    .take(100L)
                    .toList()
                    .toObservable();
        } else {
            // A fresh aggregator is built on every call, from a one-element request stream for the
            // given URL.
            return new ItemCollectionAggregator(itemFetcher)
                    .aggregateUnsorted(Observable.just(new ItemCollection.ItemCollectionRequest(defaultPageUrl)))
                    .flatMap(Observable::fromIterable)
                    .filter(response -> isSupportedFormat(response.getContent()))
                    .toList()
                    .toObservable();
        }
    }

    /**
     * zip pairs the first list with the first flag value; firstOrError signals
     * NoSuchElementException if either side completes without emitting.
     */
    Single<ResponseWrapper> getWidgetData(final String defaultPageUrl) {
        return Observable.zip(
                loadResponses(defaultPageUrl),
                featureSetProvider.isFeatureEnabled("videowall"),
                ResponseWrapper::new).firstOrError();
    }

    /**
     * Identity comparison suits these enum constants; items in any other format are dropped from
     * non-"my_news" pages.
     */
    private boolean isSupportedFormat(final ItemContent item) {
        return ItemContentFormat.Textual == item.getFormat()
                || ItemContentFormat.Audio == item.getFormat()
                || ItemContentFormat.Video == item.getFormat();
    }

    /**
     * Immutable pair of the loaded responses and the feature flag read at the same time.
     */
    static class ResponseWrapper {
        private final List<ItemCollectionManager.Response> responses;
        private final boolean videoWallEnabled;

        ResponseWrapper(final List<ItemCollectionManager.Response> responses, final boolean videoWallEnabled) {
            this.responses = responses;
            this.videoWallEnabled = videoWallEnabled;
        }

        List<ItemCollectionManager.Response> getResponses() {
            return responses;
        }

        boolean isVideoWallEnabled() {
            return videoWallEnabled;
        }
    }
}
