/*
 * Supplies Dagger with the Observable of secure media selector base URLs from
 * MediaPlayerModule.providesSecureMediaSelector. The factory is stateless, so create() returns the
 * one instance held in InstanceHolder. Every get() calls the module method again and throws
 * NullPointerException if it returns null.
 */
package uk.co.quarator.rubik.mediaplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;

public final class MediaPlayerModule_ProvidesSecureMediaSelectorFactory implements Factory<Observable<SecureMediaSelectorBaseUrl>> {
  public static MediaPlayerModule_ProvidesSecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Observable<SecureMediaSelectorBaseUrl> providesSecureMediaSelector() {
    return Preconditions.checkNotNull(MediaPlayerModule.providesSecureMediaSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<SecureMediaSelectorBaseUrl> get() {
    return providesSecureMediaSelector();
  }

  private static final class InstanceHolder {
    private static final MediaPlayerModule_ProvidesSecureMediaSelectorFactory INSTANCE = new MediaPlayerModule_ProvidesSecureMediaSelectorFactory();
  }
}
