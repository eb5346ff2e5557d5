/*
 * Reads the Game table through Room. Each query method acquires a pooled statement, binds its
 * argument, runs it on the database passed to the constructor, and maps the rows into Game objects
 * or plain values. It then closes the cursor and releases the statement in a finally block. Four
 * lookups run synchronously on the calling thread, while getAllGame returns LiveData that re-runs
 * its query whenever the invalidation tracker reports a change to the Game table. Every method
 * only reads from the one RoomDatabase held in db.
 */
package com.alvirix.moudle_gdteaser.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alvirix.moudle_gdteaser.database.bean.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GameDao_Impl implements GameDao {
    /**
     * Database that owns this DAO; TeaserDataBase_Impl passes itself in, and every statement here
     * runs against it.
     */
    private final RoomDatabase db;

    public GameDao_Impl(final RoomDatabase db) {
        this.db = db;
    }

    @Override
    public List<Game> getGamesOfSameType(final String type) {
        // Returns every Game whose type equals the argument. A null type is bound as SQL NULL, and
        // since type = NULL is never true in SQL, a null argument gives an empty list rather than
        // the rows whose type is null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Game where type=?", 1);
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        // Checks that the call is not made from inside a suspending transaction, before any query
        // work starts.
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row is then
            // read by index; a missing column throws here instead of yielding wrong values.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            List<Game> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable text columns are tested with isNull first, so a NULL subject, answer or
                // type becomes null in the Game; id is NOT NULL in the schema and is read
                // directly.
                Game _item = new Game(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject), _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both return and exception, so the cursor is closed and the statement goes
            // back to the pool either way.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCountOfSameType(final String type) {
        // COUNT always yields one row, so a type with no games gives a row holding 0; the fallback
        // 0 covers an empty cursor. As above, a null type matches no row and counts 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select COUNT(id) from Game where type=?", 1);
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getAllType() {
        // DISTINCT collapses repeated types into one entry each, and SQL groups all NULL types
        // together, so the list holds at most one null. Example: types a, a, b, NULL give a, b and
        // null in whatever order SQLite returns them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select DISTINCT type from Game", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Game>> getAllGame() {
        // The statement is kept across runs because the Callable reuses it on every re-query; it
        // is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Game", 0);
        // Observes only the Game table, and false means the query is not wrapped in a transaction.
        // The LiveData runs call while it has active observers and again after each change to
        // Game.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Game"}, false, new Callable<List<Game>>() {

            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<Game> call() throws Exception {
                Cursor _cursor = DBUtil.query(GameDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    List<Game> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Game _item = new Game(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject), _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must stay usable for the next
                    // re-run.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Game getGameOfIndex(final int index) {
        // Looks up a single Game by its id column using the index argument. Because id is the
        // primary key, at most one row matches: getGameOfIndex(7) returns the Game with id 7, or
        // null if there is none.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Game where id = ?", 1);
        _statement.bindLong(1, index);
        this.db.assertNotSuspendingTransaction();
        Game _result = null;
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            if (_cursor.moveToFirst()) {
                _result = new Game(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSubject) ? null : _cursor.getString(_cursorIndexOfSubject), _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports the type converters this DAO needs; the list is empty because every column maps
     * directly to int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
