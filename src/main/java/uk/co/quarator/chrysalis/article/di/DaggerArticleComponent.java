/*
 * Hands out the article component. factory returns a Factory whose create checks the CoreComponent
 * for null before building an ArticleComponentImpl, which implements the inject entry points for
 * the two article fragments.
 */
package uk.co.quarator.chrysalis.article.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment;
import uk.co.quarator.chrysalis.core.di.CoreComponent;

@DaggerGenerated
public final class DaggerArticleComponent {
  public static ArticleComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleComponent.Factory {
    @Override
    public ArticleComponent create(CoreComponent coreComponent) {
      // checkNotNull throws a NullPointerException on null, so a missing core component fails when
      // the component is created rather than later.
      Preconditions.checkNotNull(coreComponent);
      return new ArticleComponentImpl(coreComponent);
    }
  }

  public static final class ArticleComponentImpl implements ArticleComponent {
    public final ArticleComponentImpl articleComponentImpl = this;

    public ArticleComponentImpl(CoreComponent coreComponentParam) {
    }

    @Override
    public void inject(AppCoreArticleFragment appCoreArticleFragment) {
    }

    @Override
    public void inject(ArticleNativeOrWebFragment articleNativeOrWebFragment) {
    }
  }
}
