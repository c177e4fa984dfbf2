/*
 * Builds a UserAgent from an AppInfo. get() takes the AppInfo from the stored provider and passes
 * it to the static provideUserAgent. That method forwards it to NetworkModule's shared INSTANCE
 * and turns a null result into an exception.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.httpclient.useragent.UserAgent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUserAgentFactory implements Factory<UserAgent> {
  public final Provider<AppInfo> appInfoProvider;

  public NetworkModule_ProvideUserAgentFactory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public UserAgent get() {
    // Nothing is cached here, so every call asks the provider again and reaches the module again.
    return provideUserAgent(appInfoProvider.get());
  }

  public static NetworkModule_ProvideUserAgentFactory create(Provider<AppInfo> appInfoProvider) {
    return new NetworkModule_ProvideUserAgentFactory(appInfoProvider);
  }

  public static UserAgent provideUserAgent(AppInfo appInfo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller ever receives a null UserAgent.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserAgent(appInfo));
  }
}
