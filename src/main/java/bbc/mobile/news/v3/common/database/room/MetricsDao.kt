/*
 * Reads metric rows by key or all at once, and inserts new rows.
 */
package bbc.mobile.news.v3.common.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MetricsDao {

    /**
     * The key index isn't unique, so only one of several matching rows comes back.
     */
    @Query("SELECT * FROM 'metric' WHERE `key` = :key")
    fun findByKey(key: String): MetricsDatabaseModel?

    @Query("SELECT * FROM 'metric'")
    fun getAll(): List<MetricsDatabaseModel>

    @Insert
    fun insert(metricsDbItem: MetricsDatabaseModel)
}
