/*
 * Runs the offline data sync as a WorkManager job on the IO dispatcher; the use case's result
 * becomes the worker's Result.
 */
package uk.co.quarator.chrysalis.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import uk.co.quarator.chrysalis.sync.usecase.OfflineSyncUseCase

class OfflineSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncUseCase: OfflineSyncUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO + Job()) {
            // The returned value decides whether WorkManager records success, retry or failure.
            syncUseCase.syncOfflineData()
        }
    }
}
