/*
 * Maps one row of the Room table "metric", indexed but not unique on key, with value, timestamp,
 * count and size columns.
 */
package bbc.mobile.news.v3.common.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "metric",
    indices = [
        Index(value = ["key"])
    ]
)
class MetricsDatabaseModel {

    /**
     * Leave at 0 on insert so Room generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "key")
    var key: String? = null

    @ColumnInfo(name = "value")
    var value: String? = null

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0

    @ColumnInfo(name = "count")
    var count: Int = 0

    @ColumnInfo(name = "size")
    var size: Int = 0
}
