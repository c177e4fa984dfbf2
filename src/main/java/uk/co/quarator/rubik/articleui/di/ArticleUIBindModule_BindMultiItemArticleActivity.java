/*
 * Holds the scoped Dagger subcomponent, with its factory, that injects a MultiItemArticleActivity.
 * The private constructor means the class serves only as a container for these nested types.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.di.RubikScope;

public abstract class ArticleUIBindModule_BindMultiItemArticleActivity {
  private ArticleUIBindModule_BindMultiItemArticleActivity() {
  }

  @RubikScope
  public interface MultiItemArticleActivitySubcomponent extends AndroidInjector<MultiItemArticleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiItemArticleActivity> {
    }
  }
}
