package uk.co.quarator.chrysalis.article.ui.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NSAPP561_ArticlePagerFragment_Factory implements Factory<NSAPP561_ArticlePagerFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public NSAPP561_ArticlePagerFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public NSAPP561_ArticlePagerFragment get() {
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get());
  }

  public static NSAPP561_ArticlePagerFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new NSAPP561_ArticlePagerFragment_Factory(viewModelFactoryProvider, navigatorProvider, trackingServiceProvider, optimizelyServiceProvider);
  }

  public static NSAPP561_ArticlePagerFragment newInstance(ViewModelFactory viewModelFactory,
      Navigator<UIDestination> navigator, TrackingService trackingService,
      OptimizelyService optimizelyService) {
    return new NSAPP561_ArticlePagerFragment(viewModelFactory, navigator, trackingService, optimizelyService);
  }
}
