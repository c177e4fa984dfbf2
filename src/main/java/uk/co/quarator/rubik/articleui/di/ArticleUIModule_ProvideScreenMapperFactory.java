/*
 * Supplies the ScreenRequestMapper from the module's provideScreenRequestMapper, which takes no
 * inputs. get simply calls the static method, and a null result throws with the given message.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class ArticleUIModule_ProvideScreenMapperFactory implements Factory<ScreenRequestMapper> {
  private static final class InstanceHolder {
    static {
      new ArticleUIModule_ProvideScreenMapperFactory();
    }
  }

  public static ScreenRequestMapper provideScreenMapper() {
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.provideScreenRequestMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreenRequestMapper get() {
    return provideScreenMapper();
  }
}
