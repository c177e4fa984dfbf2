/*
 * Assigns the five injected fields of a NewstreamFragment: the advert provider, advert
 * configuration, feature configuration, advert status and the video package use case. Their
 * providers are held from construction onward. Each injectMembers call resolves every provider
 * again and writes the result into the matching field through a static setter, which can assign
 * directly because the fields are package-visible.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;

public final class NewstreamFragment_MembersInjector implements MembersInjector<NewstreamFragment> {
  @Override
  public void injectMembers(NewstreamFragment instance) {
    // The fields are filled in this fixed order. If one provider's get throws, the fields before
    // it are already set and the ones after it stay unset.
    injectAdProvider(instance, adProvider.get());
    injectAdvertConfigurationProvider(instance, advertConfigurationProvider.get());
    injectFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
    injectAdvertStatusProvider(instance, advertStatusProvider.get());
    injectVideoPackageUseCase(instance, videoPackageUseCase.get());
  }

  /**
   * Each field stores the provider itself, not a value, so every injection gets whatever the
   * provider supplies at that moment.
   */
  private final Provider<NewstreamAdProvider> adProvider;

  private final Provider<AdvertConfigurationProvider> advertConfigurationProvider;

  private final Provider<FeatureConfigurationProvider> featureConfigurationProvider;

  private final Provider<AdvertStatusProvider> advertStatusProvider;

  private final Provider<VideoPackageUseCase> videoPackageUseCase;

  public NewstreamFragment_MembersInjector(
      Provider<NewstreamAdProvider> adProvider,
      Provider<AdvertConfigurationProvider> advertConfigurationProvider,
      Provider<FeatureConfigurationProvider> featureConfigurationProvider,
      Provider<AdvertStatusProvider> advertStatusProvider,
      Provider<VideoPackageUseCase> videoPackageUseCase) {
    this.adProvider = adProvider;
    this.advertConfigurationProvider = advertConfigurationProvider;
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.advertStatusProvider = advertStatusProvider;
    this.videoPackageUseCase = videoPackageUseCase;
  }

  /**
   * These static setters let a caller assign one field from a value it already holds, without
   * going through a provider.
   */
  public static void injectAdProvider(NewstreamFragment instance,
      NewstreamAdProvider adProvider) {
    instance.adProvider = adProvider;
  }

  public static void injectAdvertConfigurationProvider(NewstreamFragment instance,
      AdvertConfigurationProvider advertConfigurationProvider) {
    instance.advertConfigurationProvider = advertConfigurationProvider;
  }

  public static void injectFeatureConfigurationProvider(NewstreamFragment instance,
      FeatureConfigurationProvider featureConfigurationProvider) {
    instance.featureConfigurationProvider = featureConfigurationProvider;
  }

  public static void injectAdvertStatusProvider(NewstreamFragment instance,
      AdvertStatusProvider advertStatusProvider) {
    instance.advertStatusProvider = advertStatusProvider;
  }

  public static void injectVideoPackageUseCase(NewstreamFragment instance,
      VideoPackageUseCase videoPackageUseCase) {
    instance.videoPackageUseCase = videoPackageUseCase;
  }
}
