/*
 * Creates SocialEmbedCellPlugin objects for Dagger from three providers: an Android Context, a
 * SocialEmbedHeightCache and a DimensionResolver. Each get() resolves all three and forwards them
 * to newInstance, which calls the plugin constructor; create() only wraps the providers.
 */
package uk.co.quarator.rubik.socialembed.legacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialEmbedCellPlugin_Factory implements Factory<SocialEmbedCellPlugin> {
  public final Provider<Context> contextProvider;

  // The height cache arrives through a provider, so whether plugins from repeated get() calls
  // share one cache depends on that provider's binding, not on this factory.
  public final Provider<SocialEmbedHeightCache> heightCacheProvider;

  public final Provider<DimensionResolver> dimensionResolverProvider;

  public SocialEmbedCellPlugin_Factory(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> heightCacheProvider,
      Provider<DimensionResolver> dimensionResolverProvider) {
    this.contextProvider = contextProvider;
    this.heightCacheProvider = heightCacheProvider;
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public SocialEmbedCellPlugin get() {
    return newInstance(contextProvider.get(), heightCacheProvider.get(), dimensionResolverProvider.get());
  }

  public static SocialEmbedCellPlugin_Factory create(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> heightCacheProvider,
      Provider<DimensionResolver> dimensionResolverProvider) {
    return new SocialEmbedCellPlugin_Factory(contextProvider, heightCacheProvider, dimensionResolverProvider);
  }

  // This method takes resolved objects directly, so a plugin can be built with a chosen context,
  // cache and resolver without going through any provider.
  public static SocialEmbedCellPlugin newInstance(Context context,
      SocialEmbedHeightCache heightCache, DimensionResolver dimensionResolver) {
    return new SocialEmbedCellPlugin(context, heightCache, dimensionResolver);
  }
}
