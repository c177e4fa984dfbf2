/*
 * Supplies Dagger with the Observable of media selector base URLs from
 * MediaPlayerModule.providesInsecureMediaSelector. The factory holds no state, so create() returns
 * the single instance in InstanceHolder. Each get() calls the module method again and throws
 * NullPointerException if it returns null.
 */
package uk.co.quarator.rubik.mediaplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import uk.co.quarator.smpan.MediaSelectorBaseUrl;

public final class MediaPlayerModule_ProvidesInsecureMediaSelectorFactory implements Factory<Observable<MediaSelectorBaseUrl>> {
  public static MediaPlayerModule_ProvidesInsecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Observable<MediaSelectorBaseUrl> providesInsecureMediaSelector() {
    return Preconditions.checkNotNull(MediaPlayerModule.providesInsecureMediaSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<MediaSelectorBaseUrl> get() {
    return providesInsecureMediaSelector();
  }

  private static final class InstanceHolder {
    private static final MediaPlayerModule_ProvidesInsecureMediaSelectorFactory INSTANCE = new MediaPlayerModule_ProvidesInsecureMediaSelectorFactory();
  }
}
