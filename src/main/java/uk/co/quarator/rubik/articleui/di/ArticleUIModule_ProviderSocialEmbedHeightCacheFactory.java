/*
 * Supplies the social embed height cache by calling the module's provideSocialEmbedHeightCache on
 * each get, with a null check on the result.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache;

public final class ArticleUIModule_ProviderSocialEmbedHeightCacheFactory implements Factory<SocialEmbedHeightCache> {
  /**
   * This holder class is loaded on the first create call, so the one stateless factory is built
   * lazily and exactly once under the JVM's class initialization lock; create then hands the same
   * object to every caller.
   */
  private static final class InstanceHolder {
    private static final ArticleUIModule_ProviderSocialEmbedHeightCacheFactory instance = new ArticleUIModule_ProviderSocialEmbedHeightCacheFactory();
  }

  public static ArticleUIModule_ProviderSocialEmbedHeightCacheFactory create() {
    return InstanceHolder.instance;
  }

  public static SocialEmbedHeightCache provideSocialEmbedHeightCache() {
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.provideSocialEmbedHeightCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SocialEmbedHeightCache get() {
    return provideSocialEmbedHeightCache();
  }
}
