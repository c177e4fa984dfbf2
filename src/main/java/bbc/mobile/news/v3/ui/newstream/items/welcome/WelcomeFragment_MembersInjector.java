/*
 * Sets WelcomeFragment's imageManager field: injectMembers takes an ImageManager from the provider
 * on each call and assigns it directly. That is why the field must stay non-private and in this
 * package.
 */
package bbc.mobile.news.v3.ui.newstream.items.welcome;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  public WelcomeFragment_MembersInjector(Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectImageManager(WelcomeFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
