/*
 * Room database for the listed bean entities, with six abstract DAO getters whose implementations
 * Room generates. The companion builds one shared instance eagerly from the application context.
 * Its file name carries the current user id, so each user id gets its own database file.
 */
package top.renlevio.model.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao.ActivityDao
import app.dao.HotLoadDao
import app.dao.NewsDao
import app.dao.PlaceholderDao
import app.dao.TrendDao
import app.dao.UserDao
import app.model.TrendType
import app.repo.coroutine.UserRepo
import top.renlevio.base.UFlyApplication
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.bean.BannerDetailBean
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.bean.TeamBean
import top.renlevio.model.bean.TrendDetailBean
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.LabelBean

@Database(
    entities = [
        UserBean::class,
        NewsBean::class,
        ActivityBean::class,
        TeamBean::class,
        TrendDetailBean::class,
        TrendType::class,
        BannerDetailBean::class,
        LabelBean::class
    ],
    version = 8,
    exportSchema = false
)
abstract class UflyDatabase : RoomDatabase() {
    abstract fun getDraftDao(): NewsDao
    abstract fun getFeedDao(): TrendDao
    abstract fun getCommentDao(): HotLoadDao
    abstract fun getAlbumDao(): ActivityDao
    abstract fun getUserDao(): PlaceholderDao
    abstract fun getSettingDao(): UserDao

    companion object {
        /**
         * Read once, when the companion is initialized, so a later change of user id in the same
         * process still uses the first file name. It must stay declared above instance, because
         * the builder reads it during that same initialization.
         */
        private val DATABASE_NAME = "ufly_database_" + UserRepo.getUserId()

        /**
         * The only instance
         */
        @JvmField
        val instance: UflyDatabase = UFlyApplication.instance.let {
            // If the stored schema version differs from 8 and no migration is given, Room drops
            // and recreates every table. All cached rows are lost instead of the open failing.
            Room.databaseBuilder(it, UflyDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
