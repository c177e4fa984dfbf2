package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

public final class AdFragment_MembersInjector implements MembersInjector<AdFragment> {

  /**
   * Assigns the package-private field directly, which is why adProvider cannot be private.
   */
  public static void injectAdProvider(AdFragment instance, NewstreamAdProvider adProvider) {
    instance.adProvider = adProvider;
  }
}
