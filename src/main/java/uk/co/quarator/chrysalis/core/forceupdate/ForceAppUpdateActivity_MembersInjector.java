/*
 * Fills the fragmentFactory field of a ForceAppUpdateActivity after the activity already exists.
 * injectMembers pulls one AppFragmentFactory from the stored provider and hands it to
 * injectFragmentFactory, which assigns the field directly.
 */
package uk.co.quarator.chrysalis.core.forceupdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata

@DaggerGenerated

public final class ForceAppUpdateActivity_MembersInjector implements MembersInjector<ForceAppUpdateActivity> {
  /**
   * The provider is queried again on every injectMembers call, so injecting the same activity
   * twice replaces the field with whatever the provider returns the second time.
   */
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public ForceAppUpdateActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<ForceAppUpdateActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new ForceAppUpdateActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ForceAppUpdateActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity.fragmentFactory")
  public static void injectFragmentFactory(ForceAppUpdateActivity instance,
      AppFragmentFactory fragmentFactory) {
    // A plain assignment that overwrites any earlier value of the field.
    instance.fragmentFactory = fragmentFactory;
  }
}
