/*
 * Builds the object graph for the daily briefing screen on top of a CoreComponent, which supplies
 * the shared services it needs. factory().create(core) checks the core component for null and
 * builds DailyBriefingComponentImpl, whose constructor wires all providers once in initialize.
 * Providers backed by the core component fetch their service on each get() and throw if it returns
 * null. The view model and fragment providers are gathered into class-keyed maps, which feed one
 * cached ViewModelFactory and one cached AppFragmentFactory. inject then fills the activity's
 * fields from the fragment factory and the core component.
 */
package uk.co.quarator.chrysalis.dailybriefing.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity_MembersInjector;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingFragment;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingFragment_Factory;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingPageFragment;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingPageFragment_Factory;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingViewModel;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingViewModel_Factory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@SuppressWarnings({"unchecked", "rawtypes"})
@DaggerGenerated
public final class DaggerDailyBriefingComponent {

  // Returns a new ComponentFactory on each call; the factory holds no state, so every instance
  // behaves the same.
  public static DailyBriefingComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements DailyBriefingComponent.Factory {
    @Override
    public DailyBriefingComponent create(CoreComponent coreComponent) {
      // Rejects a null core component at creation, before any provider could later call into it.
      Preconditions.checkNotNull(coreComponent);
      return new DailyBriefingComponentImpl(coreComponent);
    }

    public ComponentFactory() {
    }
  }

  public static final class DailyBriefingComponentImpl implements DailyBriefingComponent {
    public final DailyBriefingComponentImpl dailyBriefingComponentImpl = this;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<DispatcherProvider> dispatcherProvider;

    public Provider<DailyBriefingViewModel> dailyBriefingViewModelProvider;

    public Provider mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<AppConfigUseCase> appConfigUseCaseProvider;

    public Provider<Navigator<Link>> navigatorProvider;

    public Provider<DailyBriefingFragment> dailyBriefingFragmentProvider;

    public Provider<DailyBriefingPageFragment> dailyBriefingPageFragmentProvider;

    public Provider mapOfClassOfAndProviderOfFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * Kept so injection can read services from the core component at inject time, not only during
     * initialize.
     */
    public final CoreComponent coreComponent;

    public DailyBriefingComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    public final DailyBriefingActivity injectDailyBriefingActivity(DailyBriefingActivity instance) {
      // The fragment factory comes from the cached provider, so every activity injected by this
      // component shares one instance. The other three members are read from the core component on
      // each call and must not be null.
      DailyBriefingActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      DailyBriefingActivity_MembersInjector.injectSignInProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()));
      DailyBriefingActivity_MembersInjector.injectPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()));
      DailyBriefingActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getUiNavigator()));
      return instance;
    }

    public MapProviderFactory<Class<? extends Fragment>, Fragment> mapOfClassOfAndProviderOfFragment(
        CoreComponent coreComponentParam) {
      // Sized for two entries. The raw casts let the typed fragment providers sit under the shared
      // Fragment value type. This method reads the provider fields when it is called, so those
      // fields must already be set.
      return MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(2)
          .put(DailyBriefingFragment.class, (Provider) dailyBriefingFragmentProvider)
          .put(DailyBriefingPageFragment.class, (Provider) dailyBriefingPageFragmentProvider)
          .build();
    }

    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModel(
        CoreComponent coreComponentParam) {
      // Holds a single entry keyed by the view model class, read from its field at call time like
      // the fragment map.
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(DailyBriefingViewModel.class, (Provider) dailyBriefingViewModelProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponentParam) {
      // The order below matters. Each map method reads provider fields, so every provider it needs
      // is assigned first; calling a map method earlier would find those fields still null.
      this.fetchRubikContentUseCaseProvider = new FetchRubikContentUseCaseProvider(coreComponentParam);
      this.dispatcherProvider = new DispatcherProviderProvider(coreComponentParam);
      // The view model provider is not wrapped in SingleCheck, so no caching is added at this
      // level.
      this.dailyBriefingViewModelProvider = DailyBriefingViewModel_Factory.create(fetchRubikContentUseCaseProvider, dispatcherProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModel(coreComponentParam);
      // SingleCheck keeps the first ViewModelFactory built and hands it back on later get() calls,
      // without locking.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      this.appConfigUseCaseProvider = new AppConfigUseCaseProvider(coreComponentParam);
      this.navigatorProvider = new NavigatorProvider(coreComponentParam);
      // Both fragment factories share the tracking and navigator providers; only
      // DailyBriefingFragment also takes the view model factory and the app config.
      this.dailyBriefingFragmentProvider = DailyBriefingFragment_Factory.create(viewModelFactoryProvider, trackingServiceProvider, appConfigUseCaseProvider, navigatorProvider);
      this.dailyBriefingPageFragmentProvider = DailyBriefingPageFragment_Factory.create(trackingServiceProvider, navigatorProvider);
      this.mapOfClassOfAndProviderOfFragmentProvider = mapOfClassOfAndProviderOfFragment(coreComponentParam);
      // Cached the same way as the view model factory, so one AppFragmentFactory serves every
      // fragment lookup through this component.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
    }

    @Override
    public void inject(DailyBriefingActivity activity) {
      // Delegates to the method that sets the members and discards the instance it returns.
      injectDailyBriefingActivity(activity);
    }

    public static final class FetchRubikContentUseCaseProvider implements Provider<FetchRubikContentUseCase> {
      public final CoreComponent coreComponent;

      public FetchRubikContentUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchRubikContentUseCase get() {
        // Asks the core component on every get() and adds no caching; a null result throws rather
        // than reaching the view model.
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchRubikContentUseCase());
      }
    }

    public static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      public final CoreComponent coreComponent;

      public DispatcherProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DispatcherProvider get() {
        // Uses the same per-call lookup and null check as the other core-backed providers.
        return Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider());
      }
    }

    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    public static final class AppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public AppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    public static final class NavigatorProvider implements Provider<Navigator<Link>> {
      public final CoreComponent coreComponent;

      public NavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Navigator<Link> get() {
        // Supplies the navigator typed for Link targets, which reaches both fragment factories
        // through navigatorProvider.
        return Preconditions.checkNotNullFromComponent(coreComponent.getNavigator());
      }
    }
  }
}
