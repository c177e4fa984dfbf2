/*
 * Declares the version 1 Room database for the metric table and exposes MetricsDao.
 */
package bbc.mobile.news.v3.common.database.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        MetricsDatabaseModel::class
    ],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun metricsDao(): MetricsDao
}
