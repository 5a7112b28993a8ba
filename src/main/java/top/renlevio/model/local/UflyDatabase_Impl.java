/*
 * Room database implementation that creates eight SQLite tables at schema version 8, checks each
 * against its expected layout, and lazily builds six DAO objects that share this database.
 * createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the
 * configured factory. Room calls the delegate's create, drop and validate steps as the file is
 * created or upgraded, and calls onOpen to give the connection to the invalidation tracker. The
 * tracker, dropAllTables and clearAllTables all use the same list of table names. Each DAO getter
 * locks on this instance and caches its DAO in a volatile field, so every caller gets the same
 * object.
 */
package top.renlevio.model.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.dao.ActivityDao;
import app.dao.ActivityDaoImpl;
import app.dao.BannerLabelDaoImpl;
import app.dao.HotLoadDao;
import app.dao.NewsDao;
import app.dao.NewsDaoImpl;
import app.dao.PlaceholderDao;
import app.dao.PlaceholderDaoImpl;
import app.dao.TrendDao;
import app.dao.TrendDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

/**
 * Concrete subclass that answers the abstract DAO getters of UflyDatabase. createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables each name the same
 * eight tables, so renaming or adding a table means changing all five together.
 */
public final class UflyDatabase_Impl extends UflyDatabase {
    /**
     * Assigned 0 in the static block below rather than at its declaration, so it is not a
     * compile-time constant and other classes read it from this class at run time.
     */
    public static final int INITIAL_VALUE;

    /**
     * Filled by getSettingDao() with a UserDaoImpl. Being volatile, a read outside that getter's
     * lock sees either null or a fully constructed DAO.
     */
    public volatile UserDao userDao;

    /**
     * Filled by getUserDao() with a PlaceholderDaoImpl.
     */
    public volatile PlaceholderDao newsDao;

    /**
     * Filled by getDraftDao() with a NewsDaoImpl.
     */
    public volatile NewsDao activityDao;

    /**
     * Filled by getAlbumDao() with an ActivityDaoImpl.
     */
    public volatile ActivityDao trendDao;

    /**
     * Filled by getFeedDao() with a TrendDaoImpl.
     */
    public volatile TrendDao teamDao;

