/*
 * Builds AccessibilityHelper objects for the dependency graph: get() asks contextProvider for a
 * Context on every call and passes it to newInstance, so each call yields a new helper. create()
 * wraps a provider in a factory, and newInstance serves callers that already hold a Context.
 */
package uk.co.quarator.chrysalis.core.accessibility;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessibilityHelper_Factory implements Factory<AccessibilityHelper> {
  public final Provider<Context> contextProvider;

  public AccessibilityHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AccessibilityHelper_Factory create(Provider<Context> contextProvider) {
    return new AccessibilityHelper_Factory(contextProvider);
  }

  public static AccessibilityHelper newInstance(Context context) {
    return new AccessibilityHelper(context);
  }
}
