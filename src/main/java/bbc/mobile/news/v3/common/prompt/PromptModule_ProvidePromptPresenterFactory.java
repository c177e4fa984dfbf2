/*
 * Dagger factory that yields a PromptManager: each get call pulls a repository from its provider
 * and passes it to the module's providePromptManager method, and despite the presenter in its
 * names it returns the manager.
 */
package bbc.mobile.news.v3.common.prompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromptModule_ProvidePromptPresenterFactory implements Factory<PromptManager> {
  private final Provider<PromptRepository> repositoryProvider;

  public PromptModule_ProvidePromptPresenterFactory(Provider<PromptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromptManager get() {
    return providePromptPresenter(repositoryProvider.get());
  }

  public static PromptModule_ProvidePromptPresenterFactory create(Provider<PromptRepository> repositoryProvider) {
    return new PromptModule_ProvidePromptPresenterFactory(repositoryProvider);
  }

  public static PromptManager providePromptPresenter(PromptRepository promptRepository) {
    // A null result from the module method fails here with the given message rather than reaching
    // callers.
    return Preconditions.checkNotNull(PromptModule.providePromptManager(promptRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
