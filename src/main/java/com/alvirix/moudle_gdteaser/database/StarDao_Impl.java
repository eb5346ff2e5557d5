/*
 * Writes and reads the Star table through Room. The constructor builds one insertion adapter and
 * one deletion adapter, both bound to the same database. insertStar and deleteStar run those
 * adapters inside a transaction, and getAllStar reads every row back into Star objects. Each write
 * method begins a transaction, applies all the given stars, marks it successful and ends it, so a
 * failure part way leaves the table unchanged.
 */
package com.alvirix.moudle_gdteaser.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvirix.moudle_gdteaser.database.bean.Star;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StarDao_Impl implements StarDao {
    private final RoomDatabase db;
    private final EntityDeletionOrUpdateAdapter<Star> deletionAdapterOfStar;
    private final EntityInsertionAdapter<Star> insertionAdapterOfStar;

    public StarDao_Impl(final RoomDatabase db) {
        this.db = db;
        // Prepared INSERT, built once and reused for each inserted Star.
        this.insertionAdapterOfStar = new EntityInsertionAdapter<Star>(db) {

            @Override
            protected String createQuery() {
                // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next autoincrement id.
                // A nonzero id that is already taken fails the insert. Example: a Star with id 0
                // creates a new row, while a Star with id 5 fails if row 5 exists.
                return "INSERT OR ABORT INTO `Star` (`id`,`index`,`indexInType`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Star value) {
                // id is bound first so that the nullif in the query can turn 0 into an
                // auto-assigned key. index and indexInType are nullable Integers, bound as NULL
                // when absent rather than unboxed.
                stmt.bindLong(1, value.getId());
                if (value.getIndex() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getIndex().intValue());
                }
                if (value.getIndexInType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getIndexInType().intValue());
                }
            }
        };
        this.deletionAdapterOfStar = new EntityDeletionOrUpdateAdapter<Star>(db) {

            @Override
            protected String createQuery() {
                // Rows are matched by primary key alone, so the index and indexInType of the
                // passed Star are ignored. A Star whose id has no row deletes nothing and raises
                // no error.
                return "DELETE FROM `Star` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Star value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insertStar(Star... star) {
        this.db.assertNotSuspendingTransaction();
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        // For three stars where the second one's id already exists, none is saved.
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfStar.insert(star);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteStar(Star... star) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once for each Star in the array; an empty array
            // deletes nothing and still commits.
            this.deletionAdapterOfStar.handleMultiple(star);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<Star> getAllStar() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Star", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            int _cursorIndexOfIndexInType = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInType");
            List<Star> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable integer columns stay null instead of reading as 0, so a Star stored
                // without an index keeps a null index.
                Star _item = new Star(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfIndex) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIndex)), _cursor.isNull(_cursorIndexOfIndexInType) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIndexInType)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
