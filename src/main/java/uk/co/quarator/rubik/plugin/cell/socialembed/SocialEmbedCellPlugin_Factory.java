/*
 * Creates SocialEmbedCellPlugin objects for Dagger from an Android Context and a
 * SocialEmbedHeightCache, each taken from its own provider. The constructor and create() only
 * store the providers. get() resolves both and forwards them to newInstance, so nothing is
 * resolved until get() runs.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache;

public final class SocialEmbedCellPlugin_Factory implements Factory<SocialEmbedCellPlugin> {
  private final Provider<Context> contextProvider;

  private final Provider<SocialEmbedHeightCache> cacheProvider;

  public SocialEmbedCellPlugin_Factory(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SocialEmbedCellPlugin get() {
    // Gets the Context before the cache, and gets both again on every call.
    return newInstance(contextProvider.get(), cacheProvider.get());
  }

  public static SocialEmbedCellPlugin_Factory create(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> cacheProvider) {
    return new SocialEmbedCellPlugin_Factory(contextProvider, cacheProvider);
  }

  public static SocialEmbedCellPlugin newInstance(Context context, SocialEmbedHeightCache cache) {
    return new SocialEmbedCellPlugin(context, cache);
  }
}
