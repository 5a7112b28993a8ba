package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.TrendType;

import n1.x.p;
import n1.x.r;
import n1.z.a.f.f;

import p1.l;

import top.renlevio.model.bean.TrendDetailBean;

/**
 * Trends live in the trend table and are tied to a type only through rows in trend_type. Every
 * delete and select by type here finds trends through those link rows.
 */
public final class TrendDaoImpl extends TrendDao {
  public final n1.x.h database;

  public final n1.x.d<TrendType> trendTypeInsertionAdapter;

  public final n1.x.d<TrendDetailBean> trendInsertionAdapter;

  public final r deleteTrendTypeStatement;

  public final r deleteTrendStatement;

  public TrendDaoImpl(n1.x.h __db) {
    this.database = __db;
    this.trendTypeInsertionAdapter = new n1.x.d<TrendType>(__db) {
      @Override
      public String c() {
        // nullif turns an id of 0 into NULL before it is stored, so 0 becomes NULL and 7 stays 7.
        // Any other id is written as given, and a clash on it aborts the statement.
        return "INSERT OR ABORT INTO `trend_type` (`id`,`type`,`trend_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void e(f stmt, TrendType value) {
        // Bind positions 1 to 3 follow the column list above. Reordering either side puts values
        // into the wrong columns.
        stmt.a.bindLong(1, value.id);
        stmt.a.bindLong(2, value.type);
        stmt.a.bindLong(3, value.trendId);
      }
    };
    this.trendInsertionAdapter = new n1.x.d<TrendDetailBean>(__db) {
      @Override
      public String c() {
        // On a clash with a unique or primary key, OR REPLACE deletes the old row and writes this
        // one. Writing a trend again therefore overwrites its counters instead of failing.
        return "INSERT OR REPLACE INTO `trend` (`trend_id`,`author_user_id`,`city`,`area`,`text`,`time`,`img_list`,`thumb_img_list`,`fancy_num`,`comment_num`,`visit_num`,`label`,`at_user_id`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f stmt, TrendDetailBean value) {
        // Positions 1 to 15 must follow the column list in c() exactly.
        stmt.a.bindLong(1, value.trendId);
        stmt.a.bindLong(2, value.authorUserId);
        // Each nullable string gets an explicit NULL bind when absent, so every position is bound
        // on every insert.
        if (value.city == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.city);
        }
        if (value.area == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.area);
        }
        if (value.text == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.text);
        }
        stmt.a.bindLong(6, value.time);
        if (value.imgListStr == null) {
          stmt.a.bindNull(7);
        } else {
          stmt.a.bindString(7, value.imgListStr);
        }
        if (value.thumbImgListStr == null) {
          stmt.a.bindNull(8);
        } else {
          stmt.a.bindString(8, value.thumbImgListStr);
        }
        stmt.a.bindLong(9, value.fancyNum);
        stmt.a.bindLong(10, value.commentNum);
        stmt.a.bindLong(11, value.visitNum);
        if (value.label == null) {
          stmt.a.bindNull(12);
        } else {
          stmt.a.bindString(12, value.label);
        }
        if (value.atUserId == null) {
          stmt.a.bindNull(13);
        } else {
          stmt.a.bindString(13, value.atUserId);
        }
        stmt.a.bindDouble(14, value.longitude);
        stmt.a.bindDouble(15, value.latitude);
      }
    };
    this.deleteTrendTypeStatement = new r(__db) {
      @Override
      public String c() {
        // This removes only the link rows. The trend rows they pointed at are left in trend.
        final String _query = "DELETE from trend_type WHERE type = ?";
        return _query;
      }
    };
    this.deleteTrendStatement = new r(__db) {
      @Override
      public String c() {
        // This finds its targets through trend_type, so it must run before the links for the same
        // type are deleted. Otherwise the subquery is empty and nothing is removed. A trend is
        // removed even if it is also linked under another type.
        final String _query = "DELETE from trend WHERE trend_id IN (SELECT trend_id FROM trend_type WHERE type = ?)";
        return _query;
      }
    };
  }

  @Override
  public Object deleteTrendByType(final int type, final p1.p.d<? super l> completion) {
    // runs the base implementation inside a database transaction
    return n1.w.a.q(database, new p1.r.a.l<p1.p.d<? super l>, Object>() {
      @Override
      public Object k(p1.p.d<? super l> continuation) {
        return TrendDaoImpl.super.deleteTrendByType(type, (p1.p.d<? super l>) continuation);
      }
    }, completion);
  }

  @Override
  public Object deleteOldTrends(final int type, final p1.p.d<? super l> completion) {
    return n1.x.b.a(database, true, new Callable<l>() {
      @Override
      public l call() throws Exception {
        final f _stmt = deleteTrendStatement.a();
        _stmt.a.bindLong(1, type);
        // j() is reached only if the delete returns normally. On an exception the finally block
        // still runs f() and the release check, and the exception propagates.
        database.c();
        try {
          _stmt.a();
          database.j();
          return l.a;
        } finally {
          database.f();
          // hand the shared statement back for reuse
          if (_stmt == deleteTrendStatement.c) {
            deleteTrendStatement.a.set(false);
          }
        }
      }
    }, completion);
  }

  @Override
  public Object deleteTrendsOfType(final int type, final p1.p.d<? super l> completion) {
    return n1.x.b.a(database, true, new Callable<l>() {
      @Override
      public l call() throws Exception {
        final f _stmt = deleteTrendTypeStatement.a();
        _stmt.a.bindLong(1, type);
        database.c();
        try {
          _stmt.a();
          database.j();
          return l.a;
        } finally {
          database.f();
          // hand the shared statement back for reuse
          if (_stmt == deleteTrendTypeStatement.c) {
            deleteTrendTypeStatement.a.set(false);
          }
        }
      }
    }, completion);
  }

  @Override
  public Object getTrendsOfType(final int type, final p1.p.d<? super List<TrendDetailBean>> completion) {
    // Because of IN, each trend appears at most once, even if trend_type holds two links to it for
    // this type. With no ORDER BY, the row order is not fixed.
    final String _sql = "SELECT `trend`.`trend_id` AS `trend_id`, `trend`.`author_user_id` AS `author_user_id`, `trend`.`city` AS `city`, `trend`.`area` AS `area`, `trend`.`text` AS `text`, `trend`.`time` AS `time`, `trend`.`img_list` AS `img_list`, `trend`.`thumb_img_list` AS `thumb_img_list`, `trend`.`fancy_num` AS `fancy_num`, `trend`.`comment_num` AS `comment_num`, `trend`.`visit_num` AS `visit_num`, `trend`.`label` AS `label`, `trend`.`at_user_id` AS `at_user_id`, `trend`.`longitude` AS `longitude`, `trend`.`latitude` AS `latitude` FROM trend WHERE trend_id IN (SELECT trend_id FROM trend_type WHERE type = ?)";
    final p _statement = p.d(_sql, 1);
    _statement.e(1, type);
    return n1.x.b.a(database, false, new Callable<List<TrendDetailBean>>() {
      @Override
      public List<TrendDetailBean> call() throws Exception {
        final Cursor _cursor = n1.x.v.b.a(database, _statement, false, null);
        try {
          // Columns are found by name, so reordering the SELECT list does not change what is read.
          final int _cursorIndexOfTrendId = n1.w.a.j(_cursor, "trend_id");
          final int _cursorIndexOfAuthorUserId = n1.w.a.j(_cursor, "author_user_id");
          final int _cursorIndexOfCity = n1.w.a.j(_cursor, "city");
          final int _cursorIndexOfArea = n1.w.a.j(_cursor, "area");
          final int _cursorIndexOfText = n1.w.a.j(_cursor, "text");
          final int _cursorIndexOfTime = n1.w.a.j(_cursor, "time");
          final int _cursorIndexOfImgListStr = n1.w.a.j(_cursor, "img_list");
          final int _cursorIndexOfThumbImgListStr = n1.w.a.j(_cursor, "thumb_img_list");
          final int _cursorIndexOfFancyNum = n1.w.a.j(_cursor, "fancy_num");
          final int _cursorIndexOfCommentNum = n1.w.a.j(_cursor, "comment_num");
          final int _cursorIndexOfVisitNum = n1.w.a.j(_cursor, "visit_num");
          final int _cursorIndexOfLabel = n1.w.a.j(_cursor, "label");
          final int _cursorIndexOfAtUserId = n1.w.a.j(_cursor, "at_user_id");
          final int _cursorIndexOfLongitude = n1.w.a.j(_cursor, "longitude");
          final int _cursorIndexOfLatitude = n1.w.a.j(_cursor, "latitude");
          // A type with no linked trends yields an empty list, never null.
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
            _result.add(new TrendDetailBean(_tmpTrendId,_tmpAuthorUserId,_tmpCity,_tmpArea,_tmpText,_tmpTime,_tmpImgListStr,_tmpThumbImgListStr,_tmpFancyNum,_tmpCommentNum,_tmpVisitNum,_tmpLabel,_tmpAtUserId,_tmpLongitude,_tmpLatitude));
          }
          return _result;
        } finally {
          // The cursor is closed before _statement.f(), and both run even if building a row
          // throws.
          _cursor.close();
          _statement.f();
        }
      }
    }, completion);
  }

  @Override
  public Object insertTrend(final List<TrendDetailBean> trends, final int type,
      final p1.p.d<? super l> completion) {
    // runs the base implementation inside a database transaction
    return n1.w.a.q(database, new p1.r.a.l<p1.p.d<? super l>, Object>() {
      @Override
      public Object k(p1.p.d<? super l> continuation) {
        return TrendDaoImpl.super.insertTrend(trends, type, (p1.p.d<? super l>) continuation);
      }
    }, completion);
  }

  @Override
  public Object clearTrendDetails(final List<TrendDetailBean> trends,
      final p1.p.d<? super l> completion) {
    return n1.x.b.a(database, true, new Callable<l>() {
      @Override
      public l call() throws Exception {
        // Every trend in the list is written inside one c()/j()/f() bracket. If any element
        // throws, j() is skipped, and an empty list writes nothing.
        database.c();
        try {
          trendInsertionAdapter.f(trends);
          database.j();
          return l.a;
        } finally {
          database.f();
        }
      }
    }, completion);
  }

  @Override
  public Object insertTrendEntities(final List<TrendType> trendTypes,
      final p1.p.d<? super l> completion) {
    return n1.x.b.a(database, true, new Callable<l>() {
      @Override
      public l call() throws Exception {
        database.c();
        try {
          // A conflicting row makes OR ABORT throw. That leaves j() unreached for the whole list.
          trendTypeInsertionAdapter.f(trendTypes);
          database.j();
          return l.a;
        } finally {
          database.f();
        }
      }
    }, completion);
  }
}
