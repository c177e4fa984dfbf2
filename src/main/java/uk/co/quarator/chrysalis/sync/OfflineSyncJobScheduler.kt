package uk.co.quarator.chrysalis.sync

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import uk.co.quarator.chrysalis.sync.worker.OfflineSyncWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Schedules the periodic offline sync: one unique job, run while the device is on an unmetered
 * network and its battery is not low. Scheduling again keeps the job already queued.
 */
class OfflineSyncJobScheduler @Inject constructor(private val workManager: WorkManager) {

    fun schedule() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresBatteryNotLow(true)
            .build()
        val request = PeriodicWorkRequestBuilder<OfflineSyncWorker>(SYNC_INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    companion object {
        const val WORK_NAME = "offline_sync"
        private const val SYNC_INTERVAL_HOURS = 6L
    }
}
