/*
 * Writes lists of NewsBean into the news table. The constructor builds an insertion adapter whose
 * bind maps ten bean fields to the ten placeholders of an INSERT OR REPLACE statement. insert runs
 * that adapter over the list inside a transaction through CoroutinesRoom. The caller therefore
 * suspends, and the batch commits or rolls back as a whole.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import top.renlevio.model.bean.NewsBean;

/**
 * Silences the unchecked warning caused by the raw Callable passed to CoroutinesRoom.execute in
 * insert.
 */
@SuppressWarnings("unchecked")
public final class NewsDaoImpl implements NewsDao {
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused as a shared statement by every insert call.
     */
    public final EntityInsertionAdapter<NewsBean> insertionAdapter;

    public NewsDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        insertionAdapter = new EntityInsertionAdapter<NewsBean>(database) {
            @Override
            public String createQuery() {
                // On a primary-key or unique conflict, the stored news row is replaced, so saving
                // an item again updates it instead of failing.
                return "INSERT OR REPLACE INTO `news` (`news_id`,`news_pic`,`news_pic_thumb`,`title`,`author_id`,`hold_name`,`time`,`text`,`checked`,`save_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NewsBean entity) {
                // Indexes start at 1 and follow createQuery(): news_id is 1 and save_time is 10.
                statement.bindLong(1, entity.newsId);
                // A null String field becomes SQL NULL, and any other value is bound as text. The
                // same rule applies to every nullable field below.
                if (entity.newsPic == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.newsPic);
                }
                if (entity.newsPicThumb == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.newsPicThumb);
                }
                if (entity.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.title);
                }
                // authorId, time and saveTime are primitives. They are bound with bindLong and
                // have no null check.
                statement.bindLong(5, entity.authorId);
                if (entity.holdName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.holdName);
                }
                statement.bindLong(7, entity.time);
                if (entity.text == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.text);
                }
                // SQLite has no boolean type, so checked is stored as 1 for true and 0 for false.
                statement.bindLong(9, entity.checked ? 1 : 0);
                statement.bindLong(10, entity.saveTime);
            }
        };
    }

    /**
     * Runs with inTransaction set to true. endTransaction() sits in finally, so it runs even when an insert
     * throws.
     */
    @Override
    public Object insert(final List<NewsBean> newsBeans, Continuation<? super Unit> continuation) {
        // Returns Object because, as a suspend function called from Java, it may return the
        // suspension marker. An empty list commits an empty transaction.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(newsBeans);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
