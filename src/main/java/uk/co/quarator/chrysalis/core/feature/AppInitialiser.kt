/*
 * Runs app start-up and foreground checks. initialise() registers the class with the process
 * lifecycle, loads remote config, and applies Optimizely, dark mode, analytics and the Rx error
 * handler. Whenever the process starts, onStart() either sends the user to the force-update screen
 * or starts segmentation and offline sync. Those two jobs share remoteConfigUpdated, so neither
 * runs until remote config has first been reset to defaults or fetched and activated.
 */
package uk.co.quarator.chrysalis.core.feature

import android.content.Context
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import io.reactivex.disposables.SerialDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity
import uk.co.quarator.chrysalis.core.launchTaskStackWithActivityOf
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat
import uk.co.quarator.nswapps.corearch.stats.chartbeat.Config

/**
 * A singleton, so the subject and disposable below live for the whole process and are shared by
 * every onStart.
 */
@Singleton
@Keep
class AppInitialiser @Inject constructor(
    private val offlineSyncScheduler: OfflineSyncJobScheduler,
    private val preferencesRepository: PreferencesRepository,
    private val remoteConfig: FirebaseRemoteConfig,
    private val trackingService: TrackingService,
    private val segmentationUseCase: SegmentationUseCase,
    private val chartBeatDelegate: ChartBeat,
    private val optimizelyService: OptimizelyService,
    private val context: Context,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val rxScheduler: RxJavaScheduler,
    private val appInfo: AppInfo
) : DefaultLifecycleObserver {

    /**
     * Completes once; any later onSuccess is ignored, and anyone who subscribes after that gets
     * Unit at once.
     */
    private val remoteConfigUpdated: SingleSubject<Unit> = SingleSubject.create()
    /**
     * Holds only the latest segmentation subscription; set() disposes the previous one, so
     * repeated onStart calls never stack fetches.
     */
    private val disposable = SerialDisposable()

    private fun fetchAndStoreAudienceSegment() {
        // The segmentation call only begins after remoteConfigUpdated has succeeded, so it reads
        // activated or default config values.
        val completable = remoteConfigUpdated.flatMapCompletable { segmentationUseCase.getAudienceSegmentation() }
            .subscribeOn(rxScheduler.io())
        disposable.set(completable.doOnError { Timber.e(it, "getAudienceSegmentation error") }.subscribe())
    }

    /**
     * `default` is an XML resource of bundled defaults, applied only on the first launch after an
     * upgrade.
     */
    private fun fetchRemoteConfig(default: Int) {
        val remoteConfigAppVersion = preferencesRepository.getRemoteConfigAppVersion()
        val versionCode = appInfo.versionCode
        // Example: stored version 41 and versionCode 42 leads to a reset, defaults, emit, refetch
        // and storing 42; a second launch at 42 only refetches.
        if (versionCode > remoteConfigAppVersion) {
            // After an app update, reset remote config to the bundled defaults
            runBlocking {
                remoteConfig.reset().await()
                remoteConfig.setDefaultsAsync(default).await()
            }
            // Emits now so segmentation and sync can go ahead on defaults without waiting for the
            // network fetch.
            remoteConfigUpdated.onSuccess(Unit)
            refetchRemoteConfig()
            // Saved as soon as the refetch starts, not when it succeeds.
            preferencesRepository.setRemoteConfigAppVersion(versionCode)
        } else {
            refetchRemoteConfig()
        }
    }

    private fun initialiseAnalytics() {
        if (preferencesRepository.isAnalyticsEnabled()) {
            trackingService.setEnabled(true)
        } else {
            trackingService.setEnabled(false)
        }
    }

    private fun initialiseChartBeat() {
        val analyticsEnabled = preferencesRepository.isAnalyticsEnabled()
        // Tracking starts or stops on each initialise, following the stored analytics preference.
        val config = Config("CHARTBEAT_ACCOUNT_ID", "publisher.example", false)
        if (analyticsEnabled) {
            chartBeatDelegate.startTracker(context, config)
        } else {
            chartBeatDelegate.stopTracker()
        }
    }

    private fun initialiseOptimizely() {
        optimizelyService.init(context.applicationContext)
    }

    private fun initialiseRxGlobalErrorConsumer() {
        // Undelivered Rx errors are logged instead of reaching RxJava's default handling.
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
    }

    private fun refetchRemoteConfig() {
        // Asynchronous; if the fetch fails, the subject is not completed here.
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            //This will trigger any subscribers mapping calls for getting segmentation.
            remoteConfigUpdated.onSuccess(Unit)
        }
    }

    private fun registerRealTimeRemoteConfigListener() {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            // Fetched real-time updates only take effect once activated.
            override fun onUpdate(configUpdate: ConfigUpdate) { remoteConfig.activate() }

            override fun onError(error: FirebaseRemoteConfigException) {}
        })
    }

    private fun setAppDarkMode() {
        AppCompatDelegate.setDefaultNightMode(preferencesRepository.darkModePreference)
    }

    private fun triggerOfflineSync() {
        // Unlike segmentation, this subscription is not kept in `disposable`, so cleanup() leaves
        // it alone.
        remoteConfigUpdated.doAfterSuccess { offlineSyncScheduler.schedule() }
            .subscribeOn(rxScheduler.io())
            .subscribe()
    }

    fun cleanup() {
        disposable.dispose()
        // After this, foreground starts no longer run the force-update check.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    @JvmOverloads
    fun initialise(default: Int = R.xml.default_remote_config_values) {
        // Registered first, so the lifecycle callbacks in onStart are tied to this instance.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchRemoteConfig(default)
        initialiseOptimizely()
        registerRealTimeRemoteConfigListener()
        setAppDarkMode()


        initialiseAnalytics()
        initialiseChartBeat()
        initialiseRxGlobalErrorConsumer()
    }

    /**
     * Called each time the app process comes to the foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        forceUpdateUseCase.checkForForceUpdate { isUpdateNeeded ->
            if (isUpdateNeeded) {
                // On the update path, segmentation and offline sync are skipped for this start.
                launchTaskStackWithActivityOf(context, ForceAppUpdateActivity::class.java)
            } else {
                fetchAndStoreAudienceSegment()
                triggerOfflineSync()
            }
        }
    }
}
