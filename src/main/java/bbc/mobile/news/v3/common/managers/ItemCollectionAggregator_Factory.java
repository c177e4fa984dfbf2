/*
 * Dagger factory for ItemCollectionAggregator. get resolves the item fetcher from its provider and
 * builds a new aggregator on each call, while newInstance builds one from a fetcher already in
 * hand.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemCollectionAggregator_Factory implements Factory<ItemCollectionAggregator> {
  private Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  public ItemCollectionAggregator_Factory(Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.itemFetcherProvider = itemFetcherProvider;
  }

  public static ItemCollectionAggregator newInstance(ItemFetcher<ItemContent> itemFetcher) {
    return new ItemCollectionAggregator(itemFetcher);
  }

  @Override
  public ItemCollectionAggregator get() {
    return newInstance(itemFetcherProvider.get());
  }
}
