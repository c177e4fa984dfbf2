/*
 * Builds MyNewsAppCoreViewModel from seven dependencies, among them the MyNewsUseCase, a
 * ModelToAppCoreMapper, an AppErrorHandler and two navigators, one over Link values and one over
 * UIDestination values. create stores one provider per dependency. get resolves all seven on every
 * call, in constructor order, and hands them to newInstance, which calls the constructor directly.
 * Nothing is cached here, so each get returns a new view model, and any sharing between instances
 * comes only from what the providers return.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.error.data.AppErrorHandler;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsAppCoreViewModel_Factory implements Factory<MyNewsAppCoreViewModel> {
  public final Provider<MyNewsUseCase> myNewsUseCaseProvider;

  public final Provider<ModelToAppCoreMapper> modelMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<AppErrorHandler> errorHandlerProvider;

  /**
   * The two navigator providers differ only in their generic argument. Dagger looks them up under
   * separate keys, and putting one where the other belongs fails to compile, even though both are
   * Navigator instances.
   */
  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public final Provider<Navigator<UIDestination>> destinationNavigatorProvider;

  public MyNewsAppCoreViewModel_Factory(Provider<MyNewsUseCase> myNewsUseCaseProvider,
      Provider<ModelToAppCoreMapper> modelMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<AppErrorHandler> errorHandlerProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<Navigator<UIDestination>> destinationNavigatorProvider) {
    this.myNewsUseCaseProvider = myNewsUseCaseProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
    this.destinationNavigatorProvider = destinationNavigatorProvider;
  }

  @Override
  public MyNewsAppCoreViewModel get() {
    // The seven providers are resolved in sequence. A throw from any of them, say the
    // error-handler provider at position five, leaves the last two uncalled and returns nothing.
    return newInstance(myNewsUseCaseProvider.get(), modelMapperProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), errorHandlerProvider.get(), linkNavigatorProvider.get(), destinationNavigatorProvider.get());
  }

  public static MyNewsAppCoreViewModel_Factory create(
      Provider<MyNewsUseCase> myNewsUseCaseProvider,
      Provider<ModelToAppCoreMapper> modelMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<AppErrorHandler> errorHandlerProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<Navigator<UIDestination>> destinationNavigatorProvider) {
    return new MyNewsAppCoreViewModel_Factory(myNewsUseCaseProvider, modelMapperProvider, trackingServiceProvider, optimizelyServiceProvider, errorHandlerProvider, linkNavigatorProvider, destinationNavigatorProvider);
  }

  public static MyNewsAppCoreViewModel newInstance(MyNewsUseCase myNewsUseCase,
      ModelToAppCoreMapper modelMapper, TrackingService trackingService,
      OptimizelyService optimizelyService, AppErrorHandler errorHandler,
      Navigator<Link> linkNavigator, Navigator<UIDestination> destinationNavigator) {
    // newInstance does no null checks and adds no behaviour, so tests can build the view model
    // with fakes in place of providers.
    return new MyNewsAppCoreViewModel(myNewsUseCase, modelMapper, trackingService, optimizelyService, errorHandler, linkNavigator, destinationNavigator);
  }
}
