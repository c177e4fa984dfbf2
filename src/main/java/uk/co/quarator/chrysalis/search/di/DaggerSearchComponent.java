/*
 * Creates a SearchComponent from a CoreComponent. The implementation holds no providers and its
 * constructor keeps nothing from the core component, so the component builds nothing from it.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.core.di.CoreComponent;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchComponent {
  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(CoreComponent coreComponent) {
      // Only a non-null check is made; the core component is then passed on and not stored.
      Preconditions.checkNotNull(coreComponent);
      return new SearchComponentImpl(coreComponent);
    }
  }

  public static final class SearchComponentImpl implements SearchComponent {
    public final SearchComponentImpl searchComponentImpl = this;

    /**
     * The parameter is ignored, so no field refers to the core component after construction.
     */
    public SearchComponentImpl(CoreComponent coreComponentParam) {
    }
  }
}
