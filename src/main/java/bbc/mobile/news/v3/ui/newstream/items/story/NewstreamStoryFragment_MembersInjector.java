/*
 * Dagger injector for the fragment: each injectMembers call takes one value from each provider and
 * writes it straight into the fragment's package-private itemFetcher and echo fields. The static
 * inject methods let a component set a single field directly, which is why those fields cannot be
 * private.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;

public final class NewstreamStoryFragment_MembersInjector
    implements MembersInjector<NewstreamStoryFragment> {
  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;
  private final Provider<Echo> echoProvider;

  public NewstreamStoryFragment_MembersInjector(
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
      Provider<Echo> echoProvider) {
    this.itemFetcherProvider = itemFetcherProvider;
    this.echoProvider = echoProvider;
  }

  @Override
  public void injectMembers(NewstreamStoryFragment instance) {
    injectItemFetcher(instance, itemFetcherProvider.get());
    injectEcho(instance, echoProvider.get());
  }

  public static void injectItemFetcher(NewstreamStoryFragment instance,
      ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }

  public static void injectEcho(NewstreamStoryFragment instance, Echo echo) {
    instance.echo = echo;
  }
}
