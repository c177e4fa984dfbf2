/*
 * Writes the AppFragmentFactory into VerticalVideoActivity's injected field. The component calls
 * injectMembers with the activity, which pulls one instance from the provider and assigns it
 * through the static helper.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerticalVideoActivity_MembersInjector implements MembersInjector<VerticalVideoActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public VerticalVideoActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<VerticalVideoActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new VerticalVideoActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(VerticalVideoActivity instance) {
    // Each injection asks the provider again, so injecting the same activity twice replaces the
    // earlier factory.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity.fragmentFactory")
  public static void injectFragmentFactory(VerticalVideoActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Assigns the lateinit field directly. This must happen before onCreate reads the field to set
    // the fragment manager's factory, or that read throws.
    instance.fragmentFactory = fragmentFactory;
  }
}
