/*
 * Produces the AuthToolkitEchoProvider by passing an EchoCreator to the EchoModule instance's
 * provider method. get() resolves the creator from its provider on each call and hands it to the
 * static method, which rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.news.echo.EchoCreator;
import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider;

/**
 * The scope metadata marks the binding singleton, while this factory on its own returns a new
 * object per get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EchoModule_ProvideAuthToolkitEchoFactory implements Factory<AuthToolkitEchoProvider> {
  public final Provider<EchoCreator> echoCreatorProvider;

  public EchoModule_ProvideAuthToolkitEchoFactory(Provider<EchoCreator> echoCreatorProvider) {
    this.echoCreatorProvider = echoCreatorProvider;
  }

  @Override
  public AuthToolkitEchoProvider get() {
    return provideAuthToolkitEcho(echoCreatorProvider.get());
  }

  public static EchoModule_ProvideAuthToolkitEchoFactory create(
      Provider<EchoCreator> echoCreatorProvider) {
    return new EchoModule_ProvideAuthToolkitEchoFactory(echoCreatorProvider);
  }

  public static AuthToolkitEchoProvider provideAuthToolkitEcho(EchoCreator echoCreator) {
    // Raises a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(EchoModule.INSTANCE.provideAuthToolkitEcho(echoCreator));
  }
}
