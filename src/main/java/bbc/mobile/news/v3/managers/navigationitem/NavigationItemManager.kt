/*
 * Builds the navigation drawer's item list from the "navigation" feature flag and the default
 * content list, then broadcasts each result. Whenever both sources have a value, the flag is
 * stored in featureEnabled and policy units are created. The local news and handrail units are
 * added when the flag is off. Every unit's items load on io threads and are gathered into one
 * NavigationUIItem. Each FollowManager change reruns this chain, and every result is also pushed
 * into the subject behind getNavigationUIItems. Failures are logged and end the load with no item.
 */
package bbc.mobile.news.v3.managers.navigationitem

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.provider.DefaultContentProvider
import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.common.util.BBCLog
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel
import bbc.mobile.news.v3.model.app.PolicyModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class NavigationItemManager(private val defaultContentProvider: DefaultContentProvider,
                            private val navigationUnitFactory: NavigationUnitFactory,
                            private val followManager: FollowManager,
                            private val policyFeatureSetProvider: FeatureSetProvider) {

    /**
     * Holds only the follow-change subscription made in init; dispose clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Hot subject with no replay, so subscribers to getNavigationUIItems see only results produced
     * after they subscribe.
     */
    private val navigationUIItemListener: PublishSubject<NavigationUIItem> = PublishSubject.create()
    /**
     * toList emits only once the upstream completes, so a result appears after both sources and
     * every unit's items finish. share lets concurrent subscribers use one run, while a subscriber
     * arriving after completion starts a fresh load.
     */
    private val navigationUIItemObservable = loadNavigationUnits()
            .flatMapIterable { navigationItems -> navigationItems }
            // Eager, so the units load side by side and their items keep the units' (the policy's) order.
            .concatMapEager { navigationUnit -> navigationUnit.observeItems().subscribeOn(Schedulers.io()) }
            .toList()
            .map { toNavigationUIItem(it) }
            .toObservable()
            .doOnNext { navigationUIItemListener.onNext(it) }
            .onErrorResumeNext { throwable: Throwable ->
                BBCLog.e(TAG, String.format("Failed to fetch navigation items.  Error was %s", throwable.message))
                // Swallowing the error here keeps the concatMap in init alive for later follow
                // changes.
                Observable.empty<NavigationUIItem>()
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()
    /**
     * Written for each combined emission before its units are built, then read again when the UI
     * item is made.
     */
    private var featureEnabled: Boolean = false
    /**
     * One unit for every load, so the state handed to it (setState) holds for the loads that follow.
     */
    private val localNews: NavigationUnitFactory.LocalNewsUnit = navigationUnitFactory.createLocalNewsUnit()
    /**
     * Read once at construction, so every NavigationUIItem carries the same starting section.
     */
    private val defaultSectionId = defaultContentProvider.startingContent


    /**
     * Placed after the fields so localNews and defaultSectionId are set before any load runs.
     * concatMap waits for one load to finish before starting the next.
     */
    init {
        disposables.add(followManager.observeChanges()
                .concatMap { navigationUIItemObservable }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe())
    }

    /**
     * Completing the subject ends getNavigationUIItems streams, and clearing stops reloads on
     * follow changes.
     */
    fun dispose() {
        navigationUIItemListener.onComplete()
        disposables.clear()
    }

    val getNavigationUIItems: Observable<NavigationUIItem>
        get() =  navigationUIItemListener.observeOn(AndroidSchedulers.mainThread())

    /**
     * Subscribing here starts a load or joins a running one, and its result also reaches
     * getNavigationUIItems.
     */
    fun getNavigationUIItemObservable(): Observable<NavigationUIItem> {
        return navigationUIItemObservable
    }

    fun getLocalNews(): NavigationUnitFactory.LocalNewsUnit {
        return localNews
    }

    private fun loadNavigationUnits(): Observable<List<NavigationUnit>> {
        val policySource: Observable<PolicyModel.Feature> = policyFeatureSetProvider.observeFeature("navigation")
        val contentSource: Observable<List<PolicyModel.DefaultContent.Content>> = defaultContentProvider.observeDefaultContents()

        // After both sources have emitted once, either one emitting again rebuilds the whole unit
        // list.
        return Observables.combineLatest(policySource, contentSource)
                .doOnNext { p -> featureEnabled = p.first.isEnabled }
                .map { createNavigationUnits(it.second) }
    }

    private fun createNavigationUnits(defaultContents: List<PolicyModel.DefaultContent.Content>): List<NavigationUnit> {
        val navigationUnits = mutableListOf<NavigationUnit>()
        val policyItems = PolicyItemCreator(defaultContents, navigationUnitFactory).units
        navigationUnits.addAll(policyItems)

        // The LocalNewsUnit and HandRailUnit are only added when policy mode is 'enabled=false'
        if (!featureEnabled) {
            // Reuses the same instance every time, while the handrail unit is created anew for
            // each load.
            navigationUnits.add(localNews)
            val handRail = navigationUnitFactory.createHandrailUnit()
            navigationUnits.add(handRail)
        }
        return navigationUnits
    }

    private fun toNavigationUIItem(navigationModels: List<NavDrawerItemModel>): NavigationUIItem{
        return NavigationUIItem(navigationModels, defaultSectionId, featureEnabled)
    }

    companion object {
        val TAG: String = NavigationItemManager::class.java.simpleName
    }
}
