/*
 * Fills OnboardingActivity's fragmentFactory field. The injectMembers path gets the factory from
 * its stored provider, while DaggerOnboardingComponent calls the static injectFragmentFactory
 * directly with its cached AppFragmentFactory.
 */
package uk.co.quarator.chrysalis.onboarding.ui;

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
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public OnboardingActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new OnboardingActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Calls get() once per injection; whether that yields a shared or a new factory depends on the
    // provider passed to create.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity.fragmentFactory")
  public static void injectFragmentFactory(OnboardingActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Plain field assignment, so the field must be reachable from this package. It overwrites any
    // earlier value and accepts null without a check.
    instance.fragmentFactory = fragmentFactory;
  }
}
