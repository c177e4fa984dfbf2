/*
 * Supplies the screen request mapper to Dagger with no dependencies. get forwards to the static
 * provideScreenRequestMapper, which takes the mapper from SearchModule.INSTANCE and throws if it
 * is null.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class SearchModule_ProvideScreenRequestMapperFactory
    implements Factory<ScreenRequestMapper> {

  @Override
  public ScreenRequestMapper get() {
    return provideScreenRequestMapper();
  }

  public static ScreenRequestMapper provideScreenRequestMapper() {
    return Preconditions.checkNotNull(
        SearchModule.INSTANCE.provideScreenRequestMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    static {
      new SearchModule_ProvideScreenRequestMapperFactory();
    }
  }
}
