/*
 * Dagger's factory for UnsubscribeFromAllReducer, which has no dependencies. create() returns one
 * shared factory held in InstanceHolder. get() and newInstance() make a new reducer on every call.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeFromAllReducer_Factory implements Factory<UnsubscribeFromAllReducer> {
  @Override
  public UnsubscribeFromAllReducer get() {
    return newInstance();
  }

  public static UnsubscribeFromAllReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsubscribeFromAllReducer newInstance() {
    return new UnsubscribeFromAllReducer();
  }

  /**
   * The JVM initialises this once, on first use by create(), so every caller shares the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final UnsubscribeFromAllReducer_Factory INSTANCE = new UnsubscribeFromAllReducer_Factory();
  }
}
