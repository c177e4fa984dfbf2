/*
 * Dagger field injector for SettingsFragment, holding one Provider per injected field.
 * injectMembers asks every provider for a value and writes it into the fragment through the public
 * static helpers, which also let other code set a single field. The fields are package-visible,
 * which is why this injector sits in the same package and can assign them directly. Each injection
 * calls get() again, so whether the fragment receives a shared or a fresh instance depends on each
 * binding's scope.
 */
package bbc.mobile.news.v3.ui.preference;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.signin.SignInProvider;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Providers are stored rather than their values, so nothing is created until injectMembers runs.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProviderProvider;
  private final Provider<DefaultContentProvider> defaultContentProviderProvider;
  private final Provider<PolicyFetcher> policyFetcherProvider;
  private final Provider<PreferencesProvider> preferencesProviderProvider;
  private final Provider<PushService> pushServiceProvider;
  private final Provider<FeatureSetProvider> featureSetProviderProvider;
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;
  private final Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider;
  private final Provider<SignInProvider> signInProviderProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers, one per injected field of the fragment; no get() happens here.
   */
  public SettingsFragment_MembersInjector(
      Provider<AppConfigurationProvider> appConfigurationProviderProvider,
      Provider<DefaultContentProvider> defaultContentProviderProvider,
      Provider<PolicyFetcher> policyFetcherProvider,
      Provider<PreferencesProvider> preferencesProviderProvider,
      Provider<PushService> pushServiceProvider,
      Provider<FeatureSetProvider> featureSetProviderProvider,
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider,
      Provider<SignInProvider> signInProviderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
    this.defaultContentProviderProvider = defaultContentProviderProvider;
    this.policyFetcherProvider = policyFetcherProvider;
    this.preferencesProviderProvider = preferencesProviderProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.featureSetProviderProvider = featureSetProviderProvider;
    this.launcherProvider = launcherProvider;
    this.featureConfigurationProviderProvider = featureConfigurationProviderProvider;
    this.signInProviderProvider = signInProviderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Assignments follow this fixed order, and none reads another field, so the order does not
   * change the result. A provider that throws leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAppConfigurationProvider(instance, appConfigurationProviderProvider.get());
    injectDefaultContentProvider(instance, defaultContentProviderProvider.get());
    injectPolicyFetcher(instance, policyFetcherProvider.get());
    injectPreferencesProvider(instance, preferencesProviderProvider.get());
    injectPushService(instance, pushServiceProvider.get());
    injectFeatureSetProvider(instance, featureSetProviderProvider.get());
    injectLauncher(instance, launcherProvider.get());
    injectFeatureConfigurationProvider(instance, featureConfigurationProviderProvider.get());
    injectSignInProvider(instance, signInProviderProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Plain field write with no null check, so a null value simply leaves the field null.
   */
  public static void injectAppConfigurationProvider(SettingsFragment instance,
      AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectDefaultContentProvider(SettingsFragment instance,
      DefaultContentProvider defaultContentProvider) {
    instance.defaultContentProvider = defaultContentProvider;
  }

  /**
   * Same direct write as above. The static form lets a caller inject this one field without
   * building the injector.
   */
  public static void injectPolicyFetcher(SettingsFragment instance, PolicyFetcher policyFetcher) {
    instance.policyFetcher = policyFetcher;
  }

  public static void injectPreferencesProvider(SettingsFragment instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  /**
   * pushService is read in onStart and in the analytics branch of onSharedPreferenceChanged, both
   * of which run after onAttach has done the injection.
   */
  public static void injectPushService(SettingsFragment instance, PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectFeatureSetProvider(SettingsFragment instance,
      FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }

  public static void injectLauncher(SettingsFragment instance,
      ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }

  public static void injectFeatureConfigurationProvider(SettingsFragment instance,
      FeatureConfigurationProvider featureConfigurationProvider) {
    instance.featureConfigurationProvider = featureConfigurationProvider;
  }

  public static void injectSignInProvider(SettingsFragment instance, SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }

  /**
   * Last field set by injectMembers. SettingsFragment reads it in onSharedPreferenceChanged and
   * onViewCreated, so injection must finish before those callbacks.
   */
  public static void injectAnalyticsService(SettingsFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
