/*
 * Dagger factory for the Gson binding. One stateless instance comes from a holder class, and each
 * request delegates to GsonModule.provideGson; a null result fails with a NullPointerException
 * carrying the message below.
 */
package bbc.mobile.news.v3.common.util;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class GsonModule_ProvideGsonFactory
    implements Factory<Gson> {
  public static GsonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return dagger.internal.Preconditions.checkNotNull(GsonModule.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    // No caching happens here; each call builds a new Gson.
    return provideGson();
  }

  private static final class InstanceHolder {
    private static final GsonModule_ProvideGsonFactory INSTANCE = new GsonModule_ProvideGsonFactory();
  }
}
