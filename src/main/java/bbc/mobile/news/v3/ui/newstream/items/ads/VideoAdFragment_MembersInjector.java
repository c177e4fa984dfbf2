/*
 * Injects VideoAdFragment through AdFragment's static helper. It fetches a NewstreamAdProvider
 * from the Provider on each call and assigns it to the base-class field.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAdFragment_MembersInjector implements MembersInjector<VideoAdFragment> {
  private final Provider<NewstreamAdProvider> adProviderProvider;

  public VideoAdFragment_MembersInjector(Provider<NewstreamAdProvider> adProviderProvider) {
    this.adProviderProvider = adProviderProvider;
  }

  @Override
  public void injectMembers(VideoAdFragment instance) {
    AdFragment_MembersInjector.injectAdProvider(instance, adProviderProvider.get());
  }
}
