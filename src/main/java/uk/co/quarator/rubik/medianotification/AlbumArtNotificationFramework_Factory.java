/*
 * Supplies AlbumArtNotificationFramework instances built from an Android Context, which is fetched
 * from its provider on each get() call; create() wraps a provider, and newInstance() takes the
 * Context directly.
 */
package uk.co.quarator.rubik.medianotification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumArtNotificationFramework_Factory
    implements Factory<AlbumArtNotificationFramework> {
  private final Provider<Context> context;

  public AlbumArtNotificationFramework_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public AlbumArtNotificationFramework get() {
    // No instance is kept, so each call yields a new framework.
    return newInstance(context.get());
  }

  public static AlbumArtNotificationFramework_Factory create(Provider<Context> context) {
    return new AlbumArtNotificationFramework_Factory(context);
  }

  public static AlbumArtNotificationFramework newInstance(Context context) {
    return new AlbumArtNotificationFramework(context);
  }
}
