package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import uk.co.quarator.rubik.articleui.util.ArticleStatsInterface;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;

/**
 * Writes straight into ArticleFragment's fields, so statsReporter and articleMenuPlugins must stay
 * non-private.
 */
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  public static void injectStats(ArticleFragment instance, ArticleStatsInterface statsReporter) {
    instance.statsReporter = statsReporter;
  }

  public static void injectMenuPlugins(ArticleFragment instance,
      ArticleMenuPlugins articleMenuPlugins) {
    instance.articleMenuPlugins = articleMenuPlugins;
  }
}
