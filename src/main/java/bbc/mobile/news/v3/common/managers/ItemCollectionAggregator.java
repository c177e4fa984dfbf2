/*
 * Turns a stream of requests into content items. Each request id is fetched with fixed cache
 * options, and only responses that are item collections contribute, through their child items.
 * Each child is paired with its request, and duplicates by content id are dropped.
 * fetchCollections then gathers the pairs newest first, while aggregateUnsorted keeps arrival
 * order.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class ItemCollectionAggregator implements ItemCollectionManager {

    /**
     * Shared by every request, so all fetches use the same freshness limits.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder()
            .maxStale(10, TimeUnit.MINUTES)
            .maxAge(5, TimeUnit.MINUTES)
            .build();

    private final ItemFetcher<ItemContent> itemFetcher;

    @Inject
    public ItemCollectionAggregator(final ItemFetcher<ItemContent> itemFetcher) {
        this.itemFetcher = itemFetcher;
    }

    private Observable<ItemCollectionManager.Response> toResponses(Observable<ItemCollectionManager.Request> requestStream) {
        return requestStream.<ItemCollectionManager.Response>flatMap(
                (request) -> itemFetcher.fetch(request.getId(), fetchOptions)
                        .onErrorResumeNext(Observable.empty())
                        .flatMap((item) -> {
                            // Only a collection contributes, through its child items; a single
                            // item fetched on its own yields no response.
                            if (item instanceof ItemCollection) {
                                return ((ItemCollection) item).getItems();
                            } else {
                                return Observable.empty();
                            }
                        })
                        .map((item) -> new ItemCollectionResponse(request, item))
                        .subscribeOn(Schedulers.io())
        ).distinct((response) -> response.getContent().getId());
    }

    @Override
    public Observable<List<ItemCollectionManager.Response>> fetchCollections(final Observable<ItemCollectionManager.Request> requestStream) {
        return toResponses(requestStream)
                .toSortedList((response1, response2) -> Long.valueOf(
                        response2.getContent().getLastUpdated())
                        .compareTo(response1.getContent().getLastUpdated())
                ).toObservable();
    }

    public Observable<List<ItemCollectionManager.Response>> aggregateUnsorted(Observable<ItemCollectionManager.Request> requestStream) {
        return toResponses(requestStream)
                .toList()
                .toObservable();
    }

    private static class ItemCollectionResponse implements ItemCollectionManager.Response {

        private final ItemCollectionManager.Request request;
        private final ItemContent content;

        public ItemCollectionResponse(ItemCollectionManager.Request request, ItemContent content) {
            this.request = request;
            this.content = content;
        }

        @Override
        public ItemCollectionManager.Request getRequest() {
            return request;
        }

        @Override
        public ItemContent getContent() {
            return content;
        }
    }
}
