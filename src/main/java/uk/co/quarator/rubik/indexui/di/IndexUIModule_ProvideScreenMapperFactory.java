/*
 * Supplies a ScreenRequestMapper from IndexUIModule.INSTANCE with no dependencies. Every get() or
 * direct provideScreenMapper call asks the module again and rejects a null result with a
 * NullPointerException.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;

public final class IndexUIModule_ProvideScreenMapperFactory implements Factory<ScreenRequestMapper> {
  @Override
  public ScreenRequestMapper get() {
    return provideScreenMapper();
  }

  public static ScreenRequestMapper provideScreenMapper() {
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideScreenRequestMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    static {
      new IndexUIModule_ProvideScreenMapperFactory();
    }
  }
}
