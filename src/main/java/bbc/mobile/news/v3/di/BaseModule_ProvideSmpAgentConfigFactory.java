/*
 * Stateless Dagger factory for SmpAgentConfig: create returns one shared factory, and each get
 * calls BaseModule.provideSmpAgentConfig again.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

public final class BaseModule_ProvideSmpAgentConfigFactory implements Factory<SmpAgentConfig> {
  public static BaseModule_ProvideSmpAgentConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmpAgentConfig provideSmpAgentConfig() {
    return Preconditions.checkNotNull(BaseModule.provideSmpAgentConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmpAgentConfig get() {
    return provideSmpAgentConfig();
  }

  private static final class InstanceHolder {
    /**
     * The holder delays building the shared factory until create first touches it, and JVM class
     * initialization runs this once even with concurrent callers.
     */
    private static final BaseModule_ProvideSmpAgentConfigFactory INSTANCE = new BaseModule_ProvideSmpAgentConfigFactory();
  }
}
