/*
 * Empty implementation of PlaceholderDao. The constructor accepts a database but keeps no
 * reference to it.
 */
package app.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class PlaceholderDaoImpl implements PlaceholderDao {
    public PlaceholderDaoImpl(RoomDatabase database) {
        new AtomicBoolean(false);
    }
}
