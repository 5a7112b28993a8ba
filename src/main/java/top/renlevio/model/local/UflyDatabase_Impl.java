package top.renlevio.model.local;

import android.content.Context;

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

import n1.x.o;

public final class UflyDatabase_Impl extends UflyDatabase {
    public static final int INITIAL_VALUE;

    /**
     * Each DAO field is volatile, so a reference written inside a getter's synchronized block is
     * seen fully built by threads that read it outside the lock. Fields pair with their getters by
     * the type they hold, not by their names.
     */
    public volatile UserDao userDao;

    public volatile PlaceholderDao newsDao;

    public volatile NewsDao activityDao;

    public volatile ActivityDao trendDao;

    public volatile TrendDao teamDao;

    public volatile HotLoadDao bannerDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public n1.z.a.c e(n1.x.c configuration) {
        // The CREATE statements in a() and the expected columns in b() describe the same eight
        // tables. A column added to one but not the other makes b() report a mismatch for that
        // table.
        final o _openCallback = new o(configuration, new o.a(8) {
            // Creates all tables and stores the schema identity hash
            @Override
            public void a(n1.z.a.b _db) {
                ((n1.z.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `rong_token` TEXT NOT NULL, `user_phone` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `province` TEXT, `city` TEXT, `area` TEXT, `head_image` TEXT, `sex` INTEGER NOT NULL, `user_name` TEXT, `intro` TEXT, `fans_num` INTEGER NOT NULL, `follow_num` INTEGER NOT NULL, `trend_num` INTEGER NOT NULL, `unread_comment_num` INTEGER NOT NULL, `unread_favor_num` INTEGER NOT NULL, `unread_at_num` INTEGER NOT NULL, `pan_age` INTEGER NOT NULL, `position_string` TEXT, `followed` INTEGER NOT NULL, `is_been_followed` INTEGER NOT NULL, `distance` REAL, `applyType` TEXT, `follow_time` INTEGER, `been_followed_time` INTEGER, `locate_city` TEXT, PRIMARY KEY(`user_id`))");
                n1.z.a.f.a _database = (n1.z.a.f.a) _db;
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS `news` (`news_id` INTEGER NOT NULL, `news_pic` TEXT NOT NULL, `news_pic_thumb` TEXT, `title` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `hold_name` TEXT NOT NULL, `time` INTEGER NOT NULL, `text` TEXT NOT NULL, `checked` INTEGER NOT NULL, `save_time` INTEGER NOT NULL, PRIMARY KEY(`news_id`))");
                // Every activity column except id_card and bank_card is NOT NULL, so inserts must
                // supply all the others.
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`activity_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `locate` TEXT NOT NULL, `intro` TEXT NOT NULL, `place` TEXT NOT NULL, `apply_time` TEXT NOT NULL, `hold_name_start` TEXT NOT NULL, `hold_name_end` TEXT NOT NULL, `hold_date` TEXT NOT NULL, `group_str` TEXT NOT NULL, `apply_limit` INTEGER NOT NULL, `award_str` TEXT NOT NULL, `apply_type_str` TEXT NOT NULL, `host_str` TEXT NOT NULL, `charge_name` TEXT NOT NULL, `charge_phone` TEXT NOT NULL, `text` TEXT NOT NULL, `activity_type` TEXT NOT NULL, `create_user_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `is_need_pay` INTEGER NOT NULL, `id_card` TEXT, `bank_card` TEXT, `activity_pic` TEXT NOT NULL, `activity_pic_thumb` TEXT NOT NULL, `cost_str` TEXT NOT NULL, `member` TEXT NOT NULL, `member_id` TEXT NOT NULL, `attendNumber` INTEGER NOT NULL, `save_time` INTEGER NOT NULL, PRIMARY KEY(`activity_id`))");
                // femal_number, like applyType and attendNumber elsewhere, must stay spelled
                // exactly as here, because b() compares columns by name.
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS `team` (`team_id` INTEGER NOT NULL, `head_image` TEXT NOT NULL, `pic_image` TEXT NOT NULL, `name` TEXT NOT NULL, `locate` TEXT NOT NULL, `intro` TEXT NOT NULL, `found_time` INTEGER NOT NULL, `captain_name` TEXT NOT NULL, `captain_phone` TEXT NOT NULL, `team_award` TEXT, `team_type` TEXT NOT NULL, `text` TEXT NOT NULL, `create_user_id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `male_number` INTEGER NOT NULL, `femal_number` INTEGER NOT NULL, `member` TEXT, `member_id` TEXT, `in_charge` INTEGER NOT NULL, `has_apply` INTEGER, PRIMARY KEY(`team_id`))");
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS `trend` (`trend_id` INTEGER NOT NULL, `author_user_id` INTEGER NOT NULL, `city` TEXT, `area` TEXT, `text` TEXT NOT NULL, `time` INTEGER NOT NULL, `img_list` TEXT, `thumb_img_list` TEXT, `fancy_num` INTEGER NOT NULL, `comment_num` INTEGER NOT NULL, `visit_num` INTEGER NOT NULL, `label` TEXT, `at_user_id` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`trend_id`))");
                // Only this table uses AUTOINCREMENT, so SQLite never reuses the id of a deleted
                // row here. Its trend_id has no foreign key to trend, so deleting a trend leaves
                // its rows in place.
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS `trend_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `trend_id` INTEGER NOT NULL)");
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`banner_id` INTEGER NOT NULL, `banner_image_url` TEXT NOT NULL, `banner_type` TEXT NOT NULL, `trans_id` INTEGER NOT NULL, PRIMARY KEY(`banner_id`))");
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS `label` (`label_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`label_id`))");
                _database.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed as the first hash argument at
                // the end of the constructor call below. Any schema change has to update both
                // together. INSERT OR REPLACE keeps a single row under id 42 when this runs again.
                _database.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e03ed0a8763efe5c31daba0f9b39014')");
            }

            // Compares the expected schema of every table with the one found in the database
            @Override
            public o.b b(n1.z.a.b _db) {
                // The capacity of 27 equals the number of user columns put below. Each later map
                // is sized the same way: 10, 30, 20, 15, 3, 4 and 3.
                final HashMap<String, n1.x.v.c.a> _columnsUser = new HashMap<String, n1.x.v.c.a>(27);
                // The boolean is true exactly for the columns declared NOT NULL in the CREATE
                // statement. The fourth argument is 1 only on the PRIMARY KEY column. Both have to
                // follow the CREATE statement for the check to pass.
                _columnsUser.put("user_id", new n1.x.v.c.a("user_id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("rong_token", new n1.x.v.c.a("rong_token", "TEXT", true, 0, null, 1));
                _columnsUser.put("user_phone", new n1.x.v.c.a("user_phone", "TEXT", true, 0, null, 1));
                _columnsUser.put("longitude", new n1.x.v.c.a("longitude", "REAL", true, 0, null, 1));
                _columnsUser.put("latitude", new n1.x.v.c.a("latitude", "REAL", true, 0, null, 1));
                _columnsUser.put("province", new n1.x.v.c.a("province", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new n1.x.v.c.a("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("area", new n1.x.v.c.a("area", "TEXT", false, 0, null, 1));
                _columnsUser.put("head_image", new n1.x.v.c.a("head_image", "TEXT", false, 0, null, 1));
                _columnsUser.put("sex", new n1.x.v.c.a("sex", "INTEGER", true, 0, null, 1));
                _columnsUser.put("user_name", new n1.x.v.c.a("user_name", "TEXT", false, 0, null, 1));
                _columnsUser.put("intro", new n1.x.v.c.a("intro", "TEXT", false, 0, null, 1));
                _columnsUser.put("fans_num", new n1.x.v.c.a("fans_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("follow_num", new n1.x.v.c.a("follow_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("trend_num", new n1.x.v.c.a("trend_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("unread_comment_num", new n1.x.v.c.a("unread_comment_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("unread_favor_num", new n1.x.v.c.a("unread_favor_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("unread_at_num", new n1.x.v.c.a("unread_at_num", "INTEGER", true, 0, null, 1));
                _columnsUser.put("pan_age", new n1.x.v.c.a("pan_age", "INTEGER", true, 0, null, 1));
                _columnsUser.put("position_string", new n1.x.v.c.a("position_string", "TEXT", false, 0, null, 1));
                _columnsUser.put("followed", new n1.x.v.c.a("followed", "INTEGER", true, 0, null, 1));
                _columnsUser.put("is_been_followed", new n1.x.v.c.a("is_been_followed", "INTEGER", true, 0, null, 1));
                _columnsUser.put("distance", new n1.x.v.c.a("distance", "REAL", false, 0, null, 1));
                _columnsUser.put("applyType", new n1.x.v.c.a("applyType", "TEXT", false, 0, null, 1));
                _columnsUser.put("follow_time", new n1.x.v.c.a("follow_time", "INTEGER", false, 0, null, 1));
                _columnsUser.put("been_followed_time", new n1.x.v.c.a("been_followed_time", "INTEGER", false, 0, null, 1));
                _columnsUser.put("locate_city", new n1.x.v.c.a("locate_city", "TEXT", false, 0, null, 1));
                // These sets are empty because the user table declares no foreign keys or indices.
                // Declaring either in a CREATE statement also needs a matching entry in that
                // table's set.
                final HashSet<n1.x.v.c.b> _foreignKeysUser = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesUser = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoUser = new n1.x.v.c("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final n1.x.v.c _existingUser = n1.x.v.c.a(_db, "user");
                // This returns on the first table that differs, in the order user, news, activity,
                // team, trend, trend_type, banner, label. The message therefore covers only that
                // table. The text in parentheses names the bean class mapped to it.
                if (! _infoUser.equals(_existingUser)) {
                    return new o.b(false, "user(top.renlevio.model.bean.UserBean).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                final HashMap<String, n1.x.v.c.a> _columnsNews = new HashMap<String, n1.x.v.c.a>(10);
                _columnsNews.put("news_id", new n1.x.v.c.a("news_id", "INTEGER", true, 1, null, 1));
                _columnsNews.put("news_pic", new n1.x.v.c.a("news_pic", "TEXT", true, 0, null, 1));
                _columnsNews.put("news_pic_thumb", new n1.x.v.c.a("news_pic_thumb", "TEXT", false, 0, null, 1));
                _columnsNews.put("title", new n1.x.v.c.a("title", "TEXT", true, 0, null, 1));
                _columnsNews.put("author_id", new n1.x.v.c.a("author_id", "INTEGER", true, 0, null, 1));
                _columnsNews.put("hold_name", new n1.x.v.c.a("hold_name", "TEXT", true, 0, null, 1));
                _columnsNews.put("time", new n1.x.v.c.a("time", "INTEGER", true, 0, null, 1));
                _columnsNews.put("text", new n1.x.v.c.a("text", "TEXT", true, 0, null, 1));
                _columnsNews.put("checked", new n1.x.v.c.a("checked", "INTEGER", true, 0, null, 1));
                _columnsNews.put("save_time", new n1.x.v.c.a("save_time", "INTEGER", true, 0, null, 1));
                final HashSet<n1.x.v.c.b> _foreignKeysNews = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesNews = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoNews = new n1.x.v.c("news", _columnsNews, _foreignKeysNews, _indicesNews);
                final n1.x.v.c _existingNews = n1.x.v.c.a(_db, "news");
                if (! _infoNews.equals(_existingNews)) {
                    return new o.b(false, "news(top.renlevio.model.bean.NewsBean).\n"
                            + " Expected:\n" + _infoNews + "\n"
                            + " Found:\n" + _existingNews);
                }
                final HashMap<String, n1.x.v.c.a> _columnsActivity = new HashMap<String, n1.x.v.c.a>(30);
                _columnsActivity.put("activity_id", new n1.x.v.c.a("activity_id", "INTEGER", true, 1, null, 1));
                _columnsActivity.put("name", new n1.x.v.c.a("name", "TEXT", true, 0, null, 1));
                _columnsActivity.put("locate", new n1.x.v.c.a("locate", "TEXT", true, 0, null, 1));
                _columnsActivity.put("intro", new n1.x.v.c.a("intro", "TEXT", true, 0, null, 1));
                _columnsActivity.put("place", new n1.x.v.c.a("place", "TEXT", true, 0, null, 1));
                _columnsActivity.put("apply_time", new n1.x.v.c.a("apply_time", "TEXT", true, 0, null, 1));
                _columnsActivity.put("hold_name_start", new n1.x.v.c.a("hold_name_start", "TEXT", true, 0, null, 1));
                _columnsActivity.put("hold_name_end", new n1.x.v.c.a("hold_name_end", "TEXT", true, 0, null, 1));
                _columnsActivity.put("hold_date", new n1.x.v.c.a("hold_date", "TEXT", true, 0, null, 1));
                _columnsActivity.put("group_str", new n1.x.v.c.a("group_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("apply_limit", new n1.x.v.c.a("apply_limit", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("award_str", new n1.x.v.c.a("award_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("apply_type_str", new n1.x.v.c.a("apply_type_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("host_str", new n1.x.v.c.a("host_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("charge_name", new n1.x.v.c.a("charge_name", "TEXT", true, 0, null, 1));
                _columnsActivity.put("charge_phone", new n1.x.v.c.a("charge_phone", "TEXT", true, 0, null, 1));
                _columnsActivity.put("text", new n1.x.v.c.a("text", "TEXT", true, 0, null, 1));
                _columnsActivity.put("activity_type", new n1.x.v.c.a("activity_type", "TEXT", true, 0, null, 1));
                _columnsActivity.put("create_user_id", new n1.x.v.c.a("create_user_id", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("create_time", new n1.x.v.c.a("create_time", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("is_need_pay", new n1.x.v.c.a("is_need_pay", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("id_card", new n1.x.v.c.a("id_card", "TEXT", false, 0, null, 1));
                _columnsActivity.put("bank_card", new n1.x.v.c.a("bank_card", "TEXT", false, 0, null, 1));
                _columnsActivity.put("activity_pic", new n1.x.v.c.a("activity_pic", "TEXT", true, 0, null, 1));
                _columnsActivity.put("activity_pic_thumb", new n1.x.v.c.a("activity_pic_thumb", "TEXT", true, 0, null, 1));
                _columnsActivity.put("cost_str", new n1.x.v.c.a("cost_str", "TEXT", true, 0, null, 1));
                _columnsActivity.put("member", new n1.x.v.c.a("member", "TEXT", true, 0, null, 1));
                _columnsActivity.put("member_id", new n1.x.v.c.a("member_id", "TEXT", true, 0, null, 1));
                _columnsActivity.put("attendNumber", new n1.x.v.c.a("attendNumber", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("save_time", new n1.x.v.c.a("save_time", "INTEGER", true, 0, null, 1));
                final HashSet<n1.x.v.c.b> _foreignKeysActivity = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesActivity = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoActivity = new n1.x.v.c("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
                final n1.x.v.c _existingActivity = n1.x.v.c.a(_db, "activity");
                if (! _infoActivity.equals(_existingActivity)) {
                    return new o.b(false, "activity(top.renlevio.model.bean.ActivityBean).\n"
                            + " Expected:\n" + _infoActivity + "\n"
                            + " Found:\n" + _existingActivity);
                }
                final HashMap<String, n1.x.v.c.a> _columnsTeam = new HashMap<String, n1.x.v.c.a>(20);
                _columnsTeam.put("team_id", new n1.x.v.c.a("team_id", "INTEGER", true, 1, null, 1));
                _columnsTeam.put("head_image", new n1.x.v.c.a("head_image", "TEXT", true, 0, null, 1));
                _columnsTeam.put("pic_image", new n1.x.v.c.a("pic_image", "TEXT", true, 0, null, 1));
                _columnsTeam.put("name", new n1.x.v.c.a("name", "TEXT", true, 0, null, 1));
                _columnsTeam.put("locate", new n1.x.v.c.a("locate", "TEXT", true, 0, null, 1));
                _columnsTeam.put("intro", new n1.x.v.c.a("intro", "TEXT", true, 0, null, 1));
                _columnsTeam.put("found_time", new n1.x.v.c.a("found_time", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("captain_name", new n1.x.v.c.a("captain_name", "TEXT", true, 0, null, 1));
                _columnsTeam.put("captain_phone", new n1.x.v.c.a("captain_phone", "TEXT", true, 0, null, 1));
                _columnsTeam.put("team_award", new n1.x.v.c.a("team_award", "TEXT", false, 0, null, 1));
                _columnsTeam.put("team_type", new n1.x.v.c.a("team_type", "TEXT", true, 0, null, 1));
                _columnsTeam.put("text", new n1.x.v.c.a("text", "TEXT", true, 0, null, 1));
                _columnsTeam.put("create_user_id", new n1.x.v.c.a("create_user_id", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("number", new n1.x.v.c.a("number", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("male_number", new n1.x.v.c.a("male_number", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("femal_number", new n1.x.v.c.a("femal_number", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("member", new n1.x.v.c.a("member", "TEXT", false, 0, null, 1));
                _columnsTeam.put("member_id", new n1.x.v.c.a("member_id", "TEXT", false, 0, null, 1));
                _columnsTeam.put("in_charge", new n1.x.v.c.a("in_charge", "INTEGER", true, 0, null, 1));
                _columnsTeam.put("has_apply", new n1.x.v.c.a("has_apply", "INTEGER", false, 0, null, 1));
                final HashSet<n1.x.v.c.b> _foreignKeysTeam = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesTeam = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoTeam = new n1.x.v.c("team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
                final n1.x.v.c _existingTeam = n1.x.v.c.a(_db, "team");
                if (! _infoTeam.equals(_existingTeam)) {
                    return new o.b(false, "team(top.renlevio.model.bean.TeamBean).\n"
                            + " Expected:\n" + _infoTeam + "\n"
                            + " Found:\n" + _existingTeam);
                }
                final HashMap<String, n1.x.v.c.a> _columnsTrend = new HashMap<String, n1.x.v.c.a>(15);
                _columnsTrend.put("trend_id", new n1.x.v.c.a("trend_id", "INTEGER", true, 1, null, 1));
                _columnsTrend.put("author_user_id", new n1.x.v.c.a("author_user_id", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("city", new n1.x.v.c.a("city", "TEXT", false, 0, null, 1));
                _columnsTrend.put("area", new n1.x.v.c.a("area", "TEXT", false, 0, null, 1));
                _columnsTrend.put("text", new n1.x.v.c.a("text", "TEXT", true, 0, null, 1));
                _columnsTrend.put("time", new n1.x.v.c.a("time", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("img_list", new n1.x.v.c.a("img_list", "TEXT", false, 0, null, 1));
                _columnsTrend.put("thumb_img_list", new n1.x.v.c.a("thumb_img_list", "TEXT", false, 0, null, 1));
                _columnsTrend.put("fancy_num", new n1.x.v.c.a("fancy_num", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("comment_num", new n1.x.v.c.a("comment_num", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("visit_num", new n1.x.v.c.a("visit_num", "INTEGER", true, 0, null, 1));
                _columnsTrend.put("label", new n1.x.v.c.a("label", "TEXT", false, 0, null, 1));
                _columnsTrend.put("at_user_id", new n1.x.v.c.a("at_user_id", "TEXT", false, 0, null, 1));
                _columnsTrend.put("longitude", new n1.x.v.c.a("longitude", "REAL", true, 0, null, 1));
                _columnsTrend.put("latitude", new n1.x.v.c.a("latitude", "REAL", true, 0, null, 1));
                final HashSet<n1.x.v.c.b> _foreignKeysTrend = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesTrend = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoTrend = new n1.x.v.c("trend", _columnsTrend, _foreignKeysTrend, _indicesTrend);
                final n1.x.v.c _existingTrend = n1.x.v.c.a(_db, "trend");
                if (! _infoTrend.equals(_existingTrend)) {
                    return new o.b(false, "trend(top.renlevio.model.bean.TrendDetailBean).\n"
                            + " Expected:\n" + _infoTrend + "\n"
                            + " Found:\n" + _existingTrend);
                }
                final HashMap<String, n1.x.v.c.a> _columnsTrendType = new HashMap<String, n1.x.v.c.a>(3);
                _columnsTrendType.put("id", new n1.x.v.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsTrendType.put("type", new n1.x.v.c.a("type", "INTEGER", true, 0, null, 1));
                _columnsTrendType.put("trend_id", new n1.x.v.c.a("trend_id", "INTEGER", true, 0, null, 1));
                final HashSet<n1.x.v.c.b> _foreignKeysTrendType = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesTrendType = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoTrendType = new n1.x.v.c("trend_type", _columnsTrendType, _foreignKeysTrendType, _indicesTrendType);
                final n1.x.v.c _existingTrendType = n1.x.v.c.a(_db, "trend_type");
                if (! _infoTrendType.equals(_existingTrendType)) {
                    return new o.b(false, "trend_type(top.renlevio.model.bean.TrendType).\n"
                            + " Expected:\n" + _infoTrendType + "\n"
                            + " Found:\n" + _existingTrendType);
                }
                final HashMap<String, n1.x.v.c.a> _columnsBanner = new HashMap<String, n1.x.v.c.a>(4);
                _columnsBanner.put("banner_id", new n1.x.v.c.a("banner_id", "INTEGER", true, 1, null, 1));
                _columnsBanner.put("banner_image_url", new n1.x.v.c.a("banner_image_url", "TEXT", true, 0, null, 1));
                _columnsBanner.put("banner_type", new n1.x.v.c.a("banner_type", "TEXT", true, 0, null, 1));
                _columnsBanner.put("trans_id", new n1.x.v.c.a("trans_id", "INTEGER", true, 0, null, 1));
                final HashSet<n1.x.v.c.b> _foreignKeysBanner = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesBanner = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoBanner = new n1.x.v.c("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
                final n1.x.v.c _existingBanner = n1.x.v.c.a(_db, "banner");
                if (! _infoBanner.equals(_existingBanner)) {
                    return new o.b(false, "banner(top.renlevio.model.bean.BannerDetailBean).\n"
                            + " Expected:\n" + _infoBanner + "\n"
                            + " Found:\n" + _existingBanner);
                }
                final HashMap<String, n1.x.v.c.a> _columnsLabel = new HashMap<String, n1.x.v.c.a>(3);
                _columnsLabel.put("label_id", new n1.x.v.c.a("label_id", "INTEGER", true, 1, null, 1));
                _columnsLabel.put("label", new n1.x.v.c.a("label", "TEXT", true, 0, null, 1));
                _columnsLabel.put("priority", new n1.x.v.c.a("priority", "INTEGER", true, 0, null, 1));
                final HashSet<n1.x.v.c.b> _foreignKeysLabel = new HashSet<n1.x.v.c.b>(0);
                final HashSet<n1.x.v.c.d> _indicesLabel = new HashSet<n1.x.v.c.d>(0);
                final n1.x.v.c _infoLabel = new n1.x.v.c("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
                final n1.x.v.c _existingLabel = n1.x.v.c.a(_db, "label");
                if (! _infoLabel.equals(_existingLabel)) {
                    return new o.b(false, "label(top.renlevio.model.remote.LabelBean).\n"
                            + " Expected:\n" + _infoLabel + "\n"
                            + " Found:\n" + _existingLabel);
                }
                // This is reached only when all eight tables match.
                return new o.b(true, null);
            }
        }, "6e03ed0a8763efe5c31daba0f9b39014", "9d202a63f678ec7676f5a6778461ded5");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context is rejected here, before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n1.z.a.c.b _sqliteConfig = new n1.z.a.c.b(_context, _name, _openCallback);
        final n1.z.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public n1.x.g d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names match the eight tables created in a(), so a table added there also belongs
        // here. Both maps are empty because no shadow tables or views are declared.
        return new n1.x.g(this, _shadowTablesMap, _viewTables, "user","news","activity","team","trend","trend_type","banner","label");
    }

    @Override
    public ActivityDao getAlbumDao() {
        // This is double-checked lazy creation. The unsynchronized read skips the lock once the
        // DAO exists. The second check under the lock stops two threads from each building an
        // instance. The field named trendDao holds the ActivityDao.
        if (trendDao != null) {
            return trendDao;
        } else {
            // Every getter locks on this database object, so creating one DAO briefly blocks
            // creating any other.
            synchronized(this) {
                if(trendDao == null) {
                    trendDao = new ActivityDaoImpl(this);
                }
                return trendDao;
            }
        }
    }

    @Override
    public HotLoadDao getCommentDao() {
        // This uses the same lazy pattern. bannerDao holds the HotLoadDao, which is built as a
        // BannerLabelDaoImpl.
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

    @Override
    public NewsDao getDraftDao() {
        // This uses the same lazy pattern. activityDao holds the NewsDao.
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

    @Override
    public PlaceholderDao getUserDao() {
        // This uses the same lazy pattern. newsDao holds the PlaceholderDao.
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

    @Override
    public TrendDao getFeedDao() {
        // This uses the same lazy pattern. teamDao holds the TrendDao.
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

    @Override
    public UserDao getSettingDao() {
        // This uses the same lazy pattern. userDao holds the UserDao.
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
