/*
 * Builds a PushServiceInitializeHelper from AppInfo, an OptimizelyService and a SignInProvider by
 * calling CoreModule's enablePushServiceOnStartupHelper binding. create keeps the three providers,
 * and get reads them in constructor order on each call. The static method forwards to the module
 * and refuses a null result. With no scope recorded, every get asks the module again and may
 * return a distinct helper.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.push_notifications.PushServiceInitializeHelper;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.AppInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_EnablePushServiceOnStartupHelperFactory implements Factory<PushServiceInitializeHelper> {
  public final Provider<AppInfo> appInfoProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<SignInProvider> signInProvider;

  public CoreModule_EnablePushServiceOnStartupHelperFactory(Provider<AppInfo> appInfoProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<SignInProvider> signInProvider) {
    this.appInfoProvider = appInfoProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.signInProvider = signInProvider;
  }

  @Override
  public PushServiceInitializeHelper get() {
    // Dependencies are fetched in this order: AppInfo, then OptimizelyService, then
    // SignInProvider. An exception from an earlier provider stops the later ones from being read.
    return enablePushServiceOnStartupHelper(appInfoProvider.get(), optimizelyServiceProvider.get(), signInProvider.get());
  }

  public static CoreModule_EnablePushServiceOnStartupHelperFactory create(
      Provider<AppInfo> appInfoProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<SignInProvider> signInProvider) {
    return new CoreModule_EnablePushServiceOnStartupHelperFactory(appInfoProvider, optimizelyServiceProvider, signInProvider);
  }

  public static PushServiceInitializeHelper enablePushServiceOnStartupHelper(AppInfo appInfo,
      OptimizelyService optimizelyService, SignInProvider signInProvider) {
    // A null from the module is turned into a NullPointerException before the helper reaches any
    // caller.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.enablePushServiceOnStartupHelper(appInfo, optimizelyService, signInProvider));
  }
}
