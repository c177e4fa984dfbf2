/*
 * Supplies SearchConfigUseCaseImpl instances to Dagger: each get() resolves an app config use case
 * and an Android Context from their providers and hands both to the constructor.
 */
package uk.co.quarator.chrysalis.search.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchConfigUseCaseImpl_Factory implements Factory<SearchConfigUseCaseImpl> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<Context> contextProvider;

  public SearchConfigUseCaseImpl_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchConfigUseCaseImpl get() {
    // Both providers are resolved when get() is called, not in the constructor, so this factory
    // can be built before its dependencies are ready.
    return newInstance(appConfigUseCaseProvider.get(), contextProvider.get());
  }

  public static SearchConfigUseCaseImpl_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<Context> contextProvider) {
    return new SearchConfigUseCaseImpl_Factory(appConfigUseCaseProvider, contextProvider);
  }

  // Because this method is static and takes resolved objects, a caller that already holds them can
  // build the use case without wrapping them in providers.
  public static SearchConfigUseCaseImpl newInstance(AppConfigUseCase appConfigUseCase,
      Context context) {
    return new SearchConfigUseCaseImpl(appConfigUseCase, context);
  }
}
