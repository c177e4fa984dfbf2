/*
 * Builds QuoteCellPlugin objects for Dagger, getting a DimensionResolver from the stored provider
 * on each get() call and passing it through newInstance to the plugin's constructor.
 */
package uk.co.quarator.rubik.plugin.cell.quote;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

public final class QuoteCellPlugin_Factory implements Factory<QuoteCellPlugin> {
  private final Provider<DimensionResolver> dimensionResolverProvider;

  public QuoteCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
  }

  @Override
  public QuoteCellPlugin get() {
    // The provider is asked again on every call, so each get() returns a new plugin, and the
    // provider's binding decides whether the resolver is shared between plugins.
    return newInstance(dimensionResolverProvider.get());
  }

  public static QuoteCellPlugin_Factory create(
      Provider<DimensionResolver> dimensionResolverProvider) {
    return new QuoteCellPlugin_Factory(dimensionResolverProvider);
  }

  public static QuoteCellPlugin newInstance(DimensionResolver dimensionResolver) {
    return new QuoteCellPlugin(dimensionResolver);
  }
}
