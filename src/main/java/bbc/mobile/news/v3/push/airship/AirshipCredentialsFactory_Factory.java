/*
 * Produces AirshipCredentialsFactory instances from a Context. Each get resolves the Context
 * provider again and hands the result to newAirshipCredentialsFactory, which calls the constructor
 * directly.
 */
package bbc.mobile.news.v3.push.airship;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirshipCredentialsFactory_Factory implements Factory<AirshipCredentialsFactory> {
  private final Provider<Context> contextProvider;

  public AirshipCredentialsFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirshipCredentialsFactory get() {
    return newAirshipCredentialsFactory(contextProvider.get());
  }

  /**
   * Builds the factory around the provider without resolving it yet.
   */
  public static AirshipCredentialsFactory_Factory create(Provider<Context> contextProvider) {
    return new AirshipCredentialsFactory_Factory(contextProvider);
  }

  public static AirshipCredentialsFactory newAirshipCredentialsFactory(Context context) {
    return new AirshipCredentialsFactory(context);
  }
}
