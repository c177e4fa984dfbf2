/*
 * Dagger factory that builds an EchoCreator from a Context and a Producer through the echo
 * module's provideEchoCreator. The constructor and create only keep the two providers. Each get
 * resolves both providers, Context first, and passes them to the static method, which refuses a
 * null creator with NullPointerException.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.news.echo.EchoCreator;

public final class EchoModule_ProvideEchoCreatorFactory implements Factory<EchoCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<Producer> producerProvider;

  public EchoModule_ProvideEchoCreatorFactory(Provider<Context> contextProvider,
      Provider<Producer> producerProvider) {
    this.contextProvider = contextProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public EchoCreator get() {
    return provideEchoCreator(contextProvider.get(), producerProvider.get());
  }

  public static EchoModule_ProvideEchoCreatorFactory create(Provider<Context> contextProvider,
      Provider<Producer> producerProvider) {
    return new EchoModule_ProvideEchoCreatorFactory(contextProvider, producerProvider);
  }

  /**
   * Usable directly when a Context and a Producer are already at hand, skipping the providers.
   */
  public static EchoCreator provideEchoCreator(Context context, Producer producer) {
    return Preconditions.checkNotNull(EchoModule.INSTANCE.provideEchoCreator(context, producer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
