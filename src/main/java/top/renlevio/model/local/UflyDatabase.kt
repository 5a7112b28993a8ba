package top.renlevio.model.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.core.data.dao.AlbumDao
import app.core.data.dao.DraftDao
import app.core.data.dao.SettingDao
import app.core.data.dao.TrendCommentDao
import app.dao.TrendDao
import app.dao.UserDao
import app.core.data.repo.NetworkHolder
import top.renlevio.base.UFlyApplication

/**
 * Any change to these entities or their fields needs a higher version number. That change then
 * triggers the destructive rebuild below.
 */
@Database(
    entities = [
        Trend::class,
        TrendDetail::class,
        TrendComment::class,
        AlbumPhoto::class,
        User::class,
        StringBean::class,
        Setting::class
    ],
    version = 4,
    exportSchema = false
)
@TypeConverters(
    DraftBeanConverter::class, UserBeanConverter::class,
    CommentUserBeanConverter::class, AlbumPhotoConverter::class,
    InteractionsBeanConverter::class, StringBeanConverters::class,
    SettingStringConverters::class
)
abstract class UflyDatabase : RoomDatabase() {
    abstract fun getDraftDao(): DraftDao
    abstract fun getFeedDao(): TrendDao
    abstract fun getCommentDao(): TrendCommentDao
    abstract fun getAlbumDao(): AlbumDao
    abstract fun getUserDao(): UserDao
    abstract fun getSettingDao(): SettingDao

    companion object {
        /**
         * The name is computed once, when the companion is first initialised, from the user id at
         * that moment, giving each user a separate database file. A later change of user id in the
         * same process keeps the first name.
         */
        private val DATABASE_NAME = "ufly_database_" + NetworkHolder.getUserId()

        /**
         * The only instance
         */
        val INSTANCE: UflyDatabase = UFlyApplication.getAppContext().let {
            // Without a migration for a version change, Room drops and recreates every table, so
            // all locally stored trends, comments, drafts and settings are lost.
            Room.databaseBuilder(it, UflyDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
