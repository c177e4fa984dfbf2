/*
 * Fills a FullScreenGalleryFragment with a view-model factory and an image loader taken from
 * Dagger providers. injectMembers calls get on each provider once per fragment and assigns the
 * results through the static setters. Those setters write the fragment's fields directly, so the
 * fields must stay visible from this package.
 */
package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.di.ViewModelFactory;

public final class FullScreenGalleryFragment_MembersInjector implements MembersInjector<FullScreenGalleryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  public FullScreenGalleryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FullScreenGalleryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    return new FullScreenGalleryFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FullScreenGalleryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the view-model factory is set. The two assignments are independent, so the order
    // only matters if a provider's get has side effects.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(FullScreenGalleryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(FullScreenGalleryFragment instance,
      ImageLoader<Diffable> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
