/*
 * Supplies DataSource instances to Dagger by passing the Context from its provider to
 * FollowManagerModule.provideDataSource; the factory keeps no instance, so every get() builds a
 * new one.
 */
package bbc.mobile.news.v3.common.managers.followmanager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowManagerModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private final Provider<Context> contextProvider;

  public FollowManagerModule_ProvideDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSource get() {
    return provideDataSource(contextProvider.get());
  }

  public static FollowManagerModule_ProvideDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new FollowManagerModule_ProvideDataSourceFactory(contextProvider);
  }

  public static DataSource provideDataSource(Context context) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        FollowManagerModule.provideDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
