/*
 * Dagger factory for the Function2 that takes a String and a ResolveLinkParams and returns a
 * String, as RemoteResolverModule's provideUrlBuilder makes it. With no inputs, one factory is
 * shared through the holder class, and each get() asks the module again.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResolverModule_ProvideUrlBuilderFactory implements Factory<Function2<String, ResolveLinkParams, String>> {
  @Override
  public Function2<String, ResolveLinkParams, String> get() {
    return provideUrlBuilder();
  }

  public static RemoteResolverModule_ProvideUrlBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function2<String, ResolveLinkParams, String> provideUrlBuilder() {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideUrlBuilder());
  }

  private static final class InstanceHolder {
    static final RemoteResolverModule_ProvideUrlBuilderFactory INSTANCE = new RemoteResolverModule_ProvideUrlBuilderFactory();
  }
}
