/*
 * Supplies UKIndexComponent instances: factory() returns a fresh Factory on every call, and that
 * Factory's create builds a UKIndexComponentImpl from the given CoreComponent.
 */
package uk.co.quarator.chrysalis.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.core.di.CoreComponent;

@DaggerGenerated
public final class DaggerUKIndexComponent {
  public static UKIndexComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements UKIndexComponent.Factory {
    public Factory() {
    }

    @Override
    public UKIndexComponent create(CoreComponent coreComponent) {
      // Rejects a null CoreComponent with a NullPointerException before any implementation object
      // is made.
      Preconditions.checkNotNull(coreComponent);
      return new UKIndexComponentImpl(coreComponent);
    }
  }

  public static final class UKIndexComponentImpl implements UKIndexComponent {
    public final UKIndexComponentImpl ukIndexComponentImpl = this;

    public UKIndexComponentImpl(CoreComponent coreComponent) {

    }
  }
}
