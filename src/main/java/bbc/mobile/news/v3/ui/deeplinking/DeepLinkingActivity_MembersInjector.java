/*
 * Fills DeepLinkingActivity's five @Inject fields from Dagger providers. The constructor stores
 * one Provider per field. injectMembers calls get on each, in the order push service, content
 * provider, feature set provider, app configuration provider, launcher, and passes each value to
 * the matching static method. The static methods assign a single field directly and can be used on
 * their own; they work because the fields are package-private and this class is in the activity's
 * package.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  @Override
  public final void injectMembers(DeepLinkingActivity instance) {
    // get is called on every injection, so whether each activity gets a fresh instance or a shared
    // one depends on how each provider is bound.
    injectPushService(instance, pushServiceProvider.get());
    injectContentProvider(instance, contentProvider.get());
    injectFeatureSetProvider(instance, featureSetProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectLauncher(instance, launcherProvider.get());
  }

  public static void injectPushService(DeepLinkingActivity instance, PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectContentProvider(DeepLinkingActivity instance,
      DefaultContentProvider contentProvider) {
    instance.contentProvider = contentProvider;
  }

  public static void injectFeatureSetProvider(DeepLinkingActivity instance,
      FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }

  public static void injectAppConfigurationProvider(DeepLinkingActivity instance,
      AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectLauncher(DeepLinkingActivity instance,
      ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }

  private final Provider<PushService> pushServiceProvider;

  private final Provider<DefaultContentProvider> contentProvider;

  private final Provider<FeatureSetProvider> featureSetProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  /**
   * Providers are only stored here; no values are fetched until injectMembers runs.
   */
  public DeepLinkingActivity_MembersInjector(Provider<PushService> pushServiceProvider,
      Provider<DefaultContentProvider> contentProvider,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    this.pushServiceProvider = pushServiceProvider;
    this.contentProvider = contentProvider;
    this.featureSetProvider = featureSetProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.launcherProvider = launcherProvider;
  }
}
