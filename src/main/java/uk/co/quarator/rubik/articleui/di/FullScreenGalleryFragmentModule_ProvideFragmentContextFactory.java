/*
 * Supplies a Context for the full-screen gallery's bindings. get takes the fragment from its
 * provider and asks FullScreenGalleryFragmentModule for that fragment's context.
 */
package uk.co.quarator.rubik.articleui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;

public final class FullScreenGalleryFragmentModule_ProvideFragmentContextFactory implements Factory<Context> {
  private Provider<FullScreenGalleryFragment> fragmentProvider;

  public FullScreenGalleryFragmentModule_ProvideFragmentContextFactory(Provider<FullScreenGalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static Context provideFragmentContext(FullScreenGalleryFragment fragment) {
    // A null context from the module stops here with a NullPointerException carrying this message,
    // so consumers of Context never receive null from this binding.
    return Preconditions.checkNotNull(FullScreenGalleryFragmentModule.INSTANCE.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideFragmentContext(fragmentProvider.get());
  }
}
