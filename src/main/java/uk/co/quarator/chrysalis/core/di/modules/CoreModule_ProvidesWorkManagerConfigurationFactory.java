/*
 * Supplies the androidx.work Configuration by giving the injected AppWorkerFactory to the
 * CoreModule instance's provider method. The binding is marked singleton, but each get() on this
 * factory resolves the worker factory and builds a new Configuration.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import androidx.work.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvidesWorkManagerConfigurationFactory implements Factory<Configuration> {
  public final Provider<AppWorkerFactory> workerFactoryProvider;

  public CoreModule_ProvidesWorkManagerConfigurationFactory(Provider<AppWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return providesWorkManagerConfiguration(workerFactoryProvider.get());
  }

  /**
   * Same as the constructor; the worker factory provider is only called later, inside get().
   */
  public static CoreModule_ProvidesWorkManagerConfigurationFactory create(
      Provider<AppWorkerFactory> workerFactoryProvider) {
    return new CoreModule_ProvidesWorkManagerConfigurationFactory(workerFactoryProvider);
  }

  public static Configuration providesWorkManagerConfiguration(AppWorkerFactory workerFactory) {
    // Fails with a NullPointerException if the module returns null, so no null Configuration is
    // injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesWorkManagerConfiguration(workerFactory));
  }
}
