/*
 * Supplies a SearchModule.SearchIsTablet value, computed by SearchModule.INSTANCE.providesIsTablet
 * from the Context the provider returns, and checks that the result is not null.
 */
package uk.co.quarator.chrysalis.search.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityScope metadata means the component holds one SearchIsTablet per activity scope
 * instead of calling get repeatedly. This class itself caches nothing.
 */
@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesIsTabletFactory implements Factory<SearchModule.SearchIsTablet> {
  public final Provider<Context> contextProvider;

  public SearchModule_ProvidesIsTabletFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchModule.SearchIsTablet get() {
    return providesIsTablet(contextProvider.get());
  }

  public static SearchModule_ProvidesIsTabletFactory create(Provider<Context> contextProvider) {
    return new SearchModule_ProvidesIsTabletFactory(contextProvider);
  }

  public static SearchModule.SearchIsTablet providesIsTablet(Context context) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesIsTablet(context));
  }
}
