/*
 * Supplies WSIndexComponent instances: factory() returns a fresh Factory on every call, and that
 * Factory's create builds a WSIndexComponentImpl from the given CoreComponent.
 */
package uk.co.quarator.chrysalis.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.core.di.CoreComponent;

@DaggerGenerated
public final class DaggerWSIndexComponent {
  public static WSIndexComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WSIndexComponent.Factory {
    public Factory() {
    }

    @Override
    public WSIndexComponent create(CoreComponent coreComponent) {
      // Rejects a null CoreComponent with a NullPointerException before any implementation object
      // is made.
      Preconditions.checkNotNull(coreComponent);
      return new WSIndexComponentImpl(coreComponent);
    }
  }

  public static final class WSIndexComponentImpl implements WSIndexComponent {
    public final WSIndexComponentImpl wsIndexComponentImpl = this;

    public WSIndexComponentImpl(CoreComponent coreComponent) {

    }
  }
}
