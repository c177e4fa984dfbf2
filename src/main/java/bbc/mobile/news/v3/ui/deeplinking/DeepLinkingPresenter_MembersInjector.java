/*
 * Sets DeepLinkingPresenter's package-private itemFetcher field from a stored Provider, calling
 * get once per injectMembers call.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkingPresenter_MembersInjector
    implements MembersInjector<DeepLinkingPresenter> {
  @Override
  public final void injectMembers(DeepLinkingPresenter instance) {
    // injectItemFetcher can also set the field directly without a Provider.
    injectItemFetcher(instance, itemFetcherProvider.get());
  }

  public static void injectItemFetcher(DeepLinkingPresenter instance,
      ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }

  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  public DeepLinkingPresenter_MembersInjector(
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.itemFetcherProvider = itemFetcherProvider;
  }
}
