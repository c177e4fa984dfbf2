/*
 * Creates VerticalVideoFragment instances through constructor injection. An instance holds five
 * providers for the fragment's dependencies and reads all of them on each get(). The static
 * newInstance builds a fragment directly from ready values, bypassing the providers. The component
 * above creates this factory with create and places it in its fragment map.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.nswapps.imageloading.ImageLoader;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerticalVideoFragment_Factory implements Factory<VerticalVideoFragment> {
  // Each provider is read once per get(); any caching depends on how the provider was built, as
  // with the SingleCheck ViewModelFactory in the component.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<SmpAgentConfig> smpAgentConfigProvider;

  public final Provider<AVStatisticsProviderFactory> avStatisticsFactoryProvider;

  public final Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider;

  public VerticalVideoFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<AVStatisticsProviderFactory> avStatisticsFactoryProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.avStatisticsFactoryProvider = avStatisticsFactoryProvider;
    this.userInteractionStatisticsProviderProvider = userInteractionStatisticsProviderProvider;
  }

  @Override
  public VerticalVideoFragment get() {
    // Each call fetches all five values in constructor order and returns a new fragment. Two calls
    // yield two distinct fragments that share whatever the providers cache.
    return newInstance(viewModelFactoryProvider.get(), imageLoaderProvider.get(), smpAgentConfigProvider.get(), avStatisticsFactoryProvider.get(), userInteractionStatisticsProviderProvider.get());
  }

  // Only stores the providers and reads none of them, so it can run before the dependencies are
  // available.
  public static VerticalVideoFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<AVStatisticsProviderFactory> avStatisticsFactoryProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider) {
    return new VerticalVideoFragment_Factory(viewModelFactoryProvider, imageLoaderProvider, smpAgentConfigProvider, avStatisticsFactoryProvider, userInteractionStatisticsProviderProvider);
  }

  // The argument order must match the VerticalVideoFragment constructor: view model factory, image
  // loader, agent config, AV statistics factory, interaction statistics.
  public static VerticalVideoFragment newInstance(ViewModelFactory viewModelFactory,
      ImageLoader imageLoader, SmpAgentConfig smpAgentConfig,
      AVStatisticsProviderFactory avStatisticsFactory,
      UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
    return new VerticalVideoFragment(viewModelFactory, imageLoader, smpAgentConfig, avStatisticsFactory, userInteractionStatisticsProvider);
  }
}
