/*
 * Builds a WebViewViewModel from five services: cookies, link resolution, rating prompts, web view
 * state persistence and search-audit destination tracking. Each dependency is held as a Provider.
 * get resolves all five and passes them to the static providesWebViewViewModel, which forwards
 * them to WebBrowserViewModelModule and null-checks the result. Nothing in this class caches that
 * result, so each get calls the module again.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebBrowserViewModelModule_ProvidesWebViewViewModelFactory implements Factory<WebViewViewModel> {
  // Providers are stored rather than values, so each dependency is resolved only when get runs.
  public final Provider<CookieService> cookieServiceProvider;

  public final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  public final Provider<WebViewStatePersistenceService> persistenceServiceProvider;

  public final Provider<SearchAuditDestinationTracking> destinationTrackingProvider;

  public WebBrowserViewModelModule_ProvidesWebViewViewModelFactory(
      Provider<CookieService> cookieServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<WebViewStatePersistenceService> persistenceServiceProvider,
      Provider<SearchAuditDestinationTracking> destinationTrackingProvider) {
    // The constructor stores the providers as given, without null checks, so a null provider fails
    // only when get runs.
    this.cookieServiceProvider = cookieServiceProvider;
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
    this.persistenceServiceProvider = persistenceServiceProvider;
    this.destinationTrackingProvider = destinationTrackingProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Resolves the five providers left to right, in the same order as providesWebViewViewModel's
    // parameters; any provider that throws stops the view model from being built.
    return providesWebViewViewModel(cookieServiceProvider.get(), resolveLinkUseCaseProvider.get(), ratingPromptServiceProvider.get(), persistenceServiceProvider.get(), destinationTrackingProvider.get());
  }

  public static WebBrowserViewModelModule_ProvidesWebViewViewModelFactory create(
      Provider<CookieService> cookieServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<WebViewStatePersistenceService> persistenceServiceProvider,
      Provider<SearchAuditDestinationTracking> destinationTrackingProvider) {
    // Static twin of the constructor: a new parameter has to be added here, in the constructor and
    // in get together.
    return new WebBrowserViewModelModule_ProvidesWebViewViewModelFactory(cookieServiceProvider, resolveLinkUseCaseProvider, ratingPromptServiceProvider, persistenceServiceProvider, destinationTrackingProvider);
  }

  public static WebViewViewModel providesWebViewViewModel(CookieService cookieService,
      ResolveLinkUseCase rluc, RatingPromptService ratingPromptService,
      WebViewStatePersistenceService persistenceService,
      SearchAuditDestinationTracking destinationTracking) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this factory never see a null view model.
    return Preconditions.checkNotNullFromProvides(WebBrowserViewModelModule.INSTANCE.providesWebViewViewModel(cookieService, rluc, ratingPromptService, persistenceService, destinationTracking));
  }
}
