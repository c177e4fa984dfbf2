/*
 * Dagger members injector for ChrysalisVideoWallActivity. injectMembers reads the provider once
 * per call and writes the result into the activity's fragmentFactory field. The static
 * injectFragmentFactory does the write on its own and can be called with a factory the caller
 * already holds.
 */
package uk.co.quarator.chrysalis.videowall.ui;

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
public final class ChrysalisVideoWallActivity_MembersInjector implements MembersInjector<ChrysalisVideoWallActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public ChrysalisVideoWallActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<ChrysalisVideoWallActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new ChrysalisVideoWallActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ChrysalisVideoWallActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity.fragmentFactory")
  public static void injectFragmentFactory(ChrysalisVideoWallActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Direct assignment works because Kotlin exposes a lateinit property's backing field to Java
    // with the property's visibility.
    instance.fragmentFactory = fragmentFactory;
  }
}
