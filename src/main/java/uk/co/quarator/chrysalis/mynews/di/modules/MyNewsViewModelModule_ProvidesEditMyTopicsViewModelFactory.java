/*
 * Builds the EditMyTopicsViewModel from seven collaborators: the follow provider, UAS service,
 * follows state manager, search provider, a data source combiner, the pager fragment provider and
 * Android Resources. The constructor stores one provider per collaborator. get resolves them all
 * in parameter order and passes them to the static providesEditMyTopicsViewModel, which calls
 * MyNewsViewModelModule.INSTANCE and rejects a null result. The output type is the input of
 * MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel;
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService;
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider;
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager;
import uk.co.quarator.android.editmytopics.search.SearchProvider;
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider;
import uk.co.quarator.android.editmytopics.uas.UASService;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory implements Factory<EditMyTopicsViewModel> {
  // Three of these providers carry types made elsewhere in this package:
  // EditMyTopicsFollowProvider by MyNewsModule_ProvideFollowProviderFactory, UASService by
  // MyNewsModule_ProvideUASServiceFactory and SearchProvider by
  // MyNewsModule_ProvideSearchProviderFactory.
  public final Provider<EditMyTopicsFollowProvider> editMyTopicsFollowProviderProvider;

  public final Provider<UASService> uasServiceProvider;

  public final Provider<FollowsStateManager> followsStateManagerProvider;

  public final Provider<SearchProvider> searchProviderProvider;

  public final Provider<CombineDataSourceService> combineDataSourceServiceProvider;

  public final Provider<EditMyTopicsPagerFragmentProvider> editMyTopicsPagerFragmentProviderProvider;

  // Resources is passed straight to the module; this class never reads from it.
  public final Provider<Resources> resourcesProvider;

  public MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory(
      Provider<EditMyTopicsFollowProvider> editMyTopicsFollowProviderProvider,
      Provider<UASService> uasServiceProvider,
      Provider<FollowsStateManager> followsStateManagerProvider,
      Provider<SearchProvider> searchProviderProvider,
      Provider<CombineDataSourceService> combineDataSourceServiceProvider,
      Provider<EditMyTopicsPagerFragmentProvider> editMyTopicsPagerFragmentProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.editMyTopicsFollowProviderProvider = editMyTopicsFollowProviderProvider;
    this.uasServiceProvider = uasServiceProvider;
    this.followsStateManagerProvider = followsStateManagerProvider;
    this.searchProviderProvider = searchProviderProvider;
    this.combineDataSourceServiceProvider = combineDataSourceServiceProvider;
    this.editMyTopicsPagerFragmentProviderProvider = editMyTopicsPagerFragmentProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EditMyTopicsViewModel get() {
    // Each call resolves all seven providers, left to right, before the module runs. If any
    // provider throws, the view model is not built and the later providers are not asked. No view
    // model is cached, so two calls produce two module invocations.
    return providesEditMyTopicsViewModel(editMyTopicsFollowProviderProvider.get(), uasServiceProvider.get(), followsStateManagerProvider.get(), searchProviderProvider.get(), combineDataSourceServiceProvider.get(), editMyTopicsPagerFragmentProviderProvider.get(), resourcesProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory create(
      Provider<EditMyTopicsFollowProvider> editMyTopicsFollowProviderProvider,
      Provider<UASService> uasServiceProvider,
      Provider<FollowsStateManager> followsStateManagerProvider,
      Provider<SearchProvider> searchProviderProvider,
      Provider<CombineDataSourceService> combineDataSourceServiceProvider,
      Provider<EditMyTopicsPagerFragmentProvider> editMyTopicsPagerFragmentProviderProvider,
      Provider<Resources> resourcesProvider) {
    // create adds nothing to the constructor. Providers are stored unchecked, so a null one is
    // found only when get dereferences it.
    return new MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory(editMyTopicsFollowProviderProvider, uasServiceProvider, followsStateManagerProvider, searchProviderProvider, combineDataSourceServiceProvider, editMyTopicsPagerFragmentProviderProvider, resourcesProvider);
  }

  public static EditMyTopicsViewModel providesEditMyTopicsViewModel(
      EditMyTopicsFollowProvider editMyTopicsFollowProvider, UASService uasService,
      FollowsStateManager followsStateManager, SearchProvider searchProvider,
      CombineDataSourceService combineDataSourceService,
      EditMyTopicsPagerFragmentProvider editMyTopicsPagerFragmentProvider, Resources resources) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so code
    // receiving this type never gets a null view model from here.
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesEditMyTopicsViewModel(editMyTopicsFollowProvider, uasService, followsStateManager, searchProvider, combineDataSourceService, editMyTopicsPagerFragmentProvider, resources));
  }
}
