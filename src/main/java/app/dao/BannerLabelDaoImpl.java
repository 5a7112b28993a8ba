/*
 * DAO for the banner and label tables, built as a subclass of HotLoadDao. Writes go through two
 * insertion adapters that use INSERT OR REPLACE, clears go through two shared DELETE statements,
 * and reads map a fresh SELECT row by row into beans. Every method runs through CoroutinesRoom or
 * withTransaction, so callers suspend. The insert and delete statements are built once in the
 * constructor and reused, while each read acquires its query per call. Every write path runs
 * inside a transaction, so a failure part way leaves the table as it was.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import top.renlevio.model.bean.BannerDetailBean;
import top.renlevio.model.remote.LabelBean;

/**
 * DAO for the `banner` and `label` tables. insertBanner and insertLabel run HotLoadDao's own
 * bodies in a transaction.
 */
@SuppressWarnings("unchecked")
public final class BannerLabelDaoImpl extends HotLoadDao {
    /**
     * Every method runs against this database, whether it opens a transaction, uses a shared
     * statement or runs a query.
     */
    public final RoomDatabase database;

    /**
     * Used by writeLabels. It binds label_id, label and priority in that order.
     */
    public final EntityInsertionAdapter<LabelBean> labelInsertionAdapter;

    /**
     * Used by writeBanners. It maps the four banner fields to the four banner columns.
     */
    public final EntityInsertionAdapter<BannerDetailBean> bannerInsertionAdapter;

    /**
     * The DELETE has no WHERE clause, so executing it empties the whole banner table. The
     * statement is compiled once, given out by acquire() and taken back by release().
     */
    public final SharedSQLiteStatement deleteBannersStatement;

    /**
     * Same as deleteBannersStatement, but it empties the label table.
     */
    public final SharedSQLiteStatement deleteLabelsStatement;

