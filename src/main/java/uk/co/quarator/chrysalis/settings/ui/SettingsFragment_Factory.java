/*
 * Creates SettingsFragment instances for the dependency graph by pulling each of its eleven
 * constructor dependencies from a stored Provider and passing them, in constructor order, to the
 * fragment's constructor. The component builds the factory through create, holds it, and calls get
 * whenever a fragment is needed. newInstance is the provider-free path that get delegates to.
 * Nothing is cached, so every get call yields a new fragment and asks each provider again.
 */
package uk.co.quarator.chrysalis.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.settings.FeedbackBuilder;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

/**
 * Empty scope metadata marks the binding as unscoped, which is why get constructs a fresh fragment
 * on every call. The empty qualifier metadata means each of the eleven dependencies is matched by
 * its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  /**
   * Providers are held rather than the values they supply, so dependencies are resolved only at
   * get time, and each call sees whatever instance its provider returns then.
   */
  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<PushService> pushServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<SignInProvider> signInProviderProvider;

  public final Provider<FeedbackBuilder> feedbackBuilderProvider;

  /**
   * The navigator's generic argument is Link, so only a provider of BaseNavigator<Link> fits this
   * field and the matching constructor parameter.
   */
  public final Provider<BaseNavigator<Link>> navigatorProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  /**
   * Stores the providers without touching them. No dependency is created until get runs, and nulls
   * are not checked here.
   */
  public SettingsFragment_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PushService> pushServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<SignInProvider> signInProviderProvider,
      Provider<FeedbackBuilder> feedbackBuilderProvider,
      Provider<BaseNavigator<Link>> navigatorProvider,
      Provider<AppFlavour> appFlavourProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notificationSettingsLauncherProvider = notificationSettingsLauncherProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.signInProviderProvider = signInProviderProvider;
    this.feedbackBuilderProvider = feedbackBuilderProvider;
    this.navigatorProvider = navigatorProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public SettingsFragment get() {
    // Calls each provider exactly once, left to right in the fragment's constructor order. If any
    // provider throws, the exception escapes and no fragment is built, though the providers
    // earlier in the list have already been invoked.
    return newInstance(trackingServiceProvider.get(), appInfoProvider.get(), preferencesRepositoryProvider.get(), notificationSettingsLauncherProvider.get(), appConfigUseCaseProvider.get(), pushServiceProvider.get(), optimizelyServiceProvider.get(), signInProviderProvider.get(), feedbackBuilderProvider.get(), navigatorProvider.get(), appFlavourProvider.get());
  }

  /**
   * Static entry point for the component; it does exactly what the constructor does.
   */
  public static SettingsFragment_Factory create(Provider<TrackingService> trackingServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PushService> pushServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<SignInProvider> signInProviderProvider,
      Provider<FeedbackBuilder> feedbackBuilderProvider,
      Provider<BaseNavigator<Link>> navigatorProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new SettingsFragment_Factory(trackingServiceProvider, appInfoProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, appConfigUseCaseProvider, pushServiceProvider, optimizelyServiceProvider, signInProviderProvider, feedbackBuilderProvider, navigatorProvider, appFlavourProvider);
  }

  /**
   * Builds the fragment straight from ready dependencies, skipping providers, so a caller that
   * already holds the eleven values can create one without a factory instance.
   */
  public static SettingsFragment newInstance(TrackingService trackingService,
      AppInfo appInfo,
      PreferencesRepository preferencesRepository,
      NotificationSettingsLauncher notificationSettingsLauncher,
      AppConfigUseCase appConfigUseCase,
      PushService pushService,
      OptimizelyService optimizelyService,
      SignInProvider signInProvider,
      FeedbackBuilder feedbackBuilder,
      BaseNavigator<Link> navigator,
      AppFlavour appFlavour) {
    return new SettingsFragment(trackingService, appInfo, preferencesRepository, notificationSettingsLauncher, appConfigUseCase, pushService, optimizelyService, signInProvider, feedbackBuilder, navigator, appFlavour);
  }
}
