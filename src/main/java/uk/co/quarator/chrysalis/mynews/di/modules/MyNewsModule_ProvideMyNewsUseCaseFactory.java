/*
 * Assembles a MyNewsUseCase by calling MyNewsModule.INSTANCE.provideMyNewsUseCase with three
 * inputs: the followed topics content provider, an Android Context and a StandardResponseMapper.
 * get resolves the three dependencies through stored providers. The static provideMyNewsUseCase
 * holds the actual module call plus a non-null check, and create mirrors the constructor.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideMyNewsUseCaseFactory implements Factory<MyNewsUseCase> {
  // Its element type is the one MyNewsModule_ProvideFollowTopicsContentProviderFactory produces.
  public final Provider<FollowedTopicsContentProvider> followedTopicsContentProviderProvider;

  // The Context is passed straight through to the module; this class does not inspect which kind
  // of Context it is.
  public final Provider<Context> contextProvider;

  public final Provider<StandardResponseMapper> standardResponseMapperProvider;

  public MyNewsModule_ProvideMyNewsUseCaseFactory(
      Provider<FollowedTopicsContentProvider> followedTopicsContentProviderProvider,
      Provider<Context> contextProvider,
      Provider<StandardResponseMapper> standardResponseMapperProvider) {
    this.followedTopicsContentProviderProvider = followedTopicsContentProviderProvider;
    this.contextProvider = contextProvider;
    this.standardResponseMapperProvider = standardResponseMapperProvider;
  }

  @Override
  public MyNewsUseCase get() {
    // Every call asks all three providers again and builds a fresh use case through the module.
    // This class keeps no instance, so any sharing must come from how the factory is used.
    return provideMyNewsUseCase(followedTopicsContentProviderProvider.get(), contextProvider.get(), standardResponseMapperProvider.get());
  }

  public static MyNewsModule_ProvideMyNewsUseCaseFactory create(
      Provider<FollowedTopicsContentProvider> followedTopicsContentProviderProvider,
      Provider<Context> contextProvider,
      Provider<StandardResponseMapper> standardResponseMapperProvider) {
    return new MyNewsModule_ProvideMyNewsUseCaseFactory(followedTopicsContentProviderProvider, contextProvider, standardResponseMapperProvider);
  }

  public static MyNewsUseCase provideMyNewsUseCase(
      FollowedTopicsContentProvider followedTopicsContentProvider, Context context,
      StandardResponseMapper standardResponseMapper) {
    // A null MyNewsUseCase from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideMyNewsUseCase(followedTopicsContentProvider, context, standardResponseMapper));
  }
}
