/*
 * Exposes the SMPViewModel as a plain ViewModel under the RubikViewModel qualifier. get takes an
 * SMPViewModel from the provider and passes it to the SMPModule singleton's bindsSMPViewModel,
 * whose result is checked for null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.rubik.mediaplayer.SMPViewModel;

@ScopeMetadata
@QualifierMetadata("uk.co.quarator.rubik.di.RubikViewModel")
@DaggerGenerated
public final class SMPModule_BindsSMPViewModelFactory implements Factory<ViewModel> {
  public final Provider<SMPViewModel> smpViewModelProvider;

  public SMPModule_BindsSMPViewModelFactory(Provider<SMPViewModel> smpViewModelProvider) {
    this.smpViewModelProvider = smpViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return bindsSMPViewModel(smpViewModelProvider.get());
  }

  public static SMPModule_BindsSMPViewModelFactory create(
      Provider<SMPViewModel> smpViewModelProvider) {
    return new SMPModule_BindsSMPViewModelFactory(smpViewModelProvider);
  }

  public static ViewModel bindsSMPViewModel(SMPViewModel smpViewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.bindsSMPViewModel(smpViewModel));
  }
}
