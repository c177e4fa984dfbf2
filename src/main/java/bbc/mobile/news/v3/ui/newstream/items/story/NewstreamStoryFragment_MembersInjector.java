package bbc.mobile.news.v3.ui.newstream.items.story;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import uk.co.quarator.echo.interfaces.Echo;

public final class NewstreamStoryFragment_MembersInjector
    implements MembersInjector<NewstreamStoryFragment> {
  public static void injectItemFetcher(NewstreamStoryFragment instance,
      ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }

  public static void injectEcho(NewstreamStoryFragment instance, Echo echo) {
    instance.echo = echo;
  }
}
