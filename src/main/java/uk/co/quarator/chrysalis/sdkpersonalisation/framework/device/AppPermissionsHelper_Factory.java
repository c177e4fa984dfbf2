/*
 * Dagger factory that builds an AppPermissionsHelper from a Context provider. get() resolves the
 * Context and passes it to newInstance, which constructs a new helper on every call. The static
 * create and newInstance methods let a component build either the factory or the helper directly.
 */
package uk.co.quarator.chrysalis.sdkpersonalisation.framework.device;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped and nothing here caches the helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPermissionsHelper_Factory implements Factory<AppPermissionsHelper> {
  public final Provider<Context> contextProvider;

  public AppPermissionsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPermissionsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppPermissionsHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPermissionsHelper_Factory(contextProvider);
  }

  public static AppPermissionsHelper newInstance(Context context) {
    return new AppPermissionsHelper(context);
  }
}
