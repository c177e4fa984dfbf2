/*
 * Sets the featureConfigurationProvider field of a NewstreamActivity. injectMembers resolves the
 * provider again on every call, while the static injectFeatureConfigurationProvider assigns a
 * value the caller already holds, which works because the field is package-visible.
 */
package bbc.mobile.news.v3.ui.newstream;

import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewstreamActivity_MembersInjector implements MembersInjector<NewstreamActivity> {
  @Override
  public void injectMembers(NewstreamActivity instance) {
    injectFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
  }

  private final Provider<FeatureConfigurationProvider> featureConfigurationProvider;

  public NewstreamActivity_MembersInjector(
      Provider<FeatureConfigurationProvider> featureConfigurationProvider) {
    this.featureConfigurationProvider = featureConfigurationProvider;
  }

  public static void injectFeatureConfigurationProvider(NewstreamActivity instance,
      FeatureConfigurationProvider featureConfigurationProvider) {
    instance.featureConfigurationProvider = featureConfigurationProvider;
  }
}
