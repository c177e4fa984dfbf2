/*
 * Builds WebBrowserClient instances for dependency injection from six dependency providers. The
 * instance factory stores the providers at construction, and each get() resolves all of them and
 * passes the values to newInstance. newInstance simply calls the WebBrowserClient constructor with
 * its arguments in the same order.
 */
package uk.co.quarator.chrysalis.webbrowser;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator;
import uk.co.quarator.chrysalis.core.network.SchedulerProvider;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebBrowserClient_Factory implements Factory<WebBrowserClient> {
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved until get()
   * runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  public final Provider<BottomNavContext> bottomNavContextProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  public WebBrowserClient_Factory(Provider<Context> contextProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<BottomNavContext> bottomNavContextProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider) {
    this.contextProvider = contextProvider;
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.bottomNavContextProvider = bottomNavContextProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
  }

  @Override
  public WebBrowserClient get() {
    // Calls every provider once per get(), in constructor order, and builds a new WebBrowserClient
    // each time. Whether the dependencies are shared between clients depends on the providers' own
    // scoping, not on this class.
    return newInstance(contextProvider.get(), resolveLinkUseCaseProvider.get(), schedulerProviderProvider.get(), webViewNavigatorProvider.get(), bottomNavContextProvider.get(), ratingPromptServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static WebBrowserClient_Factory create(Provider<Context> contextProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<BottomNavContext> bottomNavContextProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider) {
    return new WebBrowserClient_Factory(contextProvider, resolveLinkUseCaseProvider, schedulerProviderProvider, webViewNavigatorProvider, bottomNavContextProvider, ratingPromptServiceProvider);
  }

  /**
   * Takes already-resolved values, so code holding plain objects can build a client without going
   * through providers.
   */
  public static WebBrowserClient newInstance(Context context,
      ResolveLinkUseCase resolveLinkUseCase, SchedulerProvider schedulerProvider,
      WebViewNavigator webViewNavigator, BottomNavContext bottomNavContext,
      RatingPromptService ratingPromptService) {
    return new WebBrowserClient(context, resolveLinkUseCase, schedulerProvider, webViewNavigator, bottomNavContext, ratingPromptService);
  }
}
