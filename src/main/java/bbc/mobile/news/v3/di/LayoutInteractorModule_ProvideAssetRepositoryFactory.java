/*
 * Supplies a Repository that maps String keys to LayoutResponse with NoOptions. It calls
 * provideAssetRepository on a LayoutInteractorModule instance, passing a Context and a
 * LayoutResponse deserialiser. Unlike the factories above that use a module's INSTANCE, this one
 * must be given the module object. It keeps that object and passes it to the static method on each
 * get().
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class LayoutInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, LayoutResponse>> {
  /**
   * The module instance comes from the component and is stored without a null check; a null would
   * only surface as a NullPointerException when get() calls through it.
   */
  private final LayoutInteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider;

  public LayoutInteractorModule_ProvideAssetRepositoryFactory(LayoutInteractorModule module,
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, LayoutResponse> get() {
    // The context and deserialiser providers are resolved anew on each call, so every get() asks
    // the module for a repository again.
    return provideAssetRepository(module, contextProvider.get(), deserialiserProvider.get());
  }

  public static LayoutInteractorModule_ProvideAssetRepositoryFactory create(
      LayoutInteractorModule module, Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider) {
    return new LayoutInteractorModule_ProvideAssetRepositoryFactory(module, contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, LayoutResponse> provideAssetRepository(
      LayoutInteractorModule instance, Context context,
      Repository.Deserialiser<LayoutResponse> deserialiser) {
    // A null repository from the module is turned into a NullPointerException here rather than
    // handed back to the caller.
    return Preconditions.checkNotNull(instance.provideAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
