/*
 * Dagger factory for GlideArtworkFetcher that keeps a Context provider. On each get it pulls a
 * Context from that provider and passes it to the constructor, so every call yields a new fetcher.
 */
package uk.co.quarator.rubik.videowall.smp.workaround;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideArtworkFetcher_Factory implements Factory<GlideArtworkFetcher> {
  private final Provider<Context> contextProvider;

  public GlideArtworkFetcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideArtworkFetcher get() {
    return newInstance(contextProvider.get());
  }

  public static GlideArtworkFetcher_Factory create(Provider<Context> contextProvider) {
    return new GlideArtworkFetcher_Factory(contextProvider);
  }

  public static GlideArtworkFetcher newInstance(Context context) {
    return new GlideArtworkFetcher(context);
  }
}
