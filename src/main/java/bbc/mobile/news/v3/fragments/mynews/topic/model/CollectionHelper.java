/*
 * Fetches one topic collection by its id, doing the work on an IO thread and delivering the result
 * on the Android main thread. Every fetch shares the same cache options, with a maximum age of
 * five minutes and a maximum staleness of ten minutes.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class CollectionHelper {

   private static final FetchOptions fetchOptions = (new FetchOptions.Builder()).maxStale(10L, TimeUnit.MINUTES).maxAge(5L, TimeUnit.MINUTES).build();
   private final String collectionId;
   private final ItemFetcher<ItemContent> itemFetcher;


   public CollectionHelper(ItemFetcher<ItemContent> itemFetcher, String collectionId) {
      this.itemFetcher = itemFetcher;
      this.collectionId = collectionId;
   }

   public Observable<ItemCollection> fetchCollection() {
      // Filtering before the cast means content that is not an ItemCollection is dropped without
      // error instead of causing a ClassCastException, so the subscriber may receive nothing at
      // all.
      return this.itemFetcher.fetch(this.collectionId, fetchOptions).filter(content -> content instanceof ItemCollection).cast(ItemCollection.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
   }

   public String getCollectionId() {
      return this.collectionId;
   }
}
