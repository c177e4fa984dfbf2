/*
 * Dagger's factory for UnsubscribeFromTopicReducer, which needs no dependencies. create() hands
 * back the single factory held in InstanceHolder. get() and newInstance() build a new reducer on
 * each call.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeFromTopicReducer_Factory implements Factory<UnsubscribeFromTopicReducer> {
  @Override
  public UnsubscribeFromTopicReducer get() {
    return newInstance();
  }

  public static UnsubscribeFromTopicReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsubscribeFromTopicReducer newInstance() {
    return new UnsubscribeFromTopicReducer();
  }

  /**
   * Created once by the JVM when create() first reaches this holder class.
   */
  private static final class InstanceHolder {
    private static final UnsubscribeFromTopicReducer_Factory INSTANCE = new UnsubscribeFromTopicReducer_Factory();
  }
}
