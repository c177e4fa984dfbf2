package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

public final class TeaserFragment_MembersInjector implements MembersInjector<TeaserFragment> {
  /**
   * Writes the field directly, so mImageManager must stay visible within the package.
   */
  public static void injectImageManager(TeaserFragment instance, ImageManager imageManager) {
    instance.mImageManager = imageManager;
  }
}
