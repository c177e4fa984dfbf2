/*
 * A Dagger members injector that fills the two @Inject fields of NewstreamSMPVideoView from
 * providers. injectMembers asks each provider for a value at the moment it is called and hands the
 * values to the static helpers, which write the package-private fields directly.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewstreamSMPVideoView_MembersInjector implements MembersInjector<NewstreamSMPVideoView> {
  private final Provider<EndpointProvider> endpointProvider;
  private final Provider<ImageIdTransformer> imageIdTransformer;

  public NewstreamSMPVideoView_MembersInjector(Provider<EndpointProvider> endpointProvider,
      Provider<ImageIdTransformer> imageIdTransformer) {
    this.endpointProvider = endpointProvider;
    this.imageIdTransformer = imageIdTransformer;
  }

  @Override
  public void injectMembers(NewstreamSMPVideoView instance) {
    injectEndpointProvider(instance, endpointProvider.get());
    injectImageIdTransformer(instance, imageIdTransformer.get());
  }

  /**
   * Static, so a component can set one field without building this injector; this works only
   * because the field is package-private and in the same package.
   */
  public static void injectEndpointProvider(NewstreamSMPVideoView instance,
      EndpointProvider endpointProvider) {
    instance.endpointProvider = endpointProvider;
  }

  public static void injectImageIdTransformer(NewstreamSMPVideoView instance,
      ImageIdTransformer imageIdTransformer) {
    instance.imageIdTransformer = imageIdTransformer;
  }
}