    public BannerLabelDaoImpl(RoomDatabase database) {
        this.database = database;
        this.labelInsertionAdapter = new EntityInsertionAdapter<LabelBean>(database) {
            @Override
            public String createQuery() {
                // On a primary-key or unique conflict, the stored label row is replaced instead of
                // the insert failing.
                return "INSERT OR REPLACE INTO `label` (`label_id`,`label`,`priority`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LabelBean entity) {
                statement.bindLong(1, entity.labelId);
                // A null label is stored as SQL NULL. labelId and priority are primitives and are
                // bound without a check.
                if (entity.label == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.label);
                }
                statement.bindLong(3, entity.priority);
            }
        };
        this.bannerInsertionAdapter = new EntityInsertionAdapter<BannerDetailBean>(database) {
            @Override
            public String createQuery() {
                // On a primary-key or unique conflict, the stored banner row is replaced instead
                // of the insert failing.
                return "INSERT OR REPLACE INTO `banner` (`banner_id`,`banner_image_url`,`banner_type`,`trans_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BannerDetailBean entity) {
                statement.bindLong(1, entity.bannerId);
                // A null image URL or type becomes SQL NULL, while bannerId and transId always get
                // a number.
                if (entity.bannerImageUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.bannerImageUrl);
                }
                if (entity.bannerType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.bannerType);
                }
                statement.bindLong(4, entity.transId);
            }
        };
        this.deleteBannersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM banner";
            }
        };
        this.deleteLabelsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM label";
            }
        };
    }

    @Override
    public Object clearBanners(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // Acquired outside the try. The finally block ends the transaction first and then
                // releases the statement, even on failure.
                final SupportSQLiteStatement stmt = deleteBannersStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteBannersStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object clearLabels(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // Acquired outside the try. The finally block ends the transaction first and then
                // releases the statement, even on failure.
                final SupportSQLiteStatement stmt = deleteLabelsStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteLabelsStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getBanners(Continuation<? super List<BannerDetailBean>> continuation) {
        // The query is acquired with 0 arguments because the SQL has no placeholders. It is
        // released in the callable's finally block, after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `banner`.`banner_id` AS `banner_id`, `banner`.`banner_image_url` AS `banner_image_url`, `banner`.`banner_type` AS `banner_type`, `banner`.`trans_id` AS `trans_id` FROM banner", 0);
        // false marks this as a plain read, so Room uses its query executor and no transaction is
        // opened.
        return CoroutinesRoom.execute(database, false, new Callable<List<BannerDetailBean>>() {
            @Override
            public List<BannerDetailBean> call() throws Exception {
                // maybeCopy is false, so the live cursor is read directly, and null means no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop. getColumnIndexOrThrow
                    // throws if a SELECT alias is missing, which fails the whole read instead of
                    // returning partial data.
                    final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_id");
                    final int _cursorIndexOfBannerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_url");
                    final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_type");
                    final int _cursorIndexOfTransId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_id");
                    // Capacity is sized to the row count, and an empty table yields an empty list,
                    // never null. The SQL has no ORDER BY, so the order is whatever SQLite
                    // returns.
                    final List<BannerDetailBean> _result = new ArrayList<BannerDetailBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BannerDetailBean _item;
                        final long _tmpBannerId;
                        _tmpBannerId = _cursor.getLong(_cursorIndexOfBannerId);
                        final String _tmpBannerImageUrl;
                        _tmpBannerImageUrl = _cursor.getString(_cursorIndexOfBannerImageUrl);
                        final String _tmpBannerType;
                        _tmpBannerType = _cursor.getString(_cursorIndexOfBannerType);
                        final long _tmpTransId;
                        _tmpTransId = _cursor.getLong(_cursorIndexOfTransId);
                        // Constructor arguments go in the order id, image URL, type, trans id. A
                        // NULL text column arrives as null from getString.
                        _item = new BannerDetailBean(_tmpBannerId,_tmpBannerImageUrl,_tmpBannerType,_tmpTransId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, on success and on
                    // exception.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLabels(Continuation<? super List<LabelBean>> continuation) {
        // Same read pattern as getBanners, with three aliased columns and no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `label`.`label_id` AS `label_id`, `label`.`label` AS `label`, `label`.`priority` AS `priority` FROM label", 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<LabelBean>>() {
            @Override
            public List<LabelBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final List<LabelBean> _result = new ArrayList<LabelBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LabelBean _item;
                        final long _tmpLabelId;
                        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
                        final String _tmpLabel;
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        final int _tmpPriority;
                        // priority is read with getInt, so it is taken as a 32-bit value even
                        // though the adapter binds it with bindLong.
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item = new LabelBean(_tmpLabelId,_tmpLabel,_tmpPriority);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs HotLoadDao.insertBanner (clear, then write) inside withTransaction, which supplies the
     * continuation it runs with.
     */
    @Override
    public Object insertBanner(final List<BannerDetailBean> universityBeans, Continuation<? super Unit> continuation) {
        // withTransaction commits only if the super body completes. If that body throws, every
        // write it made through this database rolls back together.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return BannerLabelDaoImpl.super.insertBanner(universityBeans, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Runs HotLoadDao.insertLabel (clear, then write) inside withTransaction, which supplies the
     * continuation it runs with.
     */
    @Override
    public Object insertLabel(final List<LabelBean> collegeBeans, Continuation<? super Unit> continuation) {
        // Same transaction wrapping as insertBanner, applied to labels.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return BannerLabelDaoImpl.super.insertLabel(collegeBeans, transactionContinuation);
            }
        }, continuation);
    }

    /**
     * Same write pattern as the other inserts: inTransaction is true, and endTransaction() always runs in
     * finally.
     */
    @Override
    public Object writeBanners(final List<BannerDetailBean> bannerDetailBeans, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                database.beginTransaction();
                try {
                    // Each banner goes through the one reused statement. An empty list writes
                    // nothing, and the transaction still commits.
                    bannerInsertionAdapter.insert(bannerDetailBeans);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object writeLabels(final List<LabelBean> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                database.beginTransaction();
                try {
                    // If one label insert throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls back the labels already written in this call.
                    labelInsertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
