/*
 * Fills the fragmentFactory and appInfo fields of a LicencesActivity that already exists. The
 * Android framework creates activities, so their dependencies arrive by field assignment after
 * creation. injectMembers resolves both providers on each call and writes fragmentFactory first,
 * then appInfo.
 */
package uk.co.quarator.chrysalis.settings.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata
@DaggerGenerated
public final class LicencesActivity_MembersInjector implements MembersInjector<LicencesActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public LicencesActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<LicencesActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new LicencesActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(LicencesActivity instance) {
    // Providers are resolved again for each activity passed in, so separate activities share an
    // instance only if the provider's scope makes it so.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. This static method can also be
   * called on its own to set a value.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.settings.ui.LicencesActivity.fragmentFactory")
  public static void injectFragmentFactory(LicencesActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Sets appInfo independently of fragmentFactory, so a caller may inject one field without the
   * other.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.settings.ui.LicencesActivity.appInfo")
  public static void injectAppInfo(LicencesActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
