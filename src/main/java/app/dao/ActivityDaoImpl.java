/*
 * Writes lists of ActivityBean into the activity table. The constructor builds one insertion
 * adapter, which pairs an INSERT OR REPLACE statement with a bind method that maps thirty bean
 * fields to its thirty placeholders. insert hands a list to that adapter inside a database
 * transaction run through CoroutinesRoom. Callers therefore suspend instead of blocking, and the
 * rows commit together or not at all.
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
import top.renlevio.model.bean.ActivityBean;

/**
 * Silences the unchecked warning caused by the raw Callable that insert passes to
 * CoroutinesRoom.execute.
 */
@SuppressWarnings("unchecked")
public final class ActivityDaoImpl implements ActivityDao {
    /**
     * insert begins and ends its transaction on this database, and the adapter compiles its
     * statement against the same instance.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insert call. It is a shared statement, so
     * Room compiles it once and hands it out again while no other call is using it.
     */
    public final EntityInsertionAdapter<ActivityBean> insertionAdapter;

    /**
     * Only stores the database and builds the adapter. No SQL runs until insert is called.
     */
    public ActivityDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        // createQuery() supplies the SQL, and bind() fills its placeholders once for each entity.
        insertionAdapter = new EntityInsertionAdapter<ActivityBean>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with a stored one on a primary-key or
                // unique constraint deletes the old row and writes the new one, so saving the same
                // activity twice updates it instead of failing. The column list here and the bind
                // indexes below must change together.
                return "INSERT OR REPLACE INTO `activity` (`activity_id`,`name`,`locate`,`intro`,`place`,`apply_time`,`hold_name_start`,`hold_name_end`,`hold_date`,`group_str`,`apply_limit`,`award_str`,`apply_type_str`,`host_str`,`charge_name`,`charge_phone`,`text`,`activity_type`,`create_user_id`,`create_time`,`is_need_pay`,`id_card`,`bank_card`,`activity_pic`,`activity_pic_thumb`,`cost_str`,`member`,`member_id`,`attendNumber`,`save_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ActivityBean entity) {
                // Placeholder indexes start at 1 and must follow the column order in createQuery():
                // activity_id is 1 and save_time is 30.
                statement.bindLong(1, entity.activityId);
                // Each nullable String follows the same rule: null becomes SQL NULL through
                // bindNull, and anything else is bound as text. For example, a bean whose name is
                // null stores NULL in the name column.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.locate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.locate);
                }
                if (entity.intro == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.intro);
                }
                if (entity.place == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.place);
                }
                if (entity.applyTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.applyTime);
                }
                if (entity.holdTimeStart == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.holdTimeStart);
                }
                if (entity.holdTimeEnd == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.holdTimeEnd);
                }
                if (entity.holdDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.holdDate);
                }
                if (entity.groupStr == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.groupStr);
                }
                // Primitive fields such as applyLimit are bound with bindLong and have no null
                // check, so they always get a number.
                statement.bindLong(11, entity.applyLimit);
                if (entity.awardStr == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.awardStr);
                }
                if (entity.applyTypeStr == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.applyTypeStr);
                }
                if (entity.hostStr == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.hostStr);
                }
                if (entity.chargeName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.chargeName);
                }
                if (entity.chargePhone == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.chargePhone);
                }
                if (entity.text == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.text);
                }
                if (entity.activityType == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.activityType);
                }
                statement.bindLong(19, entity.createUserId);
                statement.bindLong(20, entity.createTime);
                // SQLite has no boolean type, so isNeedPay is stored as 1 for true and 0 for
                // false, and readers must map it back the same way.
                statement.bindLong(21, entity.isNeedPay ? 1 : 0);
                if (entity.idcard == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.idcard);
                }
                if (entity.bankCard == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.bankCard);
                }
                if (entity.activityPic == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.activityPic);
                }
                if (entity.activityPicThumb == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.activityPicThumb);
                }
                if (entity.costStr == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.costStr);
                }
                if (entity.member == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.member);
                }
                if (entity.memberId == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.memberId);
                }
                statement.bindLong(29, entity.attendNumber);
                // saveTime is written exactly as the caller set it. Nothing here stamps the
                // current time.
                statement.bindLong(30, entity.saveTime);
            }
        };
    }

    /**
     * Returns Object because, as a Kotlin suspend function seen from Java, it may hand back the
     * coroutine suspension marker instead of Unit. An empty list still begins and commits a
     * transaction, writing no rows.
     */
    @Override
    public Object insert(final List<ActivityBean> activities, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable on its transaction executor, not the
        // query executor.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // endTransaction() sits in finally, so it runs even when the insert throws.
                // setTransactionSuccessful() is reached only after the whole list has gone
                // through the adapter.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(activities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
