package uk.co.quarator.rubik.mediaplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_ProvidesSecureMediaSelectorFactory implements Factory<String> {
  public static MediaPlayerModule_ProvidesSecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesSecureMediaSelector() {
    return Preconditions.checkNotNull(MediaPlayerModule.providesSecureMediaSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return providesSecureMediaSelector();
  }

  private static final class InstanceHolder {
    private static final MediaPlayerModule_ProvidesSecureMediaSelectorFactory INSTANCE = new MediaPlayerModule_ProvidesSecureMediaSelectorFactory();
  }
}
