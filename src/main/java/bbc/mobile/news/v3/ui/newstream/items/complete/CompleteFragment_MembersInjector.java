/*
 * Sets CompleteFragment's injected imageManager. injectMembers takes one instance from the
 * provider on each call and assigns it directly to the fragment's package-visible field.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteFragment_MembersInjector implements MembersInjector<CompleteFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  public CompleteFragment_MembersInjector(
      Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public void injectMembers(CompleteFragment instance) {
    injectImageManager(instance, imageManagerProvider.get());
  }


  public static void injectImageManager(CompleteFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

}
