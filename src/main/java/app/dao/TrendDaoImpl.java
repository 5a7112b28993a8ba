/*
 * Stores and reads trend records in a Room-managed SQLite database across two tables: `trend`
 * holds one row per trend and `trend_type` links a trend_id to an integer type. The constructor
 * builds two insertion adapters and two reusable delete statements, all bound to the same
 * RoomDatabase. Each method hands its work to CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction and finishes through the caller's Continuation. Both the read by
 * type and the trend delete by type find trends through the trend_type subquery, so a trend is
 * reachable by type only while its link row exists.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TrendType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import top.renlevio.model.bean.TrendDetailBean;

/**
 * Extends the TrendDao class, so deleteTrendByType and insertTrend can reuse the parent's
 * implementations through TrendDaoImpl.super while the other methods run their own SQL.
 */
public final class TrendDaoImpl extends TrendDao {
  /**
   * Every adapter, statement and transaction below is bound to this database; each
   * beginTransaction here is paired with endTransaction in a finally block.
   */
  public final RoomDatabase database;

  /**
   * Writes link rows with OR ABORT, so a row that conflicts with an existing one makes the insert
   * throw instead of replacing that row.
   */
  public final EntityInsertionAdapter<TrendType> trendTypeInsertionAdapter;

  /**
   * Writes trends with OR REPLACE, so a row that conflicts on a unique or primary key constraint
   * is deleted and the new row with all 15 bound values takes its place.
   */
  public final EntityInsertionAdapter<TrendDetailBean> trendInsertionAdapter;

  /**
   * Compiled once and reused; acquire() lends it out and release() must hand it back, as
   * deleteTrendsOfType does in its finally block.
   */
  public final SharedSQLiteStatement deleteTrendTypeStatement;

  /**
   * Lent and returned the same way by deleteOldTrends.
   */
  public final SharedSQLiteStatement deleteTrendStatement;

