/*
 * Sets TeaserFragment's image manager field from a provider. injectMembers asks the provider for
 * an ImageManager on each call and passes it to the static injectImageManager, which writes the
 * package-private field directly.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeaserFragment_MembersInjector implements MembersInjector<TeaserFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  public TeaserFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public void injectMembers(TeaserFragment instance) {
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectImageManager(TeaserFragment instance, ImageManager imageManager) {
    instance.mImageManager = imageManager;
  }
}
