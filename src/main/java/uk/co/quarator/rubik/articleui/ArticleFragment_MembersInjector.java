/*
 * Sets the two injected fields of an ArticleFragment from Dagger providers. injectMembers pulls
 * one value from each provider and hands it to a static setter that writes the field directly. The
 * static setters let other code assign a single field without building this injector, and the
 * provider pair is fixed at construction.
 */
package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.articleui.util.ArticleStatsInterface;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  /**
   * Queried afresh on every injectMembers call, so whether fragments share one stats reporter
   * depends on how this provider is bound.
   */
  private final Provider<ArticleStatsInterface> statsReporterProvider;

  private final Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

  public ArticleFragment_MembersInjector(
      Provider<ArticleStatsInterface> statsReporterProvider,
      Provider<ArticleMenuPlugins> articleMenuPluginsProvider) {
    this.statsReporterProvider = statsReporterProvider;
    this.articleMenuPluginsProvider = articleMenuPluginsProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticleStatsInterface> statsReporterProvider,
      Provider<ArticleMenuPlugins> articleMenuPluginsProvider) {
    return new ArticleFragment_MembersInjector(statsReporterProvider, articleMenuPluginsProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    injectStats(instance, statsReporterProvider.get());
    injectMenuPlugins(instance, articleMenuPluginsProvider.get());
  }

  public static void injectStats(ArticleFragment instance, ArticleStatsInterface statsReporter) {
    instance.statsReporter = statsReporter;
  }

  public static void injectMenuPlugins(ArticleFragment instance,
      ArticleMenuPlugins articleMenuPlugins) {
    instance.articleMenuPlugins = articleMenuPlugins;
  }
}
