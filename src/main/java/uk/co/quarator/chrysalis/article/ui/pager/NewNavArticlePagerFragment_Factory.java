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
public final class NewNavArticlePagerFragment_Factory implements Factory<NewNavArticlePagerFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public NewNavArticlePagerFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public NewNavArticlePagerFragment get() {
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get());
  }

  public static NewNavArticlePagerFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new NewNavArticlePagerFragment_Factory(viewModelFactoryProvider, navigatorProvider, trackingServiceProvider, optimizelyServiceProvider);
  }

  public static NewNavArticlePagerFragment newInstance(ViewModelFactory viewModelFactory,
      Navigator<UIDestination> navigator, TrackingService trackingService,
      OptimizelyService optimizelyService) {
    return new NewNavArticlePagerFragment(viewModelFactory, navigator, trackingService, optimizelyService);
  }
}
