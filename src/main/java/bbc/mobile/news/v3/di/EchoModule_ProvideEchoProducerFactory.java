/*
 * Supplies the echo Producer to Dagger by asking the EchoModule singleton, and the result may be
 * null; the factory keeps no state, so one shared instance serves every caller.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

import uk.co.quarator.echo.enumerations.Producer;

public final class EchoModule_ProvideEchoProducerFactory implements Factory<Producer> {
  public static EchoModule_ProvideEchoProducerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static Producer provideEchoProducer() {
    return EchoModule.INSTANCE.provideProducer();
  }

  @Override
  @Nullable
  public Producer get() {
    return provideEchoProducer();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, which
   * relies on the JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final EchoModule_ProvideEchoProducerFactory INSTANCE = new EchoModule_ProvideEchoProducerFactory();
  }
}
