/*
 * Provides the androidx WorkManager by passing the injected Context to the CoreModule instance's
 * provider method. get() asks the context provider again on each call, and the static method turns
 * a null result into a NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same context provider.
   */
  public static CoreModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideWorkManager(context));
  }
}
