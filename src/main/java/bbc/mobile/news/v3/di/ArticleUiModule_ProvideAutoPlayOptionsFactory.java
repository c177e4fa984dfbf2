/*
 * Dagger factory for a MediaPlayerOption derived from a PreferencesProvider through the article UI
 * module's provideMediaPlayerOption. The factory keeps no cached value, so each get reads the
 * preferences provider and builds a new option. The static method can also be called directly when
 * a PreferencesProvider is already at hand.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.provider.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;

public final class ArticleUiModule_ProvideAutoPlayOptionsFactory implements Factory<MediaPlayerOption> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public ArticleUiModule_ProvideAutoPlayOptionsFactory(
      Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MediaPlayerOption get() {
    return provideAutoPlayOptions(preferencesProvider.get());
  }

  public static ArticleUiModule_ProvideAutoPlayOptionsFactory create(
      Provider<PreferencesProvider> preferencesProvider) {
    return new ArticleUiModule_ProvideAutoPlayOptionsFactory(preferencesProvider);
  }

  public static MediaPlayerOption provideAutoPlayOptions(PreferencesProvider preferencesProvider) {
    // Null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(ArticleUiModule.INSTANCE.provideMediaPlayerOption(preferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
