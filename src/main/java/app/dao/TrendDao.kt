package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import top.renlevio.model.bean.TrendDetailBean
import app.model.TrendType

@Dao
abstract class TrendDao {

    @Insert
    abstract suspend fun insertTrendEntities(entities: List<TrendType>)

    @Query("DELETE from trend_type WHERE type = :type")
    abstract suspend fun deleteTrendsOfType(type: Int)

    /**
     * Deletes the trends linked to this type; runs before their links are deleted.
     */
    @Query("DELETE from trend WHERE trend_id IN (SELECT trend_id FROM trend_type WHERE type = :type)")
    abstract suspend fun deleteOldTrends(type: Int)

    /**
     * After both deletes, no trend rows of this type remain.
     */
    @Transaction
    open suspend fun deleteTrendByType(type: Int) {
        deleteOldTrends(type)
        deleteTrendsOfType(type)
    }

    /**
     * Only trends linked to this type in trend_type are returned.
     */
    @Query("SELECT * FROM trend WHERE trend_id IN (SELECT trend_id FROM trend_type WHERE type = :type)")
    abstract suspend fun getTrendsOfType(type: Int): List<TrendDetailBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun clearTrendDetails(trends: List<TrendDetailBean>)

    /**
     * The whole replacement is one transaction, so a failure leaves the previous list intact.
     */
    @Transaction
    open suspend fun insertTrend(trends: List<TrendDetailBean>, type: Int) {
        deleteTrendByType(type)
        clearTrendDetails(trends)
        // One link row per trend, in the given order; mask 1 leaves id 0 for SQLite to assign.
        val entities = trends.map {
            TrendType(0L, type, it.trendId, 1)
        }
        insertTrendEntities(entities)
    }
}
