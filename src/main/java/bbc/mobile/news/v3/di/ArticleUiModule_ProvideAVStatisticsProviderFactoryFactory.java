/*
 * Dagger factory for the AVStatisticsProviderFactory, built from an Echo by the article UI
 * module's provideAvStatisticsFactory. Each get call takes an Echo from the provider and goes
 * through the static provide method. That method fails with NullPointerException rather than
 * return null.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;

public final class ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory implements Factory<AVStatisticsProviderFactory> {
  private final Provider<Echo> echoProvider;

  public ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory(Provider<Echo> echoProvider) {
    this.echoProvider = echoProvider;
  }

  @Override
  public AVStatisticsProviderFactory get() {
    return provideAVStatisticsProviderFactory(echoProvider.get());
  }

  public static ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory create(Provider<Echo> echoProvider) {
    return new ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory(echoProvider);
  }

  public static AVStatisticsProviderFactory provideAVStatisticsProviderFactory(Echo echo) {
    // A null from the module stops here with the non-@Nullable message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(ArticleUiModule.INSTANCE.provideAvStatisticsFactory(echo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
