/*
 * Builds the vertical-video object graph on top of a CoreComponent and uses it to inject
 * VerticalVideoActivity. The core component supplies context, scheduler, image loader, player
 * config and statistics values. These feed a chain of providers: repository, then interactor, then
 * view model, then a ViewModelFactory keyed by class. That factory and the core values in turn
 * feed a fragment provider, then an AppFragmentFactory keyed by fragment class. Each component
 * instance holds its own providers, so the two cached factories are shared only within one
 * component. Callers must go through factory().create(...); the activity then receives its
 * fragment factory through inject.
 */
package uk.co.quarator.chrysalis.verticalvideo.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity_MembersInjector;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment_Factory;
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel;
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel_Factory;
import uk.co.quarator.nswapps.imageloading.ImageLoader;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVerticalVideoComponent {
  // Returns a fresh, stateless factory on each call; all graph state lives in the component that
  // its create method returns.
  public static VerticalVideoComponent.Factory factory() {
    return new VerticalVideoComponentFactory();
  }

  public static final class VerticalVideoComponentFactory implements VerticalVideoComponent.Factory {
    @Override
    public VerticalVideoComponent create(CoreComponent coreComponent) {
      // Rejects a null core component here, at creation. Otherwise the failure would surface
      // later, on the first provider get().
      Preconditions.checkNotNull(coreComponent);
      return new VerticalVideoComponentImpl(coreComponent);
    }
  }

  public static final class VerticalVideoComponentImpl implements VerticalVideoComponent {
    public final VerticalVideoComponentImpl verticalVideoComponentImpl = this;

    public Provider<Context> contextProvider;

    public Provider<VerticalVideoRepository> verticalVideoRepositoryProvider;

    public Provider<VerticalVideoInteractor> providesVerticalVideoInteractorProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<VerticalVideoViewModel> verticalVideoViewModelProvider;

    /**
     * Raw type because it holds a MapProviderFactory mapping ViewModel classes to providers; the
     * single entry is VerticalVideoViewModel.
     */
    public Provider viewModelMapProviderFactory;

    /**
     * Wrapped in SingleCheck, so every caller in this component receives the same ViewModelFactory
     * once it has been built.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<SmpAgentConfig> smpAgentConfigProvider;

    public Provider<AVStatisticsProviderFactory> avStatisticsFactoryProvider;

    public Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider;

    public Provider<VerticalVideoFragment> verticalVideoFragmentProvider;

    /**
     * Raw-typed map provider keyed by Fragment class; its only entry maps VerticalVideoFragment to
     * verticalVideoFragmentProvider.
     */
    public Provider fragmentMapProviderFactory;

    /**
     * Cached like viewModelFactoryProvider, so repeated activity injections in one component share
     * one AppFragmentFactory.
     */
    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * All providers are wired eagerly here, but no dependency is fetched until a provider's get()
     * is called.
     */
    public VerticalVideoComponentImpl(CoreComponent coreComponentParam) {
      initialize(coreComponentParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponentParam) {
      this.contextProvider = new ContextProvider(coreComponentParam);
      // The context is fetched from the core component only when the repository provider is asked
      // for a value, not here.
      this.verticalVideoRepositoryProvider = UseCaseModule_ProvideVerticalVideoRepositoryFactory.create(contextProvider);
      this.providesVerticalVideoInteractorProvider = UseCaseModule_ProvidesVerticalVideoInteractorFactory.create(verticalVideoRepositoryProvider);
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      this.verticalVideoViewModelProvider = VerticalVideoViewModel_Factory.create(providesVerticalVideoInteractorProvider, rxJavaSchedulerProvider);
      // Builds the class-to-provider map from the view model provider assigned just above.
      this.viewModelMapProviderFactory = viewModelMapProviderFactory(coreComponentParam);
      // SingleCheck keeps the first ViewModelFactory produced and returns it on later calls.
      // Without it, each get() would build a new factory over the same map.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProviderFactory));
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);
      this.smpAgentConfigProvider = new SmpAgentConfigProvider(coreComponentParam);
      this.avStatisticsFactoryProvider = new AvStatisticsFactoryProvider(coreComponentParam);
      this.userInteractionStatisticsProviderProvider = new UserInteractionStatisticsProviderProvider(coreComponentParam);
      // Not cached: each get() builds a new VerticalVideoFragment. It does share the cached
      // ViewModelFactory, while the four core values are re-read from the core component each
      // time.
      this.verticalVideoFragmentProvider = VerticalVideoFragment_Factory.create(viewModelFactoryProvider, imageLoaderProvider, smpAgentConfigProvider, avStatisticsFactoryProvider, userInteractionStatisticsProviderProvider);
      this.fragmentMapProviderFactory = fragmentMapProviderFactory(coreComponentParam);
      // The last step of the chain; injectVerticalVideoActivity reads this provider.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProviderFactory));
    }

    @Override
    public void inject(VerticalVideoActivity target) {
      injectVerticalVideoActivity(target);
    }

    public final VerticalVideoActivity injectVerticalVideoActivity(VerticalVideoActivity instance) {
      // Calling get() here builds the AppFragmentFactory on the first injection and reuses it on
      // later ones. Fragments themselves are created only when the fragment factory looks one up
      // by class.
      VerticalVideoActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("rawtypes")
    public MapProviderFactory<Class<? extends Fragment>, Fragment> fragmentMapProviderFactory(
        CoreComponent coreComponentParam) {
      // Sized for exactly one entry. The cast drops the generic type so that a Provider of
      // VerticalVideoFragment can sit under a Fragment-valued map.
      return MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(1)
          .put(VerticalVideoFragment.class, (Provider) verticalVideoFragmentProvider)
          .build();
    }

    @SuppressWarnings("rawtypes")
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> viewModelMapProviderFactory(
        CoreComponent coreComponentParam) {
      // Same shape as the fragment map: one entry, keyed by VerticalVideoViewModel.class, whose
      // provider builds a new view model on each get().
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(VerticalVideoViewModel.class, (Provider) verticalVideoViewModelProvider)
          .build();
    }

    /**
     * Each nested provider class wraps one CoreComponent getter and calls it again on every get(),
     * with no caching. It fails if the getter returns null.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws if the core component returns null, so consumers never
        // receive a null Context.
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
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

    public static final class ImageLoaderProvider implements Provider<ImageLoader> {
      public final CoreComponent coreComponent;

      public ImageLoaderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getImageLoader());
      }
    }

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

    public static final class AvStatisticsFactoryProvider implements Provider<AVStatisticsProviderFactory> {
      public final CoreComponent coreComponent;

      public AvStatisticsFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AVStatisticsProviderFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAvStatisticsFactory());
      }
    }

    public static final class UserInteractionStatisticsProviderProvider implements Provider<UserInteractionStatisticsProvider> {
      public final CoreComponent coreComponent;

      public UserInteractionStatisticsProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserInteractionStatisticsProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getUserInteractionStatisticsProvider());
      }
    }
  }
}
