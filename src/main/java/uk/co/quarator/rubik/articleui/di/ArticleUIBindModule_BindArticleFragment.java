package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.ArticleFragment;
import uk.co.quarator.rubik.di.RubikScope;

/**
 * Only a holder for the nested subcomponent; the private constructor keeps it from ever being
 * instantiated.
 */
public abstract class ArticleUIBindModule_BindArticleFragment {
  private ArticleUIBindModule_BindArticleFragment() {
  }

  /**
   * A subcomponent to inject a single screen.
   */
  @RubikScope
  public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
    /**
     * A factory for the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleFragment> {
    }
  }
}
