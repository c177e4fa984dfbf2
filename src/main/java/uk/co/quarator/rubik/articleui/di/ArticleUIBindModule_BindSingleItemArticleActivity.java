/*
 * Holds the RubikScope Dagger subcomponent and its factory used to inject a
 * SingleItemArticleActivity. Bindings scoped to RubikScope are shared within one such
 * subcomponent, and the private constructor blocks instantiation of the holder.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.di.RubikScope;

public abstract class ArticleUIBindModule_BindSingleItemArticleActivity {
  private ArticleUIBindModule_BindSingleItemArticleActivity() {
  }

  /**
   * A subcomponent to inject a single screen.
   */
  @RubikScope
  public interface SingleItemArticleActivitySubcomponent extends AndroidInjector<SingleItemArticleActivity> {
    /**
     * A factory for the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleItemArticleActivity> {
    }
  }
}
