/*
 * Caches trend lists per list type: trend_detail holds the trend contents, while trend rows link a
 * trend_id to a list type and page. insertTrend, in one transaction, removes the type's link rows,
 * upserts the details and adds new link rows; getTrendsOfType joins both tables back, ordered by
 * page, then newest updated_time first.
 */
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

    @Query("delete from trend where trend_list_type = :type")
    abstract suspend fun deleteTrendsOfType(type: Int)

    /**
     * 只保留第一页数据
     */
    @Query("delete from trend where trend_list_type = :type and page != 1")
    abstract suspend fun deleteOldTrends(type: Int)

    /**
     * The first query removes the type's rows not on page 1 and the second removes the rest, so
     * afterwards the type has no link rows.
     */
    @Transaction
    open suspend fun deleteTrendByType(type: Int) {
        deleteOldTrends(type)
        deleteTrendsOfType(type)
    }

    @Query(
            "select * from trend" +
                    " inner join trend_detail on trend_detail.trend_id = trend.trend_id" +
                    " where trend_list_type = :type" +
                    " order by trend.page asc, trend_detail.updated_time desc"
    )
    @Transaction
    abstract suspend fun getTrendsOfType(type: Int): List<TrendDetailBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTrendDetails(trends: List<TrendDetailBean>)

    @Transaction
    open suspend fun insertTrend(trends: List<TrendDetailBean>, type: Int) {
        deleteTrendByType(type)
        insertTrendDetails(trends)
        // Every new link row is tagged page 1 with id 0L; trend_detail rows are never deleted
        // here, only overwritten on conflict.
        val entities = trends.map {
            TrendType(0L, type, it.trendId, 1)
        }
        insertTrendEntities(entities)
    }
}
