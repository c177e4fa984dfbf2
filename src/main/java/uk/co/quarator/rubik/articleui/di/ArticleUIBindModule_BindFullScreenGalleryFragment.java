/*
 * Declares the Dagger subcomponent and its factory that inject one FullScreenGalleryFragment. The
 * private constructor keeps this holder class from being instantiated, and RubikScope ties scoped
 * bindings to that one subcomponent instance.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;
import uk.co.quarator.rubik.di.RubikScope;

public abstract class ArticleUIBindModule_BindFullScreenGalleryFragment {
  private ArticleUIBindModule_BindFullScreenGalleryFragment() {
  }

  /**
   * A subcomponent to inject a single screen.
   */
  @RubikScope
  public interface FullScreenGalleryFragmentSubcomponent extends AndroidInjector<FullScreenGalleryFragment> {
    /**
     * A factory for the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenGalleryFragment> {
    }
  }
}
