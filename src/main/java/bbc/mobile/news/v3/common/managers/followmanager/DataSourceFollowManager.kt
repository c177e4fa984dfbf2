/*
 * Keeps the followed list in memory in order. It loads the list once from the data source, with
 * topic overrides applied, and writes the whole list back after each change. The first load is
 * lazy and cached. getFollowed, and any change requested before the load finishes, subscribe to
 * that load, and those changes are rerun once it lands. Each successful change starts a save on an
 * io thread and pushes a fresh snapshot to observeChanges subscribers.
 */
package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.managers.FollowedImpl
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider
import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

internal class DataSourceFollowManager(
        private val dataSource: DataSource,
        private val config: AppConfigurationProvider,
        private val topicOverrideApplier: Overrider
) : FollowManager {

    /**
     * Subscribers get only snapshots published after they subscribe, never the current state.
     */
    private val updates = PublishSubject.create<FollowManager.Followed>()

    /**
     * The LinkedHashSet keeps order for move and silently skips models that are equal to ones
     * already present.
     */
    private val followed = LinkedHashSet<FollowModel>()

    private val initialised = AtomicBoolean(false)

    private val dataLoader: Observable<List<FollowModel>> by lazy {
        // If the overridden load fails, it falls back to a plain load. cache() runs the upstream
        // once and replays its result to later subscribers, including deferred changes.
        topicOverrideApplier.applyOverrides(dataSource.load())
                .onErrorResumeNext(dataSource.load())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer {
                    // These steps run before any subscriber sees the list, so deferred changes
                    // find followed already filled and initialised set.
                    followed.clear()
                    followed.addAll(it)
                    initialised.set(true)
                })
                .cache()
    }

    private val dataFlusher: Completable by lazy {
        // defer copies followed at each subscription, so each flush saves the list as it is then,
        // not as it was when this Completable was built.
        Completable.defer(Callable { dataSource.save(ArrayList(followed)) }).subscribeOn(Schedulers.io())
    }

    override fun observeChanges(): Observable<FollowManager.Followed> = updates

    override fun getFollowed(): Observable<FollowManager.Followed> {
        return Observable.defer<FollowManager.Followed> {
            // Before loading, the snapshot comes from the loaded list. Afterwards it comes from a
            // copy of followed, so later changes don't alter a snapshot already handed out.
            if (!initialised.get()) {
                dataLoader.map {
                    createFollowed(it)
                }
            } else {
                Observable.just(createFollowed(ArrayList(followed)))
            }
        }
    }

    override fun add(collection: FollowModel) {
        synchronized(this) {
            // A deferred call reruns this same method after the load, when this check returns
            // false.
            if (deferUntilLoaded { add(collection) }) return
            // set.add returns false for a duplicate, so nothing is saved or published.
            if (followed.add(collection)) {
                flush()
                publishChanges()
            }
        }
    }

    override fun remove(collection: FollowModel) {
        synchronized(this) {
            if (deferUntilLoaded { remove(collection) }) return
            if (followed.remove(collection)) {
                flush()
                publishChanges()
            }
        }
    }


    override fun addAll(collections: List<FollowModel>) {
        synchronized(this) {
            if (deferUntilLoaded { addAll(collections) }) return
            if (followed.addAll(collections)) {
                flush()
                publishChanges()
            }
        }
    }

    override fun move(oldPos: Int, newPos: Int) {
        if (deferUntilLoaded { move(oldPos, newPos) }) return
        // For example, with [A,B,C], move(0,2) removes A to leave [B,C], then inserts it at index
        // 2, giving [B,C,A].
        if (followed.isNotEmpty() && oldPos < followed.size) {
            synchronized(this) {
                val copy = ArrayList(followed)
                val migrated = copy.removeAt(oldPos)
                // A target past the end appends the item
                if (newPos > copy.size) {
                    copy.add(migrated)
                } else {
                    copy.add(newPos, migrated)
                }
                // A LinkedHashSet can't reorder in place, so the set is rebuilt from the reordered
                // copy.
                followed.clear()
                followed.addAll(copy)
                flush()
                publishChanges()
            }
        }
    }

    override fun replaceAll(list: ArrayList<FollowModel>) {
        synchronized(this) {
            if (deferUntilLoaded { replaceAll(list) }) return
            // Unlike add, this always saves and publishes, even when list matches the current
            // contents; any duplicates in list collapse to one.
            followed.clear()
            followed.addAll(list)
            flush()
            publishChanges()
        }
    }

    // Without a configured maximum there is no limit
    private fun createFollowed(list: List<FollowModel>): FollowManager.Followed =
            FollowedImpl(list, config.maxTopicsFollowed ?: Int.MAX_VALUE)

    /**
     * Before the first load has landed, starts it and returns true: [change] is made once the
     * loaded list is in the cache, so it is neither made on an empty cache nor dropped by the load.
     */
    private fun deferUntilLoaded(change: () -> Unit): Boolean {
        if (!initialised.get()) {
            // Each deferred call adds its own subscriber. cache() keeps a single load and delivers
            // its list to each subscriber, which then reruns the change.
            dataLoader.subscribe(Consumer { change() })
            return true
        }
        return false
    }

    private fun flush() {
        dataFlusher.subscribe()
    }

    private fun publishChanges() {
        // A copy is published so a subscriber's snapshot stays fixed as followed keeps changing.
        updates.onNext(createFollowed(ArrayList(followed)))
    }
}
