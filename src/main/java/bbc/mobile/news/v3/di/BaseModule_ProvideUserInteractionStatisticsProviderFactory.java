/*
 * Dagger factory for the UserInteractionStatisticsProvider binding, which takes no inputs. create
 * hands out one shared factory, and get calls BaseModule on each request, so every consumer
 * receives its own DummyUserInteractionStatisticsProvider.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public final class BaseModule_ProvideUserInteractionStatisticsProviderFactory implements Factory<UserInteractionStatisticsProvider> {
  public static BaseModule_ProvideUserInteractionStatisticsProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInteractionStatisticsProvider provideUserInteractionStatisticsProvider() {
    return Preconditions.checkNotNull(BaseModule.provideUserInteractionStatisticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserInteractionStatisticsProvider get() {
    return provideUserInteractionStatisticsProvider();
  }

  private static final class InstanceHolder {
    /**
     * Built by class initialization on the first create call, once per class loader.
     */
    private static final BaseModule_ProvideUserInteractionStatisticsProviderFactory INSTANCE = new BaseModule_ProvideUserInteractionStatisticsProviderFactory();
  }
}
