/*
 * Lets WorkManager construct OfflineSyncWorker with dependencies that reflection cannot supply,
 * passing the sync use case into the worker's constructor.
 */
package uk.co.quarator.chrysalis.sync.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.worker.SyncFeedUrlsProvider
import uk.co.quarator.chrysalis.sync.usecase.OfflineSyncUseCase
import uk.co.quarator.chrysalis.sync.worker.OfflineSyncWorker

/**
 * Makes the [OfflineSyncWorker] with its sync use case; other workers are left to the next
 * factory (null).
 */
class OfflineSyncWorkerFactory(
    private val fetchContentUseCase: FetchBusinessResponseUseCase,
    private val syncFeedUrlsProvider: SyncFeedUrlsProvider,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        // Matches on the fully qualified class name that WorkManager recorded. A fresh
        // OfflineSyncUseCase is built for each worker, and getUrls is passed as a bound reference,
        // so the feed urls are read when the use case calls it, not here.
        OfflineSyncWorker::class.java.name -> OfflineSyncWorker(
            appContext,
            workerParameters,
            OfflineSyncUseCase(fetchContentUseCase, syncFeedUrlsProvider::getUrls),
        )
        else -> null
    }
}
