/*
 * Loads local news items for the device location and reports the outcome as a LocalNewsState.
 * fetch(params, options) first returns PermissionDenied or LocationServicesOff at once when
 * coarse-location permission or location mode is missing. Otherwise it chains the cached location,
 * the regions for it and one item fetch per region into a single Successful list, and any error
 * becomes Unsuccessful. Only that chain's result is also pushed to mSubject, which the no-argument
 * fetch() exposes; the two early states are not.
 */
package bbc.mobile.news.v3.common.local

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings
import androidx.core.content.PermissionChecker
import bbc.mobile.news.v3.common.fetchers.Empty
import bbc.mobile.news.v3.common.fetchers.Fetcher
import bbc.mobile.news.v3.common.fetchers.ItemFetcher
import bbc.mobile.news.v3.common.util.BBCLog
import bbc.mobile.news.v3.model.app.LocalNewsModel
import bbc.mobile.news.v3.model.content.ItemContent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions

class LocalNewsFetcher(
    private val mContext: Context,
    private val mCachedLocationRepository: Repository<Empty, FetchOptions, Location>,
    private val mLocalNewsRegionRepository: Repository<Location, FetchOptions, List<LocalNewsModel>>,
    private val mItemFetcher: ItemFetcher<ItemContent>
) : Fetcher<Empty, LocalNewsState> {

    /**
     * PublishSubject replays nothing, so fetch() subscribers see only states emitted after they
     * subscribe.
     */
    private val mSubject: PublishSubject<LocalNewsState> = PublishSubject.create()

    companion object {
        val TAG: String = LocalNewsFetcher::class.java.simpleName
    }

    private fun hasLocationPermission() = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)  == PackageManager.PERMISSION_GRANTED

    override fun fetch(params: Empty, options: FetchOptions): Observable<LocalNewsState> {
        // Permission is checked before location mode, so with both missing the result is
        // PermissionDenied. In the chain, concatMap keeps items in region order, and toList emits
        // only once every fetch completes.
        return when {
            !hasLocationPermission() -> Observable.just(LocalNewsState.PermissionDenied())
            !isLocationServicesEnabled(mContext) -> Observable.just(LocalNewsState.LocationServicesOff())
            else -> mCachedLocationRepository
                .fetch(Empty.getInstance(), options)
                .flatMap { location ->
                    mLocalNewsRegionRepository.fetch(location, buildFetchOptions(options))
                }
                .concatMap { listRegions -> Observable.fromIterable(listRegions) }
                .concatMap { localNewsModel ->
                    mItemFetcher.fetch(localNewsModel.id, options)
                }
                .toList().toObservable()
                .doOnNext { listItems ->
                    BBCLog.d(TAG, "BBC regions fetched: ${listItems.size}")
                }
                .map { listItems ->
                    LocalNewsState.Successful(items = listItems) as LocalNewsState
                }
                .doOnError { t ->
                    BBCLog.e(TAG, "Location fetch failed. Error was ${t.message}")
                }
                .onErrorReturn {
                    // Any failure, whether location, region or item, drops the items already
                    // loaded and still reaches mSubject below.
                    LocalNewsState.Unsuccessful()
                }
                .doOnNext {
                    // Placed after onErrorReturn so both Successful and Unsuccessful reach fetch()
                    // subscribers.
                    mSubject.onNext(it)
                }
        }
    }

    /**
     * Only the region lookup uses these options; location and item fetches keep the caller's
     * options unchanged.
     */
    private fun buildFetchOptions(options: FetchOptions): FetchOptions {
        return FetchOptions.Builder
            .from(options)
            .maxAge(30L, TimeUnit.DAYS)
            .maxStale(30L, TimeUnit.DAYS)
            .build()
    }

    override fun fetch(): Observable<LocalNewsState> {
        return mSubject
    }

    /**
     * Returns true if location services (via GPS or Network location)
     * are available, or false if not.
     */
    private fun isLocationServicesEnabled(context: Context): Boolean {
        val locationMode: Int
        return try {
            locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting counts as location off.
            false
        }
    }
}
