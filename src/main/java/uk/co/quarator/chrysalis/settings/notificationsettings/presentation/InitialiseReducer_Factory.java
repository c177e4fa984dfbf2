/*
 * Dagger's factory for InitialiseReducer, which has no dependencies. create() returns one shared
 * factory from InstanceHolder, while get() and newInstance() build a new reducer on each call.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitialiseReducer_Factory implements Factory<InitialiseReducer> {
  @Override
  public InitialiseReducer get() {
    return newInstance();
  }

  public static InitialiseReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialiseReducer newInstance() {
    return new InitialiseReducer();
  }

  /**
   * The JVM initialises this holder class once, on the first create(), so every caller gets the
   * same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InitialiseReducer_Factory INSTANCE = new InitialiseReducer_Factory();
  }
}
