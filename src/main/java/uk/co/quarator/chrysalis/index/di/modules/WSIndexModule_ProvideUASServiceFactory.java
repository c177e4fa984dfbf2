/*
 * Produces UASService values by delegating to the WSIndexModule singleton. get() fetches a
 * FollowsManager from its provider and passes it to the static provideUASService, which callers
 * can also use directly without a factory instance.
 */
package uk.co.quarator.chrysalis.index.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.uas.UASService;
import uk.co.quarator.uas.follows.FollowsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WSIndexModule_ProvideUASServiceFactory implements Factory<UASService> {
  public final Provider<FollowsManager> followsManagerProvider;

  public WSIndexModule_ProvideUASServiceFactory(Provider<FollowsManager> followsManagerProvider) {
    this.followsManagerProvider = followsManagerProvider;
  }

  @Override
  public UASService get() {
    // The FollowsManager is looked up again on each get(); whether it is shared depends on how its
    // provider is scoped.
    return provideUASService(followsManagerProvider.get());
  }

  public static WSIndexModule_ProvideUASServiceFactory create(
      Provider<FollowsManager> followsManagerProvider) {
    return new WSIndexModule_ProvideUASServiceFactory(followsManagerProvider);
  }

  public static UASService provideUASService(FollowsManager followsManager) {
    // A null return from the module method fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(WSIndexModule.INSTANCE.provideUASService(followsManager));
  }
}
