package bbc.mobile.news.v3.ui.newstream.items.complete;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

public final class CompleteFragment_MembersInjector implements MembersInjector<CompleteFragment> {

  /**
   * Assigns the field directly, so imageManager must stay non-private.
   */
  public static void injectImageManager(CompleteFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

}
