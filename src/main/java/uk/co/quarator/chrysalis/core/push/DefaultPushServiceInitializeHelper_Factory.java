/*
 * Creates DefaultPushServiceInitializeHelper objects from an enabled flag, a SignInProvider and an
 * OptimizelyService. get reads the three providers in that order and forwards the values to
 * newInstance, which calls the helper's constructor. newInstance also accepts plain values
 * directly.
 */
package uk.co.quarator.chrysalis.core.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.optimizely.OptimizelyService;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class DefaultPushServiceInitializeHelper_Factory implements Factory<DefaultPushServiceInitializeHelper> {
  /**
   * The flag is a boxed Boolean here but a primitive boolean in newInstance. get unboxes the
   * value, so a provider that returns null throws NullPointerException before the helper is built.
   */
  public final Provider<Boolean> enabledProvider;

  public final Provider<SignInProvider> signInProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public DefaultPushServiceInitializeHelper_Factory(Provider<Boolean> enabledProvider,
      Provider<SignInProvider> signInProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.enabledProvider = enabledProvider;
    this.signInProvider = signInProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public DefaultPushServiceInitializeHelper get() {
    // A new helper is constructed on every call, and nothing in this factory caches it.
    return newInstance(enabledProvider.get(), signInProvider.get(), optimizelyServiceProvider.get());
  }

  public static DefaultPushServiceInitializeHelper_Factory create(
      Provider<Boolean> enabledProvider, Provider<SignInProvider> signInProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new DefaultPushServiceInitializeHelper_Factory(enabledProvider, signInProvider, optimizelyServiceProvider);
  }

  public static DefaultPushServiceInitializeHelper newInstance(boolean enabled,
      SignInProvider signInProvider, OptimizelyService optimizelyService) {
    return new DefaultPushServiceInitializeHelper(enabled, signInProvider, optimizelyService);
  }
}
