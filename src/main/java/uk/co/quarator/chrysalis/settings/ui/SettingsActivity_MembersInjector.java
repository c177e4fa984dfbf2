/*
 * Fills the fragmentFactory and appInfo fields of a SettingsActivity that already exists, with
 * values taken from two providers. injectMembers fetches a fresh value from each provider on every
 * call. It assigns fragmentFactory before appInfo, and each assignment goes through its own static
 * method.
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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public SettingsActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new SettingsActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Fetches both values again on every call, so injecting twice replaces the fields with
    // whatever the providers return the second time.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Direct field writes need package-visible fields on SettingsActivity. The annotation names the
   * exact field being set.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.settings.ui.SettingsActivity.fragmentFactory")
  public static void injectFragmentFactory(SettingsActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Usable separately from injectMembers, for example to set appInfo alone on an instance.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.settings.ui.SettingsActivity.appInfo")
  public static void injectAppInfo(SettingsActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
