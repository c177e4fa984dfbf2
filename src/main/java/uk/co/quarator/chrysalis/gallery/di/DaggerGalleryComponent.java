/*
 * Wires the gallery screen's object graph on top of a CoreComponent. factory().create checks that
 * the core is non-null and builds GalleryComponentImpl, whose constructor fills every provider
 * field in dependency order. Core-owned objects are reached through small bridge providers. The
 * view model and the fragment are registered in single-entry maps keyed by class, and those maps
 * feed a ViewModelFactory and an AppFragmentFactory that are each cached per component. inject
 * then hands the activity its fragment factory and the core's app info.
 */
package uk.co.quarator.chrysalis.gallery.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.gallery.di.modules.GalleryModule_ProvideModelToAppCoreMapperFactory;
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity;
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity_MembersInjector;
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment;
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment_Factory;
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel;
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel_Factory;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;

@DaggerGenerated
public final class DaggerGalleryComponent {
  public static GalleryComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GalleryComponent.Factory {
    @Override
    public GalleryComponent create(CoreComponent coreComponent) {
      // Fails fast with a NullPointerException, so a null core is caught here rather than on the
      // first lookup.
      Preconditions.checkNotNull(coreComponent);
      return new GalleryComponentImpl(coreComponent);
    }
  }

  public static final class GalleryComponentImpl implements GalleryComponent {
    public final GalleryComponentImpl galleryComponent = this;

    public final CoreComponent coreComponent;

    public Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<Context> contextProvider;

    public Provider<MediaPlayerFactory> mediaPlayerFactoryProvider;

    public Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider;

    public Provider<GalleryViewModel> galleryViewModelProvider;

    public Provider viewModelFactoryMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<GalleryFragment> galleryFragmentProvider;

    public Provider fragmentFactoryMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * initialize must run before inject, since every provider field stays null until it assigns
     * them.
     */
    public GalleryComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);

    }

    @SuppressWarnings("unchecked")
    public MapProviderFactory<Class<? extends Fragment>, Fragment> fragmentFactoryMap(
        CoreComponent coreComponentParam) {
      // The double cast through raw Provider is needed because a Provider<GalleryFragment> is not
      // a Provider<Fragment> under Java generics; the builder is sized for this single entry.
      return MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(1).put(GalleryFragment.class, (Provider<Fragment>) (Provider) galleryFragmentProvider).build();
    }

    @SuppressWarnings("unchecked")
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> viewModelFactoryMap(
        CoreComponent coreComponentParam) {
      // Reads galleryViewModelProvider when called, so it must run after that field is set or the
      // map would hold null.
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(GalleryViewModel.class, (Provider<ViewModel>) (Provider) galleryViewModelProvider).build();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponentParam) {
      this.fetchBusinessResponseUseCaseProvider = new FetchBusinessResponseUseCaseProvider(coreComponentParam);
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.mediaPlayerFactoryProvider = new MediaPlayerFactoryProvider(coreComponentParam);
      this.modelToAppCoreMapperProvider = GalleryModule_ProvideModelToAppCoreMapperFactory.create(contextProvider, mediaPlayerFactoryProvider);
      // This provider is not wrapped in SingleCheck, so nothing in this component caches the view
      // model between get calls.
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(fetchBusinessResponseUseCaseProvider, rxJavaSchedulerProvider, modelToAppCoreMapperProvider);
      this.viewModelFactoryMapProvider = viewModelFactoryMap(coreComponentParam);
      // SingleCheck keeps the first ViewModelFactory it creates and returns it on later calls, so
      // one factory serves the whole component.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelFactoryMapProvider));
      this.galleryFragmentProvider = GalleryFragment_Factory.create(viewModelFactoryProvider);
      this.fragmentFactoryMapProvider = fragmentFactoryMap(coreComponentParam);
      // The fragment factory is cached the same way, so each injection of the activity receives
      // this one shared instance.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentFactoryMapProvider));
    }

    @Override
    public void inject(GalleryActivity galleryActivity) {
      injectGalleryActivity(galleryActivity);
    }

    public final GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      // Calling get here creates the cached AppFragmentFactory on the first injection.
      GalleryActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      // checkNotNullFromComponent throws if the core returns null app info, so a missing binding
      // surfaces at injection time.
      GalleryActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Bridges a core-owned object into this graph. get asks the core on every call, so any caching
     * is whatever the core applies, and a null result throws.
     */
    public static final class FetchBusinessResponseUseCaseProvider implements Provider<FetchBusinessResponseUseCase> {
      public final CoreComponent coreComponent;

      public FetchBusinessResponseUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchBusinessResponseUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchBusinessResponseUseCase());
      }
    }

    /**
     * Uses the same bridge pattern for the scheduler passed to the view model provider.
     */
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

    /**
     * Bridges the context that, together with the media player factory, feeds the
     * ModelToAppCoreMapper provider.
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
     * Bridges the media player factory, which is used alongside the context when the mapper is
     * provided.
     */
    public static final class MediaPlayerFactoryProvider implements Provider<MediaPlayerFactory> {
      public final CoreComponent coreComponent;

      public MediaPlayerFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MediaPlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getMediaPlayerFactory());
      }
    }
  }
}
