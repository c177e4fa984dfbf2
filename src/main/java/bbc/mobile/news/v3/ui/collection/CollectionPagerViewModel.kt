/*
 * Turns the follow manager's current followed list and its later changes into a FollowedInfo
 * LiveData holding the item list plus the index to open on. Work runs on the io scheduler, results
 * are posted to the main thread, and a list equal to the previous one is dropped. The subscription
 * lives until the ViewModel is cleared.
 */
package bbc.mobile.news.v3.ui.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.CollectionItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CollectionPagerViewModel @Inject constructor(private val followManager: FollowManager) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Starts empty, so a first emission with no followed models equals it and posts nothing.
     */
    private var followedModels: List<FollowModel> = emptyList()
    private val mutableInfo = MutableLiveData<FollowedInfo>()
    val followedInfo: LiveData<FollowedInfo> = mutableInfo

    // Returns true when the models are the same as last time, otherwise stores them and returns false
    private fun setFollowedModelsIfChanged(models: List<FollowModel>) = models == followedModels || run {
        followedModels = models
        false
    }

    fun loadFollowed(fromId: String) {
        // startWith emits the current followed set first, so observers get data before any change
        // happens.
        disposables.add(
                followManager.observeChanges()
                        .startWith(followManager.getFollowed())
                        .subscribeOn(Schedulers.io())
                        .subscribe { followed: FollowManager.Followed ->
                            followed.models.apply {
                                if (setFollowedModelsIfChanged(this)) return@subscribe
                                // indexOfFirst gives -1 when no uri matches; with uris [a, b, c],
                                // fromId b gives 1 and fromId z gives 0.
                                val selectedIndex = indexOfFirst { model -> model.uri == fromId }.coerceAtLeast(0)
                                mutableInfo.postValue(FollowedInfo(selectedIndex, map { model -> CollectionItem(model.name, model.uri) }))
                            }
                        }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    data class FollowedInfo(val position: Int, val items: List<CollectionItem>)
}
