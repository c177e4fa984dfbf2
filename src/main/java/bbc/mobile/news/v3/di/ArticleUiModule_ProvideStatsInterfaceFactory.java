/*
 * Dagger factory for an ArticleStatsInterface that needs no inputs: get and the static
 * provideStatsInterface both call the module's provideArticleStats and reject a null result.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.articleui.util.ArticleStatsInterface;

public final class ArticleUiModule_ProvideStatsInterfaceFactory implements Factory<ArticleStatsInterface> {
  public static ArticleStatsInterface provideStatsInterface() {
    return Preconditions.checkNotNull(ArticleUiModule.INSTANCE.provideArticleStats(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * get keeps no state, so any instance behaves the same.
   */
  @Override
  public ArticleStatsInterface get() {
    return provideStatsInterface();
  }

  private static final class InstanceHolder {
    static {
      new ArticleUiModule_ProvideStatsInterfaceFactory();
    }
  }
}
