/*
 * Supplies VerticalVideoRepository to the graph by handing the Context from its provider to
 * UseCaseModule's provider method. The binding is unscoped, so each get call asks for the Context
 * again and calls the module method again.
 */
package uk.co.quarator.chrysalis.verticalvideo.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideVerticalVideoRepositoryFactory implements Factory<VerticalVideoRepository> {
  public final Provider<Context> contextProvider;

  public UseCaseModule_ProvideVerticalVideoRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VerticalVideoRepository get() {
    return provideVerticalVideoRepository(contextProvider.get());
  }

  public static UseCaseModule_ProvideVerticalVideoRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new UseCaseModule_ProvideVerticalVideoRepositoryFactory(contextProvider);
  }

  public static VerticalVideoRepository provideVerticalVideoRepository(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null repository from this binding.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideVerticalVideoRepository(context));
  }
}
