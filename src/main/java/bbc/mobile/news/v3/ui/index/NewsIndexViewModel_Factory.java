/*
 * Builds NewsIndexViewModel objects from three providers: follow state, prompts and the menu
 * delegate. Each get call resolves all three providers and builds a new view model through
 * newNewsIndexViewModel. create is the static entry point that wraps the providers in a factory.
 */
package bbc.mobile.news.v3.ui.index;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsIndexViewModel_Factory
    implements Factory<NewsIndexViewModel> {
  private final Provider<FollowManager> followManager;

  private final Provider<PromptManager> promptManager;

  private final Provider<NewsIndexMenuDelegate> menuDelegate;

  public NewsIndexViewModel_Factory(
      Provider<FollowManager> followManager,
      Provider<PromptManager> promptManager,
      Provider<NewsIndexMenuDelegate> menuDelegate) {
    this.followManager = followManager;
    this.promptManager = promptManager;
    this.menuDelegate = menuDelegate;
  }

  @Override
  public NewsIndexViewModel get() {
    // The providers are resolved in the order followManager, promptManager, menuDelegate, the same
    // order as the constructor's parameters, so any side effects of get happen in that order.
    return newNewsIndexViewModel(
        followManager.get(), promptManager.get(), menuDelegate.get());
  }

  public static NewsIndexViewModel_Factory create(
      Provider<FollowManager> followManager,
      Provider<PromptManager> promptManager,
      Provider<NewsIndexMenuDelegate> menuDelegate) {
    return new NewsIndexViewModel_Factory(followManager, promptManager, menuDelegate);
  }

  public static NewsIndexViewModel newNewsIndexViewModel(
      FollowManager followManager, PromptManager promptManager, NewsIndexMenuDelegate menuDelegate) {
    return new NewsIndexViewModel(followManager, promptManager, menuDelegate);
  }
}
