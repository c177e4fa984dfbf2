/*
 * Builds the object graph for the video wall screen on top of a CoreComponent. The nested factory
 * checks the core component and constructs VideowallComponentImpl, whose initialize wires every
 * Provider in dependency order; inject then hands an AppFragmentFactory to a
 * ChrysalisVideoWallActivity. App-wide objects such as Context, preferences, schedulers and
 * tracking are pulled lazily from the CoreComponent through small adapter Providers, while the
 * player, adapter, view model and fragment come from local factories. The Provider fields are the
 * shared state: some keep one instance per component, others build a fresh object on every get.
 * Nothing but Providers exists until the first get, which injection triggers.
 */
package uk.co.quarator.chrysalis.videowall.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper;
import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper_Factory;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_BindVideoWallBinderFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_BindVideoWallPlayerFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_ProvidesProgressDelegateFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_ProvidesSmpFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_ProvidesVideoLoadedDelegateFactory;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoLoadedDelegate;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer_Factory;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayRequestCreator;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayRequestCreator_Factory;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder_Factory;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity_MembersInjector;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment_Factory;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallViewModel;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallViewModel_Factory;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter_Factory;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.rubik.rubiktime.CurrentTime;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVideowallComponent {
  // Each call returns a new VideowallComponentFactory, and every create on it yields an
  // independent graph with its own cached SMP, media player and adapter.
  public static VideowallComponent.Factory factory() {
    return new VideowallComponentFactory();
  }

  public static final class VideowallComponentFactory implements VideowallComponent.Factory {
    @Override
    public VideowallComponent create(CoreComponent coreComponent) {
      // A null core component fails here with a NullPointerException, instead of later when some
      // Provider first calls a getter on it.
      Preconditions.checkNotNull(coreComponent);
      return new VideowallComponentImpl(coreComponent);
    }
  }

  // Holds one Provider per binding. The fields stay null until initialize runs from the
  // constructor, so nothing may read them before that.
  public static final class VideowallComponentImpl implements VideowallComponent {
    public Provider<CurrentTime> currentTimeProvider;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<PreferencesRepository> getPreferencesProvider;

    public Provider<Context> contextProvider;

    public Provider<SmpAgentConfig> smpAgentConfigProvider;

    public Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider;

    public Provider<SMP> providesSmpProvider;

    public Provider<AVStatisticsProviderFactory> getAvStaticsFactoryProvider;

    public Provider<VideoWallPlayRequestCreator> videoWallPlayRequestCreatorProvider;

    public Provider<VideoWallPlayerBinder> videoWallPlayerBinderProvider;

    public Provider<VideoWallPlayer.Binder> bindVideoWallBinderProvider;

    public Provider<VideoWallMediaPlayer> videoWallMediaPlayerProvider;

    public Provider<VideoWallPlayer> bindVideoWallPlayerProvider;

    public Provider<AccessibilityHelper> accessibilityHelperProvider;

    public Provider<VideoWallAdapter> videoWallAdapterProvider;

    public Provider<VideoProgressDelegate> providesProgressDelegateProvider;

    public Provider<VideoLoadedDelegate> providesVideoLoadedDelegateProvider;

    public Provider<TrackingService> getTrackingServiceProvider;

    public Provider<ChrysalisVideoWallViewModel> chrysalisVideoWallViewModelProvider;

    /**
     * Raw type because the map's values are Providers of a specific ViewModel subtype under Class
     * keys; see the cast where it is built.
     */
    public Provider mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<ChrysalisVideoWallFragment> chrysalisVideoWallFragmentProvider;

    public Provider mapOfClassOfAndProviderOfFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public final VideowallComponentImpl self = this;

    /**
     * Wiring happens at construction, but only Provider objects are made here; the bound objects
     * appear on their first get.
     */
    public VideowallComponentImpl(CoreComponent coreComponentParam) {
      initialize(coreComponentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponentParam) {
      // Fields are assigned in dependency order. Each create call captures the field's current
      // value, so moving a line above the Providers it uses would pass null into that factory and
      // fail on the first get.
      this.currentTimeProvider = new CurrentTimeProvider(coreComponentParam);
      this.fetchRubikContentUseCaseProvider = new FetchRubikContentUseCaseProvider(coreComponentParam);
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      this.getPreferencesProvider = new GetPreferencesProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.smpAgentConfigProvider = new SmpAgentConfigProvider(coreComponentParam);
      this.userInteractionStatisticsProvider = new GetUserInteractionStatisticsProvider(coreComponentParam);
      // DoubleCheck keeps a single SMP per component, built on first get under a thread-safe lock.
      // The player binder and the media player below both receive this same SMP instance.
      this.providesSmpProvider = DoubleCheck.provider(PlayerModule_ProvidesSmpFactory.create(contextProvider, smpAgentConfigProvider, userInteractionStatisticsProvider));
      this.getAvStaticsFactoryProvider = new GetAvStaticsFactoryProvider(coreComponentParam);
      // Unscoped: each get builds a new request creator, reading the AV statistics factory, agent
      // config and Context from the core component at that moment.
      this.videoWallPlayRequestCreatorProvider = VideoWallPlayRequestCreator_Factory.create(getAvStaticsFactoryProvider, smpAgentConfigProvider, contextProvider);
      // Unscoped, but it is reached only through bindVideoWallBinderProvider, which only the
      // cached media player uses, so in practice one binder is built per component.
      this.videoWallPlayerBinderProvider = VideoWallPlayerBinder_Factory.create(videoWallPlayRequestCreatorProvider, providesSmpProvider);
      this.bindVideoWallBinderProvider = PlayerModule_BindVideoWallBinderFactory.create(videoWallPlayerBinderProvider);
      // One VideoWallMediaPlayer per component. The unscoped bindVideoWallPlayerProvider below
      // therefore always passes this same instance to PlayerModule, whether the adapter or a
      // fragment asks.
      this.videoWallMediaPlayerProvider = DoubleCheck.provider(VideoWallMediaPlayer_Factory.create(providesSmpProvider, bindVideoWallBinderProvider));
      this.bindVideoWallPlayerProvider = PlayerModule_BindVideoWallPlayerFactory.create(videoWallMediaPlayerProvider);
      this.accessibilityHelperProvider = AccessibilityHelper_Factory.create(contextProvider);
      // One adapter per component. The progress delegate, the loaded delegate and every fragment
      // all receive this same adapter instance.
      this.videoWallAdapterProvider = DoubleCheck.provider(VideoWallAdapter_Factory.create(bindVideoWallPlayerProvider, accessibilityHelperProvider));
      this.providesProgressDelegateProvider = PlayerModule_ProvidesProgressDelegateFactory.create(videoWallAdapterProvider);
      this.providesVideoLoadedDelegateProvider = PlayerModule_ProvidesVideoLoadedDelegateFactory.create(videoWallAdapterProvider);
      this.getTrackingServiceProvider = new GetTrackingServiceProvider(coreComponentParam);
      // Unscoped: every get builds a new view model with freshly obtained delegates, though those
      // delegates still come from the one cached adapter. Time, use case, scheduler, preferences
      // and tracking are fetched from the core component on each construction.
      this.chrysalisVideoWallViewModelProvider = ChrysalisVideoWallViewModel_Factory.create(currentTimeProvider, fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, getPreferencesProvider, providesProgressDelegateProvider, providesVideoLoadedDelegateProvider, getTrackingServiceProvider);
      // Map with one entry keyed by ChrysalisVideoWallViewModel.class; builder(1) gives the
      // expected size. The raw cast lets the typed view model Provider sit among Providers of a
      // wider type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(ChrysalisVideoWallViewModel.class, (Provider) chrysalisVideoWallViewModelProvider).build();
      // SingleCheck caches the ViewModelFactory after its first get without locking, so two
      // concurrent first calls could build it twice; later calls return the cached one.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Unscoped: each get creates a new fragment, all sharing the cached view model factory,
      // player and adapter.
      this.chrysalisVideoWallFragmentProvider = ChrysalisVideoWallFragment_Factory.create(viewModelFactoryProvider, bindVideoWallPlayerProvider, videoWallAdapterProvider);
      // The single fragment entry this component supplies, keyed by
      // ChrysalisVideoWallFragment.class.
      this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.builder(1).put(ChrysalisVideoWallFragment.class, (Provider) chrysalisVideoWallFragmentProvider).build();
      // Single-check cached like the view model factory. Its first get builds the
      // AppFragmentFactory around the fragment map; fragments, view models and the player are
      // still built only when that map's Providers are asked.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
    }

    /**
     * Sets the activity's fragment factory from the cached AppFragmentFactory, so every injected
     * activity of this component shares one factory, and returns the same instance it was given.
     */
    public final ChrysalisVideoWallActivity injectChrysalisVideoWallActivity(
        ChrysalisVideoWallActivity instance) {
      ChrysalisVideoWallActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }

    /**
     * Interface entry point; delegates to the helper and drops the returned instance.
     */
    @Override
    public void inject(ChrysalisVideoWallActivity chrysalisVideoWallActivity) {
      injectChrysalisVideoWallActivity(chrysalisVideoWallActivity);
    }

    /**
     * Adapts one CoreComponent getter to a Provider. Nothing is cached here: every get calls the
     * getter again, and a null result throws NullPointerException from checkNotNullFromComponent.
     * The classes below follow the same pattern.
     */
    public static final class CurrentTimeProvider implements Provider<CurrentTime> {
      public final CoreComponent coreComponent;

      public CurrentTimeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CurrentTime get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCurrentTime());
      }
    }

    /**
     * Read each time a view model is built, since the view model Provider is unscoped.
     */
    public static final class FetchRubikContentUseCaseProvider implements Provider<FetchRubikContentUseCase> {
      public final CoreComponent coreComponent;

      public FetchRubikContentUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchRubikContentUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchRubikContentUseCase());
      }
    }

    public static final class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public RxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    public static final class GetPreferencesProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public GetPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    /**
     * Context feeds the SMP, the play request creator and the accessibility helper; each get goes
     * back to the core component.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    /**
     * Shared by the SMP factory and the play request creator.
     */
    public static final class SmpAgentConfigProvider implements Provider<SmpAgentConfig> {
      public final CoreComponent coreComponent;

      public SmpAgentConfigProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SmpAgentConfig get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSmpAgentConfig());
      }
    }

    public static final class GetUserInteractionStatisticsProvider implements Provider<UserInteractionStatisticsProvider> {
      public final CoreComponent coreComponent;

      public GetUserInteractionStatisticsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserInteractionStatisticsProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getUserInteractionStatisticsProvider());
      }
    }

    /**
     * Feeds only the play request creator.
     */
    public static final class GetAvStaticsFactoryProvider implements Provider<AVStatisticsProviderFactory> {
      public final CoreComponent coreComponent;

      public GetAvStaticsFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AVStatisticsProviderFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAvStatisticsFactory());
      }
    }

    /**
     * Feeds only the view model factory, so tracking is read each time a view model is built.
     */
    public static final class GetTrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public GetTrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }
  }
}
