package uk.co.quarator.chrysalis.mynews.di.modules

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel

/**
 * My News' view models in the view-model map: the edit-my-topics model (on the followed topics,
 * follows saved through the activity service, search) and the app-core My News model; and the
 * edit screen's view-model factory.
 */
@Module
object MyNewsViewModelModule {

    // Internal, as the follows state manager and data source service are internal to edit-my-topics;
    // the JVM name stays the one the generated factory calls.
    @Provides
    @JvmName("providesEditMyTopicsViewModel")
    internal fun providesEditMyTopicsViewModel(
        @Named("FOLLOWING") editMyTopicsFollowProvider: EditMyTopicsFollowProvider,
        uasService: UASService,
        followsStateManager: FollowsStateManager,
        searchProvider: SearchProvider,
        combineDataSourceService: CombineDataSourceService,
        editMyTopicsPagerFragmentProvider: EditMyTopicsPagerFragmentProvider,
        resources: Resources,
    ): EditMyTopicsViewModel = EditMyTopicsViewModel(
        editMyTopicsFollowProvider,
        uasService,
        followsStateManager,
        searchProvider,
        combineDataSourceService,
        editMyTopicsPagerFragmentProvider,
        resources,
    )

    @Provides
    @IntoMap
    @ClassKey(EditMyTopicsViewModel::class)
    fun providesEditMyTopicsViewModelMap(editMyTopicsViewModel: EditMyTopicsViewModel): ViewModel = editMyTopicsViewModel

    @Provides
    @IntoMap
    @ClassKey(MyNewsAppCoreViewModel::class)
    fun providesMyNewsAppCoreViewModelMap(myNewsAppCoreViewModel: MyNewsAppCoreViewModel): ViewModel = myNewsAppCoreViewModel

    @Provides
    @Reusable
    @Named("EditMyTopics")
    fun providesEditMyTopicsViewModelFactory(
        viewModelMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelFactory = ViewModelFactory(viewModelMap)
}
