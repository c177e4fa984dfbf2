/*
 * Injects ImageAdFragment by calling AdFragment's static helper, because its only injected field,
 * adProvider, is declared in the base class.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageAdFragment_MembersInjector implements MembersInjector<ImageAdFragment> {
  private final Provider<NewstreamAdProvider> adProviderProvider;

  public ImageAdFragment_MembersInjector(Provider<NewstreamAdProvider> adProviderProvider) {
    this.adProviderProvider = adProviderProvider;
  }

  @Override
  public void injectMembers(ImageAdFragment instance) {
    AdFragment_MembersInjector.injectAdProvider(instance, adProviderProvider.get());
  }
}