    /**
     * Filled by getCommentDao() with a BannerLabelDaoImpl, which must therefore implement
     * HotLoadDao for the assignment to compile.
     */
    public volatile HotLoadDao bannerDao;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Builds the SQLite open helper from two parts. The RoomOpenHelper callback carries schema
     * version 8, the create, drop and validate steps, and two hash strings that it compares with
     * the one stored in room_master_table. The configuration's context and name then pick the file
     * that the factory opens. Room calls this while it builds the database, before any DAO runs a
     * query.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The CREATE statements in createAllTables() and the expected columns in onValidateSchema()
        // describe the same eight tables. A column added to one but not the other makes
        // onValidateSchema() report a mismatch for that table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            // Creates all tables and stores the schema identity hash
            @Override
            protected void createAllTables(SupportSQLiteDatabase _db) {
                // Columns marked NOT NULL, such as user_phone, reject NULL on insert, while
                // columns without it, such as province or follow_time, accept NULL.
                // onValidateSchema mirrors this with notNull true or false. user_id is the only
                // primary key column, so a second row with the same user_id conflicts with the
                // first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `rong_token` TEXT NOT NULL, `user_phone` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `province` TEXT, `city` TEXT, `area` TEXT, `head_image` TEXT, `sex` INTEGER NOT NULL, `user_name` TEXT, `intro` TEXT, `fans_num` INTEGER NOT NULL, `follow_num` INTEGER NOT NULL, `trend_num` INTEGER NOT NULL, `unread_comment_num` INTEGER NOT NULL, `unread_favor_num` INTEGER NOT NULL, `unread_at_num` INTEGER NOT NULL, `pan_age` INTEGER NOT NULL, `position_string` TEXT, `followed` INTEGER NOT NULL, `is_been_followed` INTEGER NOT NULL, `distance` REAL, `applyType` TEXT, `follow_time` INTEGER, `been_followed_time` INTEGER, `locate_city` TEXT, PRIMARY KEY(`user_id`))");
                // Refers to the same object as _db under a second name, so the remaining
                // statements run on the same connection as the first.
                final SupportSQLiteDatabase _database = _db;
                // IF NOT EXISTS makes each statement do nothing for a table that is already there.
                // An existing table keeps its rows and its old columns, and any column difference
                // is then caught by onValidateSchema.
                _database.execSQL("CREATE TABLE IF NOT EXISTS `news` (`news_id` INTEGER NOT NULL, `news_pic` TEXT NOT NULL, `news_pic_thumb` TEXT, `title` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `hold_name` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `checked` INTEGER NOT NULL, `save_time` INTEGER NOT NULL, PRIMARY KEY(`news_id`))");
                // activity has 30 columns, all NOT NULL except id_card and bank_card. This matches
                // the 30 entries and notNull flags built for it in onValidateSchema.
                _database.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`activity_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `locate` TEXT NOT NULL, `intro` TEXT NOT NULL, `place` TEXT NOT NULL, `apply_time` TEXT NOT NULL, `hold_name_start` TEXT NOT NULL, `hold_name_end` TEXT NOT NULL, `hold_date` TEXT NOT NULL, `group_str` TEXT NOT NULL, `apply_limit` INTEGER NOT NULL, `award_str` TEXT NOT NULL, `apply_type_str` TEXT NOT NULL, `host_str` TEXT NOT NULL, `charge_name` TEXT NOT NULL, `charge_phone` TEXT NOT NULL, `text` TEXT NOT NULL, `activity_type` TEXT NOT NULL, `create_user_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `is_need_pay` INTEGER NOT NULL, `id_card` TEXT, `bank_card` TEXT, `activity_pic` TEXT NOT NULL, `activity_pic_thumb` TEXT NOT NULL, `cost_str` TEXT NOT NULL, `member` TEXT NOT NULL, `member_id` TEXT NOT NULL, `attendNumber` INTEGER NOT NULL, `save_time` INTEGER NOT NULL, PRIMARY KEY(`activity_id`))");
                // femal_number, like applyType and attendNumber elsewhere, must stay spelled
                // exactly as here, because onValidateSchema() compares columns by name.
                _database.execSQL("CREATE TABLE IF NOT EXISTS `team` (`team_id` INTEGER NOT NULL, `head_image` TEXT NOT NULL, `pic_image` TEXT NOT NULL, `name` TEXT NOT NULL, `locate` TEXT NOT NULL, `intro` TEXT NOT NULL, `found_time` INTEGER NOT NULL, `captain_name` TEXT NOT NULL, `captain_phone` TEXT NOT NULL, `team_award` TEXT, `team_type` TEXT NOT NULL, `text` TEXT NOT NULL, `create_user_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `male_number` INTEGER NOT NULL, `femal_number` INTEGER NOT NULL, `member` TEXT, `member_id` TEXT, `in_charge` INTEGER NOT NULL, `has_apply` INTEGER, PRIMARY KEY(`team_id`))");
                // trend keeps img_list, thumb_img_list, label and at_user_id as single nullable
                // TEXT columns, while longitude and latitude are REAL NOT NULL, unlike the
                // nullable REAL column user.distance.
                _database.execSQL("CREATE TABLE IF NOT EXISTS `trend` (`trend_id` INTEGER NOT NULL, `author_user_id` INTEGER NOT NULL, `city` TEXT, `area` TEXT, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `img_list` TEXT, `thumb_img_list` TEXT, `fancy_num` INTEGER NOT NULL, `comment_num` INTEGER NOT NULL, `visit_num` INTEGER NOT NULL, `label` TEXT, `at_user_id` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`trend_id`))");
                // Unlike the other tables, trend_type has a surrogate id that SQLite assigns on
                // insert when it is left null, and AUTOINCREMENT stops ids of deleted rows from
                // being reused. trend_id carries no foreign key here, so deleting a trend row
                // leaves its trend_type rows in place.
                _database.execSQL("CREATE TABLE IF NOT EXISTS `trend_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `trend_id` INTEGER NOT NULL)");
                _database.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`banner_id` INTEGER NOT NULL, `banner_image_url` TEXT NOT NULL, `banner_type` TEXT NOT NULL, `trans_id` INTEGER NOT NULL, PRIMARY KEY(`banner_id`))");
                _database.execSQL("CREATE TABLE IF NOT EXISTS `label` (`label_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`label_id`))");
                // Created after the entity tables, so if any statement above throws, no identity
                // row gets written.
                _database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The id is a fixed key, so INSERT OR REPLACE keeps one row and overwrites its
                // hash rather than adding a row per call. The stored string must equal the first
                // hash passed to RoomOpenHelper below, or opening the database fails with an
                // IllegalStateException.
                _database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e03ed0a8763efe5c31daba0f9b39014')");
            }

            // fallbackToDestructiveMigration drops the tables of an older version before createAllTables()
            @Override
            protected void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the eight entity tables in the order they are created. IF EXISTS lets the
                // loop run on a file where some of them were never created. room_master_table is
                // not in the list, because the INSERT OR REPLACE in createAllTables overwrites its
                // row.
                for (String _table : new String[] {"user", "news", "activity", "team", "trend", "trend_type", "banner", "label"}) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
            }

            // Nothing runs after the tables are created, so a new database holds no rows until the
            // DAOs insert them.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            // Runs each time the file is opened, after RoomOpenHelper has checked the stored
            // identity hash.
            @Override
            protected void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the base-class field that RoomDatabase uses for
                // later work on this database.
                mDatabase = _db;
                // Sets up change tracking on this connection for the tables named in
                // createInvalidationTracker(), so observers of those tables hear about writes made
                // through the DAOs.
                internalInitInvalidationTracker(_db);
            }

            // Compares the expected schema of every table with the one found in the database
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 27 equals the number of user columns but only sizes the map. A new
                // column still needs its own put() here and a matching column in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(27);
                // The third argument is the NOT NULL flag. The fourth is the column's position in
                // the primary key: 1 for user_id and 0 for every other column. The fifth is the
                // expected default value, which is none for every column here.
                _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("rong_token", new TableInfo.Column("rong_token", "TEXT", true, 0, null, 1));
                _columnsUser.put("user_phone", new TableInfo.Column("user_phone", "TEXT", true, 0, null, 1));
                _columnsUser.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsUser.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                // False because province has no NOT NULL in the CREATE statement. A stored table
                // that declared it NOT NULL would fail the comparison below.
                _columnsUser.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
                _columnsUser.put("head_image", new TableInfo.Column("head_image", "TEXT", false, 0, null, 1));
                _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
                _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
                _columnsUser.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
                _columnsUser.put("fans_num", new TableInfo.Column("fans_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("follow_num", new TableInfo.Column("follow_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("trend_num", new TableInfo.Column("trend_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("unread_comment_num", new TableInfo.Column("unread_comment_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("unread_favor_num", new TableInfo.Column("unread_favor_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("unread_at_num", new TableInfo.Column("unread_at_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("pan_age", new TableInfo.Column("pan_age", "INTEGER", true, 0, null, 1));
                _columnsUser.put("position_string", new TableInfo.Column("position_string", "TEXT", false, 0, null, 1));
                _columnsUser.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
                _columnsUser.put("is_been_followed", new TableInfo.Column("is_been_followed", "INTEGER", true, 0, null, 1));
                _columnsUser.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
                _columnsUser.put("applyType", new TableInfo.Column("applyType", "TEXT", false, 0, null, 1));
                _columnsUser.put("follow_time", new TableInfo.Column("follow_time", "INTEGER", false, 0, null, 1));
                _columnsUser.put("been_followed_time", new TableInfo.Column("been_followed_time", "INTEGER", false, 0, null, 1));
                _columnsUser.put("locate_city", new TableInfo.Column("locate_city", "TEXT", false, 0, null, 1));
                // Both sets are empty because user declares no foreign keys or indices. A stored
                // user table that carried an index would therefore not equal this TableInfo.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                // Reads the live layout of user from the open database. If the table is absent,
                // the result has no columns, so the comparison below fails.
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                // Example: if the stored user table lacked locate_city, its column map would hold
                // 26 entries against the 27 here. equals() would return false, and the method
                // would return at once without checking news or any later table.
                if (! _infoUser.equals(_existingUser)) {
                    // The message names the table and entity class and prints both layouts. A
                    // false result from this method makes RoomOpenHelper throw an
                    // IllegalStateException carrying that text, so the database does not open.
                    return new RoomOpenHelper.ValidationResult(false, "user(top.renlevio.model.bean.UserBean).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // news has 10 columns, all NOT NULL except news_pic_thumb, with news_id as the
                // primary key.
                final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(10);
                _columnsNews.put("news_id", new TableInfo.Column("news_id", "INTEGER", true, 1, null, 1));
                _columnsNews.put("news_pic", new TableInfo.Column("news_pic", "TEXT", true, 0, null, 1));
                _columnsNews.put("news_pic_thumb", new TableInfo.Column("news_pic_thumb", "TEXT", false, 0, null, 1));
                _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNews.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
                _columnsNews.put("hold_name", new TableInfo.Column("hold_name", "TEXT", true, 0, null, 1));
                _columnsNews.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsNews.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsNews.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, 1));
                _columnsNews.put("save_time", new TableInfo.Column("save_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
                final TableInfo _existingNews = TableInfo.read(_db, "news");
                if (! _infoNews.equals(_existingNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "news(top.renlevio.model.bean.NewsBean).\n"
                            + " Expected:\n" + _infoNews + "\n"
                            + " Found:\n" + _existingNews);
                }
                // The map is keyed by column name, so the order of these 30 puts has no effect on
                // the comparison. Only the names, types, nullability and key positions matter.
                final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(30);
                _columnsActivity.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 1, null, 1));
                _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsActivity.put("locate", new TableInfo.Column("locate", "TEXT", true, 0, null, 1));
                _columnsActivity.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, 1));
                _columnsActivity.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, 1));
                _columnsActivity.put("apply_time", new TableInfo.Column("apply_time", "TEXT", true, 0, null, 1));
                _columnsActivity.put("hold_name_start", new TableInfo.Column("hold_name_start", "TEXT", true, 0, null, 1));
                _columnsActivity.put("hold_name_end", new TableInfo.Column("hold_name_end", "TEXT", true, 0, null, 1));
                _columnsActivity.put("hold_date", new TableInfo.Column("hold_date", "TEXT", true, 0, null, 1));
                _columnsActivity.put("group_str", new TableInfo.Column("group_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("apply_limit", new TableInfo.Column("apply_limit", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("award_str", new TableInfo.Column("award_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("apply_type_str", new TableInfo.Column("apply_type_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("host_str", new TableInfo.Column("host_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("charge_name", new TableInfo.Column("charge_name", "TEXT", true, 0, null, 1));
                _columnsActivity.put("charge_phone", new TableInfo.Column("charge_phone", "TEXT", true, 0, null, 1));
                _columnsActivity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsActivity.put("activity_type", new TableInfo.Column("activity_type", "TEXT", true, 0, null, 1));
                _columnsActivity.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("is_need_pay", new TableInfo.Column("is_need_pay", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("id_card", new TableInfo.Column("id_card", "TEXT", false, 0, null, 1));
                _columnsActivity.put("bank_card", new TableInfo.Column("bank_card", "TEXT", false, 0, null, 1));
                _columnsActivity.put("activity_pic", new TableInfo.Column("activity_pic", "TEXT", true, 0, null, 1));
                _columnsActivity.put("activity_pic_thumb", new TableInfo.Column("activity_pic_thumb", "TEXT", true, 0, null, 1));
                _columnsActivity.put("cost_str", new TableInfo.Column("cost_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("member", new TableInfo.Column("member", "TEXT", true, 0, null, 1));
                _columnsActivity.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 0, null, 1));
                _columnsActivity.put("attendNumber", new TableInfo.Column("attendNumber", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("save_time", new TableInfo.Column("save_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
                final TableInfo _existingActivity = TableInfo.read(_db, "activity");
                if (! _infoActivity.equals(_existingActivity)) {
                    return new RoomOpenHelper.ValidationResult(false, "activity(top.renlevio.model.bean.ActivityBean).\n"
                            + " Expected:\n" + _infoActivity + "\n"
                            + " Found:\n" + _existingActivity);
                }
                // team has 20 columns. team_award, member, member_id and has_apply are the
                // nullable ones, as in its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsTeam = new HashMap<String, TableInfo.Column>(20);
                _columnsTeam.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 1, null, 1));
                _columnsTeam.put("head_image", new TableInfo.Column("head_image", "TEXT", true, 0, null, 1));
                _columnsTeam.put("pic_image", new TableInfo.Column("pic_image", "TEXT", true, 0, null, 1));
                _columnsTeam.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTeam.put("locate", new TableInfo.Column("locate", "TEXT", true, 0, null, 1));
                _columnsTeam.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, 1));
                _columnsTeam.put("found_time", new TableInfo.Column("found_time", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("captain_name", new TableInfo.Column("captain_name", "TEXT", true, 0, null, 1));
                _columnsTeam.put("captain_phone", new TableInfo.Column("captain_phone", "TEXT", true, 0, null, 1));
                _columnsTeam.put("team_award", new TableInfo.Column("team_award", "TEXT", false, 0, null, 1));
                _columnsTeam.put("team_type", new TableInfo.Column("team_type", "TEXT", true, 0, null, 1));
                _columnsTeam.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsTeam.put("create_user_id", new TableInfo.Column("create_user_id", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("male_number", new TableInfo.Column("male_number", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("femal_number", new TableInfo.Column("femal_number", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("member", new TableInfo.Column("member", "TEXT", false, 0, null, 1));
                _columnsTeam.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0, null, 1));
                _columnsTeam.put("in_charge", new TableInfo.Column("in_charge", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("has_apply", new TableInfo.Column("has_apply", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTeam = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTeam = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTeam = new TableInfo("team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
                final TableInfo _existingTeam = TableInfo.read(_db, "team");
                if (! _infoTeam.equals(_existingTeam)) {
                    return new RoomOpenHelper.ValidationResult(false, "team(top.renlevio.model.bean.TeamBean).\n"
                            + " Expected:\n" + _infoTeam + "\n"
                            + " Found:\n" + _existingTeam);
                }
                // trend has 15 columns. city, area, img_list, thumb_img_list, label and at_user_id
                // may hold NULL, and the rest may not.
                final HashMap<String, TableInfo.Column> _columnsTrend = new HashMap<String, TableInfo.Column>(15);
                _columnsTrend.put("trend_id", new TableInfo.Column("trend_id", "INTEGER", true, 1, null, 1));
                _columnsTrend.put("author_user_id", new TableInfo.Column("author_user_id", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsTrend.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
                _columnsTrend.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsTrend.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("img_list", new TableInfo.Column("img_list", "TEXT", false, 0, null, 1));
                _columnsTrend.put("thumb_img_list", new TableInfo.Column("thumb_img_list", "TEXT", false, 0, null, 1));
                _columnsTrend.put("fancy_num", new TableInfo.Column("fancy_num", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("comment_num", new TableInfo.Column("comment_num", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("visit_num", new TableInfo.Column("visit_num", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsTrend.put("at_user_id", new TableInfo.Column("at_user_id", "TEXT", false, 0, null, 1));
                _columnsTrend.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsTrend.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrend = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrend = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrend = new TableInfo("trend", _columnsTrend, _foreignKeysTrend, _indicesTrend);
                final TableInfo _existingTrend = TableInfo.read(_db, "trend");
                if (! _infoTrend.equals(_existingTrend)) {
                    return new RoomOpenHelper.ValidationResult(false, "trend(top.renlevio.model.bean.TrendDetailBean).\n"
                            + " Expected:\n" + _infoTrend + "\n"
                            + " Found:\n" + _existingTrend);
                }
                // trend_type has three columns, with id at primary key position 1. The
                // AUTOINCREMENT keyword is not among the properties these Column and TableInfo
                // objects describe, so it plays no part in the comparison.
                final HashMap<String, TableInfo.Column> _columnsTrendType = new HashMap<String, TableInfo.Column>(3);
                _columnsTrendType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTrendType.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsTrendType.put("trend_id", new TableInfo.Column("trend_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrendType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrendType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrendType = new TableInfo("trend_type", _columnsTrendType, _foreignKeysTrendType, _indicesTrendType);
                final TableInfo _existingTrendType = TableInfo.read(_db, "trend_type");
                if (! _infoTrendType.equals(_existingTrendType)) {
                    return new RoomOpenHelper.ValidationResult(false, "trend_type(top.renlevio.model.bean.TrendType).\n"
                            + " Expected:\n" + _infoTrendType + "\n"
                            + " Found:\n" + _existingTrendType);
                }
                // banner has four columns, all NOT NULL, with banner_id as the primary key.
                final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(4);
                _columnsBanner.put("banner_id", new TableInfo.Column("banner_id", "INTEGER", true, 1, null, 1));
                _columnsBanner.put("banner_image_url", new TableInfo.Column("banner_image_url", "TEXT", true, 0, null, 1));
                _columnsBanner.put("banner_type", new TableInfo.Column("banner_type", "TEXT", true, 0, null, 1));
                _columnsBanner.put("trans_id", new TableInfo.Column("trans_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
                final TableInfo _existingBanner = TableInfo.read(_db, "banner");
                if (! _infoBanner.equals(_existingBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "banner(top.renlevio.model.bean.BannerDetailBean).\n"
                            + " Expected:\n" + _infoBanner + "\n"
                            + " Found:\n" + _existingBanner);
                }
                // label has three columns, all NOT NULL, with label_id as the primary key.
                final HashMap<String, TableInfo.Column> _columnsLabel = new HashMap<String, TableInfo.Column>(3);
                _columnsLabel.put("label_id", new TableInfo.Column("label_id", "INTEGER", true, 1, null, 1));
                _columnsLabel.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsLabel.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLabel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLabel = new TableInfo("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
                final TableInfo _existingLabel = TableInfo.read(_db, "label");
                if (! _infoLabel.equals(_existingLabel)) {
                    // Only the message text differs from the other checks. The class named in it
                    // has no bearing on the comparison.
                    return new RoomOpenHelper.ValidationResult(false, "label(top.renlevio.model.remote.LabelBean).\n"
                            + " Expected:\n" + _infoLabel + "\n"
                            + " Found:\n" + _existingLabel);
                }
                // Reached only when all eight tables equal their expected layouts, so a valid
                // result needs no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6e03ed0a8763efe5c31daba0f9b39014", "9d202a63f678ec7676f5a6778461ded5");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // Checked before the configuration is built because the builder is given this context. The
        // exception stops the database from being built at all.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configuration's name selects the database file, and a null name gives an in-memory
        // database. The callback routes create, upgrade and open events to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The factory comes from the configuration, so the concrete helper type is chosen by
        // whoever built the database rather than here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names match the eight tables created in createAllTables(), so a table added there
        // also belongs here. Both maps are empty because no shadow tables or views are declared.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","news","activity","team","trend","trend_type","banner","label");
    }

    /**
     * Deletes every row but keeps the tables. room_master_table is not in the list, so the schema
     * and the stored identity hash are unchanged and no migration is needed afterwards.
     */
    @Override
    public void clearAllTables() {
        // Gets the writable connection first so that the DELETE statements below run on it inside
        // the transaction begun on the next line.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // No table declares foreign keys, so the order of deletion has no effect. A DELETE
            // without WHERE removes every row of that table.
            for (String _table : new String[] {"user", "news", "activity", "team", "trend", "trend_type", "banner", "label"}) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            // Reached only after all eight deletes return. If one throws, this line is skipped and
            // endTransaction rolls the transaction back, so either every table is emptied or none
            // is.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Creates the DAO lazily with a double check. The unlocked read returns the cached
     * ActivityDaoImpl once it is set. The second null check inside synchronized(this) stops two
     * threads that both saw null from each building an instance.
     */
    @Override
    public ActivityDao getAlbumDao() {
        if (trendDao != null) {
            return trendDao;
        } else {
            // All six getters lock on this same object, so the first call of one getter briefly
            // blocks the first call of another, while later calls take the unlocked path.
            synchronized(this) {
                if(trendDao == null) {
                    trendDao = new ActivityDaoImpl(this);
                }
                return trendDao;
            }
        }
    }

    /**
     * Same lazy pattern as getAlbumDao(), caching a BannerLabelDaoImpl in bannerDao. Every caller
     * after the first receives that one object.
     */
    @Override
    public HotLoadDao getCommentDao() {
        if (bannerDao != null) {
            return bannerDao;
        } else {
            synchronized(this) {
                if(bannerDao == null) {
                    bannerDao = new BannerLabelDaoImpl(this);
                }
                return bannerDao;
            }
        }
    }

    /**
     * Same lazy pattern, caching a NewsDaoImpl in activityDao.
     */
    @Override
    public NewsDao getDraftDao() {
        if (activityDao != null) {
            return activityDao;
        } else {
            synchronized(this) {
                if(activityDao == null) {
                    activityDao = new NewsDaoImpl(this);
                }
                return activityDao;
            }
        }
    }

    /**
     * Same lazy pattern, caching a PlaceholderDaoImpl in newsDao.
     */
    @Override
    public PlaceholderDao getUserDao() {
        if (newsDao != null) {
            return newsDao;
        } else {
            synchronized(this) {
                if(newsDao == null) {
                    newsDao = new PlaceholderDaoImpl(this);
                }
                return newsDao;
            }
        }
    }

    /**
     * Same lazy pattern, caching a TrendDaoImpl in teamDao.
     */
    @Override
    public TrendDao getFeedDao() {
        if (teamDao != null) {
            return teamDao;
        } else {
            synchronized(this) {
                if(teamDao == null) {
                    teamDao = new TrendDaoImpl(this);
                }
                return teamDao;
            }
        }
    }

    /**
     * Same lazy pattern, caching a UserDaoImpl in userDao. Each DAO receives this database in its
     * constructor, so all six share its open helper and transactions.
     */
    @Override
    public UserDao getSettingDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
                return userDao;
            }
        }
    }
}
