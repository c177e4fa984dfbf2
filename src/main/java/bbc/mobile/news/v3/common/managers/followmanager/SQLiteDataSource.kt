package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.common.database.DatabaseManager
import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SQLiteDataSource(private val databaseManager: DatabaseManager) : DataSource {
    /**
     * databaseManager.followedTopics is read when load() is called, not on subscription, because just
     * wraps an already computed value.
     */
    override fun load(): Observable<List<FollowModel>> = Observable.just(databaseManager.followedTopics)

    override fun save(followModels: List<FollowModel>): Completable {
        return Single.just(followModels)
                .map(Function { followed ->
                    databaseManager.setFollowedTopics(followed)
                }).toCompletable()
    }
}