  public TrendDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.trendTypeInsertionAdapter = new EntityInsertionAdapter<TrendType>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL when the bound id is 0 and the id itself otherwise: id 0
        // inserts NULL and id 7 inserts 7.
        return "INSERT OR ABORT INTO `trend_type` (`id`,`type`,`trend_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendType value) {
        // Indexes are 1-based and follow the column list: id at 1, type at 2, trend id at 3.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        stmt.bindLong(3, value.trendId);
      }
    };
    this.trendInsertionAdapter = new EntityInsertionAdapter<TrendDetailBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trend` (`trend_id`,`author_user_id`,`city`,`area`,`text`,`time`,`img_list`,`thumb_img_list`,`fancy_num`,`comment_num`,`visit_num`,`label`,`at_user_id`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendDetailBean value) {
        // Positions 1 to 15 must follow the column list in createQuery() exactly.
        stmt.bindLong(1, value.trendId);
        stmt.bindLong(2, value.authorUserId);
        // A null String is written as SQL NULL through bindNull; the same branch repeats for area,
        // text, both image lists, label and at_user_id.
        if (value.city == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.city);
        }
        if (value.area == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.area);
        }
        if (value.text == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.text);
        }
        stmt.bindLong(6, value.time);
        if (value.imgListStr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imgListStr);
        }
        if (value.thumbImgListStr == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumbImgListStr);
        }
        stmt.bindLong(9, value.fancyNum);
        stmt.bindLong(10, value.commentNum);
        stmt.bindLong(11, value.visitNum);
        if (value.label == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.label);
        }
        if (value.atUserId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.atUserId);
        }
        stmt.bindDouble(14, value.longitude);
        stmt.bindDouble(15, value.latitude);
      }
    };
    this.deleteTrendTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the link rows of the given type; the trend rows they pointed to stay in
        // `trend`.
        final String _query = "DELETE from trend_type WHERE type = ?";
        return _query;
      }
    };
    this.deleteTrendStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Finds its rows through trend_type, so it has to run while the link rows still exist: if
        // deleteTrendsOfType runs first for the same type, this subquery is empty and nothing is
        // deleted. A trend linked to both type 1 and type 2 is removed by type 1, while its type 2
        // link row remains.
        final String _query = "DELETE from trend WHERE trend_id IN (SELECT trend_id FROM trend_type WHERE type = ?)";
        return _query;
      }
    };
  }

  /**
   * type is captured by the anonymous function and passed on unchanged; the parent call receives
   * the continuation given to invoke, not the caller's completion.
   */
  @Override
  public Object deleteTrendByType(final int type, final Continuation<? super Unit> completion) {
    // runs the base implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        return TrendDaoImpl.super.deleteTrendByType(type, continuation);
      }
    }, completion);
  }

  @Override
  public Object deleteOldTrends(final int type, final Continuation<? super Unit> completion) {
    // The true flag tells CoroutinesRoom this callable is a transactional write.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTrendStatement.acquire();
        // type fills the only placeholder; type 3, for example, deletes every trend whose trend_id
        // appears in a trend_type row with type 3.
        _stmt.bindLong(1, type);
        // setTransactionSuccessful() is reached only if the delete returns normally. On an
        // exception the finally block still ends the transaction and releases the statement, and
        // the exception propagates.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteTrendStatement.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public Object deleteTrendsOfType(final int type, final Continuation<? super Unit> completion) {
    // Same shape as deleteOldTrends, but against trend_type: afterwards getTrendsOfType for this
    // type returns an empty list, even though the trend rows are still stored.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTrendTypeStatement.acquire();
        _stmt.bindLong(1, type);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteTrendTypeStatement.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public Object getTrendsOfType(final int type, final Continuation<? super List<TrendDetailBean>> completion) {
    // Aliases must match the names passed to getColumnIndexOrThrow below; with no ORDER BY, rows
    // come back in whatever order SQLite yields.
    final String _sql = "SELECT `trend`.`trend_id` AS `trend_id`, `trend`.`author_user_id` AS `author_user_id`, `trend`.`city` AS `city`, `trend`.`area` AS `area`, `trend`.`text` AS `text`, `trend`.`time` AS `time`, `trend`.`img_list` AS `img_list`, `trend`.`thumb_img_list` AS `thumb_img_list`, `trend`.`fancy_num` AS `fancy_num`, `trend`.`comment_num` AS `comment_num`, `trend`.`visit_num` AS `visit_num`, `trend`.`label` AS `label`, `trend`.`at_user_id` AS `at_user_id`, `trend`.`longitude` AS `longitude`, `trend`.`latitude` AS `latitude` FROM trend WHERE trend_id IN (SELECT trend_id FROM trend_type WHERE type = ?)";
    // Taken from Room's query pool with one argument slot and bound before execute; the callable
    // only reads it and releases it when done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    return CoroutinesRoom.execute(database, false, new Callable<List<TrendDetailBean>>() {
      @Override
      public List<TrendDetailBean> call() throws Exception {
        // false uses the cursor directly rather than copying it, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each lookup throws if its column is missing from the result, so a renamed column fails
          // here before any row is read.
          final int _cursorIndexOfTrendId = CursorUtil.getColumnIndexOrThrow(_cursor, "trend_id");
          final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfImgListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "img_list");
          final int _cursorIndexOfThumbImgListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img_list");
          final int _cursorIndexOfFancyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fancy_num");
          final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_num");
          final int _cursorIndexOfVisitNum = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_num");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAtUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "at_user_id");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          // Sized to the row count up front; when no trend matches, the loop never runs and the
          // caller gets an empty list, not null.
          final List<TrendDetailBean> _result = new ArrayList<TrendDetailBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpTrendId;
            _tmpTrendId = _cursor.getLong(_cursorIndexOfTrendId);
            final long _tmpAuthorUserId;
            _tmpAuthorUserId = _cursor.getLong(_cursorIndexOfAuthorUserId);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpImgListStr;
            _tmpImgListStr = _cursor.getString(_cursorIndexOfImgListStr);
            final String _tmpThumbImgListStr;
            _tmpThumbImgListStr = _cursor.getString(_cursorIndexOfThumbImgListStr);
            final int _tmpFancyNum;
            _tmpFancyNum = _cursor.getInt(_cursorIndexOfFancyNum);
            final int _tmpCommentNum;
            _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
            final int _tmpVisitNum;
            _tmpVisitNum = _cursor.getInt(_cursorIndexOfVisitNum);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpAtUserId;
            _tmpAtUserId = _cursor.getString(_cursorIndexOfAtUserId);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            // Constructor arguments are positional and follow the same 15-column order as the
            // insert binding.
            _result.add(new TrendDetailBean(_tmpTrendId,_tmpAuthorUserId,_tmpCity,_tmpArea,_tmpText,_tmpTime,_tmpImgListStr,_tmpThumbImgListStr,_tmpFancyNum,_tmpCommentNum,_tmpVisitNum,_tmpLabel,_tmpAtUserId,_tmpLongitude,_tmpLatitude));
          }
          return _result;
        } finally {
          // The cursor is closed before _statement.release(), and both run even if building a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  /**
   * trends and type are forwarded unchanged to the parent; withTransaction makes the parent's
   * database work one unit, which commits only if that work completes without throwing.
   */
  @Override
  public Object insertTrend(final List<TrendDetailBean> trends, final int type,
      final Continuation<? super Unit> completion) {
    // runs the base implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> continuation) {
        return TrendDaoImpl.super.insertTrend(trends, type, continuation);
      }
    }, completion);
  }

  @Override
  public Object insertTrendDetails(final List<TrendDetailBean> trends,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every trend in the list is written inside one transaction. If any element throws,
        // setTransactionSuccessful() is skipped, and an empty list writes nothing.
        database.beginTransaction();
        try {
          // insert(Iterable) runs bind() above for each element in turn, reusing one compiled
          // statement.
          trendInsertionAdapter.insert(trends);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  /**
   * Link rows are written all or nothing: if the third of five TrendType values conflicts, the two
   * already written in this transaction are rolled back as well.
   */
  @Override
  public Object insertTrendEntities(final List<TrendType> trendTypes,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A conflicting row makes OR ABORT throw. That leaves setTransactionSuccessful() unreached for the whole list.
          trendTypeInsertionAdapter.insert(trendTypes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }
}
