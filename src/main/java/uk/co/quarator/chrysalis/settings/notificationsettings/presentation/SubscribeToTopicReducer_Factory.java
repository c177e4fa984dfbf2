/*
 * Dagger's factory for SubscribeToTopicReducer, which has no dependencies. create() always returns
 * the single factory in InstanceHolder, while get() and newInstance() build a new reducer each
 * call.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeToTopicReducer_Factory implements Factory<SubscribeToTopicReducer> {
  @Override
  public SubscribeToTopicReducer get() {
    return newInstance();
  }

  public static SubscribeToTopicReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscribeToTopicReducer newInstance() {
    return new SubscribeToTopicReducer();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SubscribeToTopicReducer_Factory INSTANCE = new SubscribeToTopicReducer_Factory();
  }
}
