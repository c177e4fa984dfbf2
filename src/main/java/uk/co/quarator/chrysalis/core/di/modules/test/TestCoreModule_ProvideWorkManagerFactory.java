/*
 * Supplies the WorkManager by giving a Context from its provider to
 * TestCoreModule.INSTANCE.provideWorkManager, rejecting a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules.test;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here; get() stores nothing, so keeping a single WorkManager
 * depends on how this factory is held.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TestCoreModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  public final Provider<Context> contextProvider;

  public TestCoreModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static TestCoreModule_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new TestCoreModule_ProvideWorkManagerFactory(contextProvider);
  }

  /**
   * Can be called directly with a Context, bypassing the provider, and it still applies the null
   * check on the module's result.
   */
  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(TestCoreModule.INSTANCE.provideWorkManager(context));
  }
}
