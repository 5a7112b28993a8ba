/*
 * Persists and loads single user records in the Room `user` table, implementing UserDao with one
 * insertion adapter and one select query. insertUser binds all 27 columns from a UserBean inside a
 * write transaction. getUserById binds the id into a pooled query, reads at most one row and
 * rebuilds a UserBean from it. Both methods run through CoroutinesRoom.execute and complete
 * through the caller's Continuation. The insert column order, the select aliases, the cursor
 * lookups and the UserBean constructor call must all agree for a stored user to read back
 * unchanged.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import top.renlevio.model.bean.UserBean;

/**
 * Implements UserDao directly; there is no parent behaviour to wrap, so both methods carry their
 * own SQL.
 */
public final class UserDaoImpl implements UserDao {
  /**
   * Shared by the adapter and both methods; the only beginTransaction here is paired with
   * endTransaction in a finally block.
   */
  public final RoomDatabase database;

  /**
   * With OR REPLACE, a user that conflicts with a stored row on a unique or primary key constraint
   * replaces the whole row. Every one of the 27 columns is rewritten from the new UserBean, so a
   * null field in it clears the stored value.
   */
  public final EntityInsertionAdapter<UserBean> userInsertionAdapter;

  public UserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.userInsertionAdapter = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // applyType is the one column not in snake_case; the name must match exactly here, in the
        // select alias and in the cursor lookup.
        return "INSERT OR REPLACE INTO `user` (`user_id`,`rong_token`,`user_phone`,`longitude`,`latitude`,`province`,`city`,`area`,`head_image`,`sex`,`user_name`,`intro`,`fans_num`,`follow_num`,`trend_num`,`unread_comment_num`,`unread_favor_num`,`unread_at_num`,`pan_age`,`position_string`,`followed`,`is_been_followed`,`distance`,`applyType`,`follow_time`,`been_followed_time`,`locate_city`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Indexes are 1-based and follow the column list, from user_id at 1 to locate_city at 27.
        stmt.bindLong(1, value.userId);
        // A null String is written as SQL NULL through bindNull; the same branch repeats for every
        // String column.
        if (value.rongToken == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.rongToken);
        }
        if (value.userPhone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userPhone);
        }
        // Coordinates are primitive doubles, bound directly with no null branch.
        stmt.bindDouble(4, value.longitude);
        stmt.bindDouble(5, value.latitude);
        if (value.province == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.province);
        }
        if (value.city == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.city);
        }
        if (value.area == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.area);
        }
        if (value.headImage == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.headImage);
        }
        // sex and the counters below come from int fields, are bound with bindLong and are read
        // back with getInt.
        stmt.bindLong(10, value.sex);
        if (value.userName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userName);
        }
        if (value.intro == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.intro);
        }
        stmt.bindLong(13, value.fansNum);
        stmt.bindLong(14, value.followNum);
        stmt.bindLong(15, value.trendNum);
        stmt.bindLong(16, value.unreadCommentNum);
        stmt.bindLong(17, value.unreadFavorNum);
        stmt.bindLong(18, value.unreadAtNum);
        stmt.bindLong(19, value.panAge);
        if (value.positionString == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.positionString);
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.isFollowed ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBeenFollowed ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        // distance, followTime and beenFollowedTime are boxed and may be null, so each gets a NULL
        // branch: a null distance stores NULL and a distance of 1.5 stores 1.5.
        if (value.distance == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.distance);
        }
        if (value.applyType == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.applyType);
        }
        if (value.followTime == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.followTime);
        }
        if (value.beenFollowedTime == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.beenFollowedTime);
        }
        if (value.locateCity == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.locateCity);
        }
      }
    };
  }

  /**
   * Completes with Unit once the row is written; if the insert throws, the transaction is rolled
   * back and the exception reaches the caller.
   */
  @Override
  public Object insertUser(final UserBean user, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The insert runs inside the transaction. setTransactionSuccessful() is reached only
          // after the insert succeeds; on failure endTransaction() still runs from the finally.
          userInsertionAdapter.insert(user);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object getUserById(final long userId, final Continuation<? super UserBean> completion) {
    // LIMIT 1 caps the result at one row; the aliases must match the getColumnIndexOrThrow names
    // below.
    final String _sql = "SELECT `user`.`user_id` AS `user_id`, `user`.`rong_token` AS `rong_token`, `user`.`user_phone` AS `user_phone`, `user`.`longitude` AS `longitude`, `user`.`latitude` AS `latitude`, `user`.`province` AS `province`, `user`.`city` AS `city`, `user`.`area` AS `area`, `user`.`head_image` AS `head_image`, `user`.`sex` AS `sex`, `user`.`user_name` AS `user_name`, `user`.`intro` AS `intro`, `user`.`fans_num` AS `fans_num`, `user`.`follow_num` AS `follow_num`, `user`.`trend_num` AS `trend_num`, `user`.`unread_comment_num` AS `unread_comment_num`, `user`.`unread_favor_num` AS `unread_favor_num`, `user`.`unread_at_num` AS `unread_at_num`, `user`.`pan_age` AS `pan_age`, `user`.`position_string` AS `position_string`, `user`.`followed` AS `followed`, `user`.`is_been_followed` AS `is_been_followed`, `user`.`distance` AS `distance`, `user`.`applyType` AS `applyType`, `user`.`follow_time` AS `follow_time`, `user`.`been_followed_time` AS `been_followed_time`, `user`.`locate_city` AS `locate_city` FROM user WHERE user_id = ? LIMIT 1";
    // Pooled query with one argument slot: it is bound here, read inside the callable and released
    // in its finally block, so nothing may use it after the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // false: a plain read, which CoroutinesRoom does not wrap in a transaction.
    return CoroutinesRoom.execute(database, false, new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        // The cursor is used directly rather than copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // A missing column throws here, before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfRongToken = CursorUtil.getColumnIndexOrThrow(_cursor, "rong_token");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfHeadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "head_image");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfFansNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fans_num");
          final int _cursorIndexOfFollowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_num");
          final int _cursorIndexOfTrendNum = CursorUtil.getColumnIndexOrThrow(_cursor, "trend_num");
          final int _cursorIndexOfUnreadCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_comment_num");
          final int _cursorIndexOfUnreadFavorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_favor_num");
          final int _cursorIndexOfUnreadAtNum = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_at_num");
          final int _cursorIndexOfPanAge = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_age");
          final int _cursorIndexOfPositionString = CursorUtil.getColumnIndexOrThrow(_cursor, "position_string");
          final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfIsBeenFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_been_followed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfApplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "applyType");
          final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_time");
          final int _cursorIndexOfBeenFollowedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "been_followed_time");
          final int _cursorIndexOfLocateCity = CursorUtil.getColumnIndexOrThrow(_cursor, "locate_city");
          final UserBean _result;
          // moveToFirst is false when no user has this id; the result then takes the null branch,
          // so the Continuation receives null rather than an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpRongToken;
            _tmpRongToken = _cursor.getString(_cursorIndexOfRongToken);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            final String _tmpHeadImage;
            _tmpHeadImage = _cursor.getString(_cursorIndexOfHeadImage);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpIntro;
            _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            final int _tmpFansNum;
            _tmpFansNum = _cursor.getInt(_cursorIndexOfFansNum);
            final int _tmpFollowNum;
            _tmpFollowNum = _cursor.getInt(_cursorIndexOfFollowNum);
            final int _tmpTrendNum;
            _tmpTrendNum = _cursor.getInt(_cursorIndexOfTrendNum);
            final int _tmpUnreadCommentNum;
            _tmpUnreadCommentNum = _cursor.getInt(_cursorIndexOfUnreadCommentNum);
            final int _tmpUnreadFavorNum;
            _tmpUnreadFavorNum = _cursor.getInt(_cursorIndexOfUnreadFavorNum);
            final int _tmpUnreadAtNum;
            _tmpUnreadAtNum = _cursor.getInt(_cursorIndexOfUnreadAtNum);
            final int _tmpPanAge;
            _tmpPanAge = _cursor.getInt(_cursorIndexOfPanAge);
            final String _tmpPositionString;
            _tmpPositionString = _cursor.getString(_cursorIndexOfPositionString);
            final boolean _tmpIsFollowed;
            final int _tmp;
            // Any nonzero stored value maps to true: 1 reads true, 0 reads false and 2 would also
            // read true.
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowed);
            _tmpIsFollowed = _tmp != 0;
            final boolean _tmpIsBeenFollowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBeenFollowed);
            _tmpIsBeenFollowed = _tmp_1 != 0;
            final Double _tmpDistance;
            // isNull is checked first so a NULL column becomes a null Double rather than a number;
            // follow_time and been_followed_time follow the same pattern.
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmpApplyType;
            _tmpApplyType = _cursor.getString(_cursorIndexOfApplyType);
            final Long _tmpFollowTime;
            if (_cursor.isNull(_cursorIndexOfFollowTime)) {
              _tmpFollowTime = null;
            } else {
              _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
            }
            final Long _tmpBeenFollowedTime;
            if (_cursor.isNull(_cursorIndexOfBeenFollowedTime)) {
              _tmpBeenFollowedTime = null;
            } else {
              _tmpBeenFollowedTime = _cursor.getLong(_cursorIndexOfBeenFollowedTime);
            }
            final String _tmpLocateCity;
            _tmpLocateCity = _cursor.getString(_cursorIndexOfLocateCity);
            // Arguments are positional and follow the insert's 27-column order; swapping two
            // arguments of the same type would still compile and would mix up the stored values.
            _result = new UserBean(_tmpUserId,_tmpRongToken,_tmpUserPhone,_tmpLongitude,_tmpLatitude,_tmpProvince,_tmpCity,_tmpArea,_tmpHeadImage,_tmpSex,_tmpUserName,_tmpIntro,_tmpFansNum,_tmpFollowNum,_tmpTrendNum,_tmpUnreadCommentNum,_tmpUnreadFavorNum,_tmpUnreadAtNum,_tmpPanAge,_tmpPositionString,_tmpIsFollowed,_tmpIsBeenFollowed,_tmpDistance,_tmpApplyType,_tmpFollowTime,_tmpBeenFollowedTime,_tmpLocateCity);
          } else {
            // null means no row matched, and callers of getUserById receive it as the result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before _statement.release(), on both the found and the not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }
}
