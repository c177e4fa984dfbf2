/*
 * Declares the subcomponent and factory that inject PictureGridFragment. This is the only
 * subcomponent here marked RubikScope, so RubikScope-scoped bindings are shared within each
 * instance of it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.PictureGridFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.di.RubikScope;

public abstract class FragmentBuilder_BindPictureGridFragment {
  private FragmentBuilder_BindPictureGridFragment() {}

  @Subcomponent
  @RubikScope
  public interface PictureGridFragmentSubcomponent extends AndroidInjector<PictureGridFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureGridFragment> {}
  }
}
