package uk.co.quarator.chrysalis.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** Scheduling the offline sync: one periodic job on an unmetered network, however often asked. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncJobSchedulerTest {

    @Test
    fun scheduleQueuesOneUnmeteredPeriodicSync() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val background = Executors.newSingleThreadExecutor()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
        val workManager = WorkManager.getInstance(context)
        val scheduler = OfflineSyncJobScheduler(workManager)

        scheduler.schedule()
        val first = workManager.getWorkInfosForUniqueWork(OfflineSyncJobScheduler.WORK_NAME).get().single()
        scheduler.schedule()
        val infos = workManager.getWorkInfosForUniqueWork(OfflineSyncJobScheduler.WORK_NAME).get()

        assertEquals(listOf(first.id), infos.map { it.id })
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)
        assertEquals(NetworkType.UNMETERED, infos.single().constraints.requiredNetworkType)
        assertEquals(6 * 60 * 60 * 1000L, infos.single().periodicityInfo?.repeatIntervalMillis)
    }
}
