/*
 * Supplies an OkHttp Cache built from a File. get() resolves the File and passes it through
 * providesCache to NetworkModule.INSTANCE, and that call must not yield null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import okhttp3.Cache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesCacheFactory implements Factory<Cache> {
  public final Provider<File> fileProvider;

  public NetworkModule_ProvidesCacheFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // No Cache is kept, so each call resolves the File and calls the module again.
    return providesCache(fileProvider.get());
  }

  public static NetworkModule_ProvidesCacheFactory create(Provider<File> fileProvider) {
    return new NetworkModule_ProvidesCacheFactory(fileProvider);
  }

  public static Cache providesCache(File file) {
    // A null Cache from the module raises NullPointerException here, before it can reach any
    // client builder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCache(file));
  }
}
