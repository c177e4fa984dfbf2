/*
 * Fills the fragmentFactory and appInfo fields of a GalleryActivity from two Dagger providers.
 * injectMembers fetches one value from each provider and writes it through the static inject
 * methods, which other code can also call to set a single field. The fields are assigned directly
 * rather than through setters, so they must stay visible to this package.
 */
package uk.co.quarator.chrysalis.gallery.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata
@DaggerGenerated
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public GalleryActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider, Provider<AppInfo> appInfoProvider) {
    return new GalleryActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The fragment factory is set before appInfo. Both providers are queried on every injection,
    // so injecting the same activity twice overwrites both fields with whatever the providers
    // return the second time.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * The annotation records which activity field this method writes.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.gallery.ui.GalleryActivity.fragmentFactory")
  public static void injectFragmentFactory(GalleryActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.gallery.ui.GalleryActivity.appInfo")
  public static void injectAppInfo(GalleryActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
