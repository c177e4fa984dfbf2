/*
 * Builds an OptInMessageCallback from a PromptManager and a WalkThroughManager. Each manager comes
 * from its own provider when get is called and goes, prompt manager first, to the constructor
 * through newOptInMessageCallback.
 */
package bbc.mobile.news.v3.push.ui;

import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInMessageCallback_Factory implements Factory<OptInMessageCallback> {
  private Provider<PromptManager> promptManagerProvider;

  private Provider<WalkThroughManager> walkThroughManagerProvider;

  public OptInMessageCallback_Factory(Provider<PromptManager> promptManagerProvider, Provider<WalkThroughManager> walkThroughManagerProvider) {
    this.promptManagerProvider = promptManagerProvider;
    this.walkThroughManagerProvider = walkThroughManagerProvider;
  }

  @Override
  public OptInMessageCallback get() {
    // Both providers are resolved on every call, so each get yields a new callback.
    return newOptInMessageCallback(promptManagerProvider.get(), walkThroughManagerProvider.get());
  }

  /**
   * Direct construction path for callers that already hold both managers and need no providers.
   */
  public static OptInMessageCallback newOptInMessageCallback(PromptManager promptManager,
      WalkThroughManager walkThroughManager) {
    return new OptInMessageCallback(promptManager, walkThroughManager);
  }
}
