package uk.co.quarator.rubik.mediaplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_ProvidesInsecureMediaSelectorFactory implements Factory<String> {
  public static MediaPlayerModule_ProvidesInsecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesInsecureMediaSelector() {
    return Preconditions.checkNotNull(MediaPlayerModule.providesInsecureMediaSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return providesInsecureMediaSelector();
  }

  private static final class InstanceHolder {
    private static final MediaPlayerModule_ProvidesInsecureMediaSelectorFactory INSTANCE = new MediaPlayerModule_ProvidesInsecureMediaSelectorFactory();
  }
}
