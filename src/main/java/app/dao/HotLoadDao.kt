/*
 * Room DAO that keeps the label and banner tables as whole snapshots: each insert method, inside
 * one transaction, empties its table and then writes the new list with REPLACE.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import top.renlevio.model.bean.BannerDetailBean
import top.renlevio.model.remote.LabelBean

@Dao
abstract class HotLoadDao {

    @Query("select * from label")
    abstract suspend fun getLabels(): List<LabelBean>

    @Query("delete from label")
    abstract suspend fun clearLabels()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun writeLabels(label: List<LabelBean>)

    /**
     * Clearing first drops rows missing from the new list, which REPLACE alone would leave in
     * place.
     */
    @Transaction
    open suspend fun insertLabel(label: List<LabelBean>) {
        clearLabels()
        writeLabels(label)
    }

    @Query("select * from banner")
    abstract suspend fun getBanners(): List<BannerDetailBean>

    @Query("delete from banner")
    abstract suspend fun clearBanners()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun writeBanners(label: List<BannerDetailBean>)

    @Transaction
    open suspend fun insertBanner(label: List<BannerDetailBean>) {
        clearBanners()
        writeBanners(label)
    }
}
