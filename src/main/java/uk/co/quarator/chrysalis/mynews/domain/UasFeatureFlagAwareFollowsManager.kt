package uk.co.quarator.chrysalis.mynews.domain

import featureflag.FeatureDisabledException
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow

/**
 * Wraps [FollowsManager] to disable interactions with UAS if `myNewsUasActivityEnabled` in the app config is `false`.
 * If feature is disabled all call will return `Result.failure`.
 */
class UasFeatureFlagAwareFollowsManager(
    private val appConfigUseCase: AppConfigUseCase,
    private val wrappedFollowsManager: FollowsManager
) : FollowsManager {

    /**
     * Adds a [UASFollow] for the user
     */
    override suspend fun addFollow(follow: UASFollow): Result<UASFollow> = if (appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
        // The flag is read again on every call, so a config refresh takes effect on the next call
        // without rebuilding this wrapper.
        wrappedFollowsManager.addFollow(follow)
    } else {
        // The wrapped manager is never reached here; the exception is returned inside the Result,
        // not thrown, so callers only see it by checking the failure.
        Result.failure(FeatureDisabledException())
    }

    /**
     * Adds a list of [UASFollow] for the user
     */
    override suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>> = if (appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
        wrappedFollowsManager.addFollows(follows)
    } else {
        // A disabled flag rejects the whole list; no follow in it is passed on.
        Result.failure(FeatureDisabledException())
    }

    /**
     * Returns the user's current followed items
     */
    override suspend fun fetchFollows(): Result<List<UASFollow>> = if (appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
        wrappedFollowsManager.fetchFollows()
    } else {
        Result.failure(FeatureDisabledException())
    }

    /**
     * Returns the user's current followed items for the given list of [UASFilter]
     */
    override suspend fun fetchFollows(filters: List<UASFilter>): Result<List<UASFollow>> = if (appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
        wrappedFollowsManager.fetchFollows(filters)
    } else {
        Result.failure(FeatureDisabledException())
    }

    /**
     * Removes a [UASFollow] for the user
     */
    override suspend fun removeFollow(follow: UASFollow): Result<UASFollow> = if (appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
        wrappedFollowsManager.removeFollow(follow)
    } else {
        Result.failure(FeatureDisabledException())
    }
}
