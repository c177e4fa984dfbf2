/*
 * Dagger's factory for KeepTopicSubscriptionReducer, which needs no dependencies. create() always
 * hands back the one factory held by InstanceHolder. get() and newInstance() make a new reducer on
 * every call.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeepTopicSubscriptionReducer_Factory implements Factory<KeepTopicSubscriptionReducer> {
  @Override
  public KeepTopicSubscriptionReducer get() {
    return newInstance();
  }

  public static KeepTopicSubscriptionReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeepTopicSubscriptionReducer newInstance() {
    return new KeepTopicSubscriptionReducer();
  }

  /**
   * Initialised once by the JVM when create() first reaches it, so all callers share this
   * instance.
   */
  private static final class InstanceHolder {
    private static final KeepTopicSubscriptionReducer_Factory INSTANCE = new KeepTopicSubscriptionReducer_Factory();
  }
}
