/*
 * Fills AdFragment's adProvider field from a Provider. The static injectAdProvider is also called
 * by the subclass injectors, because the field is declared on AdFragment.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdFragment_MembersInjector implements MembersInjector<AdFragment> {
  private final Provider<NewstreamAdProvider> adProviderProvider;

  public AdFragment_MembersInjector(
      Provider<NewstreamAdProvider> adProviderProvider) {
    this.adProviderProvider = adProviderProvider;
  }

  @Override
  public void injectMembers(AdFragment instance) {
    // Asks the Provider for an instance on each injection, then assigns it to the field.
    injectAdProvider(instance, adProviderProvider.get());
  }


  public static void injectAdProvider(AdFragment instance, NewstreamAdProvider adProvider) {
    instance.adProvider = adProvider;
  }
}
