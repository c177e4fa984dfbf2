/*
 * Sets SurveyHelper's two injected fields from their providers. injectMembers reads one value from
 * each provider and assigns it through a static helper, and those helpers can also be called
 * directly with ready values.
 */
package bbc.mobile.news.v3.ui.survey;

import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

public final class SurveyHelper_MembersInjector implements MembersInjector<SurveyHelper> {
  private final Provider<PushService> pushServiceProvider;
  private final Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider;

  public SurveyHelper_MembersInjector(
      Provider<PushService> pushServiceProvider,
      Provider<FeatureConfigurationProvider> featureConfigurationProviderProvider) {
    this.pushServiceProvider = pushServiceProvider;
    this.featureConfigurationProviderProvider = featureConfigurationProviderProvider;
  }

  @Override
  public void injectMembers(SurveyHelper instance) {
    // Each call reads a value from both providers again, so provider scoping decides whether
    // helpers share instances.
    injectPushService(instance, pushServiceProvider.get());
    injectFeatureConfigurationProvider(instance, featureConfigurationProviderProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in SurveyHelper's package.
   */
  public static void injectPushService(SurveyHelper instance, PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectFeatureConfigurationProvider(SurveyHelper instance, FeatureConfigurationProvider featureConfigurationProvider) {
    instance.featureConfigurationProvider = featureConfigurationProvider;
  }
}
