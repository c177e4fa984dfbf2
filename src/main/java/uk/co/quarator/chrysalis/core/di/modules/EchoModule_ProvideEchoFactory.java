/*
 * Supplies the Echo interface binding by handing an AuthToolkitEchoProvider to the EchoModule
 * instance's provider method. get() resolves the provider each time and passes it to the static
 * method, which turns a null result into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider;
import uk.co.quarator.echo.interfaces.Echo;

/**
 * Unscoped, so every get() call resolves the provider and calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EchoModule_ProvideEchoFactory implements Factory<Echo> {
  public final Provider<AuthToolkitEchoProvider> authToolkitEchoProvider;

  public EchoModule_ProvideEchoFactory(Provider<AuthToolkitEchoProvider> authToolkitEchoProvider) {
    this.authToolkitEchoProvider = authToolkitEchoProvider;
  }

  @Override
  public Echo get() {
    return provideEcho(authToolkitEchoProvider.get());
  }

  public static EchoModule_ProvideEchoFactory create(
      Provider<AuthToolkitEchoProvider> authToolkitEchoProvider) {
    return new EchoModule_ProvideEchoFactory(authToolkitEchoProvider);
  }

  public static Echo provideEcho(AuthToolkitEchoProvider authToolkitEchoProvider) {
    return Preconditions.checkNotNullFromProvides(EchoModule.INSTANCE.provideEcho(authToolkitEchoProvider));
  }
}
