/*
 * Fills the eight @Inject fields of BBCNewsApp. create() stores one javax.inject Provider per
 * field. injectMembers pulls a value from each provider and passes it to a matching static setter,
 * which assigns the field directly. Direct assignment works only because the fields are
 * package-private and this class is in the same package, so making any of them private would break
 * injection. The static setters can also be called alone to set a single field.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.push.analytics.Analytics;

public final class BBCNewsApp_MembersInjector implements MembersInjector<BBCNewsApp> {
  /**
   * Each call asks every provider for one value, in field declaration order, and overwrites what
   * the fields held. Whether repeated calls share instances depends on the providers given to
   * create.
   */
  @Override
  public void injectMembers(BBCNewsApp instance) {
    BBCNewsApp_MembersInjector.injectOkHttpClientFactory(instance, okHttpClientFactoryProvider.get());
    BBCNewsApp_MembersInjector.injectImageManager(instance, imageManagerProvider.get());
    BBCNewsApp_MembersInjector.injectNewstreamAdProvider(instance, newstreamAdProvider.get());
    BBCNewsApp_MembersInjector.injectAnalyticsConfigurationProvider(instance, analyticsConfigurationProvider.get());
    BBCNewsApp_MembersInjector.injectPushService(instance, pushServiceProvider.get());
    BBCNewsApp_MembersInjector.injectPushUiConfigurator(instance, pushUiConfiguratorProvider.get());
    BBCNewsApp_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BBCNewsApp_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the injector. Arguments are
   * matched to fields by position, and their differing generic types make a swapped pair fail to
   * compile.
   */
  public static MembersInjector<BBCNewsApp> create(Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<ImageManager> imageManagerProvider, Provider<NewstreamAdProvider> newstreamAdProvider, Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider, Provider<PushService> pushServiceProvider, Provider<PushService.UIConfigurator> pushUiConfiguratorProvider, Provider<Analytics> analyticsProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new BBCNewsApp_MembersInjector(okHttpClientFactoryProvider, imageManagerProvider, newstreamAdProvider, analyticsConfigurationProvider, pushServiceProvider, pushUiConfiguratorProvider, analyticsProvider, analyticsServiceProvider);
  }

  public static void injectOkHttpClientFactory(BBCNewsApp instance,
      OkHttpClientFactory okHttpClientFactory) {
    instance.okHttpClientFactory = okHttpClientFactory;
  }

  public static void injectImageManager(BBCNewsApp instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectNewstreamAdProvider(BBCNewsApp instance,
      NewstreamAdProvider newstreamAdProvider) {
    // The app's field holds the NewstreamAdProvider itself; this injector's field with the same
    // name holds the Provider that supplies it.
    instance.newstreamAdProvider = newstreamAdProvider;
  }

  public static void injectAnalyticsConfigurationProvider(BBCNewsApp instance,
      AnalyticsConfigurationProvider analyticsConfigurationProvider) {
    // A null from the provider is stored as is, and onCreate would then fail when it calls
    // isTrackingEnabled on this field.
    instance.analyticsConfigurationProvider = analyticsConfigurationProvider;
  }

  public static void injectPushService(BBCNewsApp instance, PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectPushUiConfigurator(BBCNewsApp instance,
      PushService.UIConfigurator pushUiConfigurator) {
    instance.pushUiConfigurator = pushUiConfigurator;
  }

  public static void injectAnalytics(BBCNewsApp instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnalyticsService(BBCNewsApp instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * The provider fields are final and set once in the constructor, so an injector always draws
   * from the same eight providers.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<NewstreamAdProvider> newstreamAdProvider;

  private final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<PushService.UIConfigurator> pushUiConfiguratorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private BBCNewsApp_MembersInjector(Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<NewstreamAdProvider> newstreamAdProvider,
      Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider,
      Provider<PushService> pushServiceProvider,
      Provider<PushService.UIConfigurator> pushUiConfiguratorProvider,
      Provider<Analytics> analyticsProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.newstreamAdProvider = newstreamAdProvider;
    this.analyticsConfigurationProvider = analyticsConfigurationProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.pushUiConfiguratorProvider = pushUiConfiguratorProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }
}
