/*
 * Turns follow changes for one FollowModel into screen states for a news index. bindFollowModel
 * must run before follow or unfollow because it sets followModel. It streams the followed set on
 * the io scheduler, caches it and maps the menu items into Followed or Unfollowed. follow() emits
 * MaxFollowed instead of adding when the cached set is full.
 */
package bbc.mobile.news.v3.ui.index

import androidx.lifecycle.ViewModel
import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.prompt.PromptManager
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate.IndexMenuItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class NewsIndexViewModel @Inject constructor(
        private val followManager: FollowManager,
        private val promptManager: PromptManager,
        private val menuDelegate: NewsIndexMenuDelegate
) : ViewModel() {

    /**
     * MaxFollowed has no menu items and is emitted only when follow() refuses to add.
     */
    sealed class IndexState {
        data class Followed(val menuItems: List<NewsIndexMenuDelegate.IndexMenuItem>) : IndexState()
        data class Unfollowed(val menuItems: List<NewsIndexMenuDelegate.IndexMenuItem>) : IndexState()
        object MaxFollowed : IndexState()
    }

    lateinit var followModel: FollowModel
    /**
     * Written from the io stream in doOnNext and read by follow() on the caller's thread, so it is
     * marked volatile.
     */
    @Volatile
    private var followed: FollowManager.Followed? = null

    /**
     * Serialized because both the io stream and follow() call onNext; as a BehaviorSubject it
     * replays the latest state to new observers.
     */
    private val stateSubject: Subject<IndexState> = BehaviorSubject.create<IndexState>().toSerialized()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun getIndexState(): Subject<IndexState> = stateSubject

    fun follow() {
        // A null value (no set received yet) is not equal to false, so the add goes ahead; only an
        // explicit false blocks it.
        if (followed?.canAddOne() == false) {
            stateSubject.onNext(IndexState.MaxFollowed)
            return
        }
        followManager.add(followModel)
        promptManager.markPromptShown("hintAddCollection", false)
    }

    fun unfollow() {
        followManager.remove(followModel)
    }

    fun bindFollowModel(followModel: FollowModel, visible: Boolean) {
        this.followModel = followModel
        // startWith emits the current set at once, before any change arrives; switchMap drops an
        // older menu lookup when a newer set arrives.
        val menuItems = followManager.observeChanges()
                .startWith(followManager.getFollowed())
                .doOnNext { followed = it }
                .switchMap { menuDelegate.getVisibleMenuItems(visible, followModel.uri, it) }
                .subscribeOn(Schedulers.io())

        // Disposes the previous binding's stream so a rebind does not leave two streams emitting
        // states.
        disposables.clear()
        disposables.add(menuItems
                .subscribe(::onIndexStateChanged))
    }

    private fun onIndexStateChanged(items: List<IndexMenuItem>) {
        // A Follow item means the model is not followed yet, e.g. items [Follow] give
        // Unfollowed([Follow]).
        val state: IndexState = if (items.contains(IndexMenuItem.Follow)) {
            IndexState.Unfollowed(items)
        } else {
            IndexState.Followed(items)
        }
        stateSubject.onNext(state)
    }
}
