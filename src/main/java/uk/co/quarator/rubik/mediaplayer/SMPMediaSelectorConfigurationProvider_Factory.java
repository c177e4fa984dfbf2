/*
 * Builds an SMPMediaSelectorConfigurationProvider from two RxJava Observable streams of base URLs,
 * one of MediaSelectorBaseUrl and one of SecureMediaSelectorBaseUrl, plus an SmpAgentConfig. get()
 * pulls each value from its provider and forwards them to newInstance(), which calls the
 * constructor with the same argument order.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import uk.co.quarator.smpan.MediaSelectorBaseUrl;
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;

public final class SMPMediaSelectorConfigurationProvider_Factory
    implements Factory<SMPMediaSelectorConfigurationProvider> {
  /**
   * The factory never subscribes to this stream; it only passes the Observable object along to the
   * constructor.
   */
  private final Provider<Observable<MediaSelectorBaseUrl>> mediaSelectorBaseUrl;

  /**
   * Kept apart from the plain URL stream by its element type, so the two cannot be swapped without
   * a compile error.
   */
  private final Provider<Observable<SecureMediaSelectorBaseUrl>> secureMediaSelectorBaseUrl;

  private final Provider<SmpAgentConfig> config;

  public SMPMediaSelectorConfigurationProvider_Factory(
      Provider<Observable<MediaSelectorBaseUrl>> mediaSelectorBaseUrl,
      Provider<Observable<SecureMediaSelectorBaseUrl>> secureMediaSelectorBaseUrl,
      Provider<SmpAgentConfig> config) {
    this.mediaSelectorBaseUrl = mediaSelectorBaseUrl;
    this.secureMediaSelectorBaseUrl = secureMediaSelectorBaseUrl;
    this.config = config;
  }

  @Override
  public SMPMediaSelectorConfigurationProvider get() {
    // The order is plain URL stream, secure URL stream, then config, matching both newInstance()
    // and the constructor; each call builds a new provider object.
    return newInstance(mediaSelectorBaseUrl.get(), secureMediaSelectorBaseUrl.get(), config.get());
  }

  public static SMPMediaSelectorConfigurationProvider_Factory create(
      Provider<Observable<MediaSelectorBaseUrl>> mediaSelectorBaseUrl,
      Provider<Observable<SecureMediaSelectorBaseUrl>> secureMediaSelectorBaseUrl,
      Provider<SmpAgentConfig> config) {
    return new SMPMediaSelectorConfigurationProvider_Factory(
        mediaSelectorBaseUrl, secureMediaSelectorBaseUrl, config);
  }

  public static SMPMediaSelectorConfigurationProvider newInstance(
      Observable<MediaSelectorBaseUrl> mediaSelectorBaseUrl,
      Observable<SecureMediaSelectorBaseUrl> secureMediaSelectorBaseUrl,
      SmpAgentConfig config) {
    return new SMPMediaSelectorConfigurationProvider(
        mediaSelectorBaseUrl, secureMediaSelectorBaseUrl, config);
  }
}
