package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.di.ViewModelFactory;

/**
 * Assigns viewModelFactory and imageLoader by direct field write, so both fields must stay
 * non-private on the fragment.
 */
public final class FullScreenGalleryFragment_MembersInjector implements MembersInjector<FullScreenGalleryFragment> {
  public static void injectViewModelFactory(FullScreenGalleryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(FullScreenGalleryFragment instance,
      ImageLoader<Diffable> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
