/*
 * Builds the Room database that holds the Game and Star tables. createOpenHelper supplies the
 * schema at version 1: it creates the tables on first open, checks them on later opens, drops them
 * on destructive migration, and forwards lifecycle events to registered callbacks. The
 * invalidation tracker watches both tables, so LiveData queries such as getAllGame refresh after
 * writes. gameDao and starDao each lazily create one DAO bound to this database, and
 * clearAllTables empties both tables in one transaction.
 */
package com.alvirix.moudle_gdteaser.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TeaserDataBase_Impl extends TeaserDataBase {
    /**
     * volatile, so the double-checked lazy creation in gameDao and starDao publishes a fully built
     * DAO to other threads.
     */
    private volatile GameDao _gameDao;
    private volatile StarDao _starDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version. The two strings passed at the end are the identity hash and the
        // legacy hash, which RoomOpenHelper compares with the value stored in room_master_table.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS keeps these statements harmless on an existing file. AUTOINCREMENT
                // gives each new row an id larger than any used before, so ids of deleted rows are
                // not reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject` TEXT, `answer` TEXT, `type` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Star` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER, `indexInType` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash that is passed to RoomOpenHelper, so later opens
                // can confirm the schema matches; OR REPLACE overwrites any earlier value.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15cc4a97d10153b9335e79995b4c7398')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables, then notifies each registered callback of the
                // destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `Game`");
                _db.execSQL("DROP TABLE IF EXISTS `Star`");
                if (TeaserDataBase_Impl.this.mCallbacks != null) {
                    int _size = TeaserDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        TeaserDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TeaserDataBase_Impl.this.mCallbacks != null) {
                    int _size = TeaserDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        TeaserDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so a
                // callback's onOpen can already query through this database.
                TeaserDataBase_Impl.this.mDatabase = _db;
                TeaserDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (TeaserDataBase_Impl.this.mCallbacks != null) {
                    int _size = TeaserDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        TeaserDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected Game columns: id is INTEGER, non-null and the first primary-key column;
                // subject, answer and type are nullable TEXT with no default.
                HashMap<String, TableInfo.Column> _columnsGame = new HashMap<>(4);
                _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGame.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
                _columnsGame.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
                _columnsGame.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<>(0);
                Set<TableInfo.Index> _indicesGame = new HashSet<>(0);
                TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
                TableInfo _existingGame = TableInfo.read(_db, "Game");
                // Game is checked first, and any mismatch returns at once with the expected and
                // found descriptions, so Star is compared only after Game matches.
                if (!_infoGame.equals(_existingGame)) {
                    return new RoomOpenHelper.ValidationResult(false, "Game(com.alvirix.moudle_gdteaser.database.bean.Game).\n Expected:\n" + _infoGame + "\n Found:\n" + _existingGame);
                }
                HashMap<String, TableInfo.Column> _columnsStar = new HashMap<>(3);
                _columnsStar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsStar.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, 1));
                _columnsStar.put("indexInType", new TableInfo.Column("indexInType", "INTEGER", false, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysStar = new HashSet<>(0);
                Set<TableInfo.Index> _indicesStar = new HashSet<>(0);
                TableInfo _infoStar = new TableInfo("Star", _columnsStar, _foreignKeysStar, _indicesStar);
                TableInfo _existingStar = TableInfo.read(_db, "Star");
                // Validation succeeds only when both tables match.
                if (_infoStar.equals(_existingStar)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "Star(com.alvirix.moudle_gdteaser.database.bean.Star).\n Expected:\n" + _infoStar + "\n Found:\n" + _existingStar);
            }
        }, "15cc4a97d10153b9335e79995b4c7398", "f19434392e5bba8c71e129bae2832bf9");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks writes to Game and Star; the two empty maps mean no shadow tables and no views
        // are declared.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Game", "Star");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread because it performs blocking writes.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Game`");
            _db.execSQL("DELETE FROM `Star`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the deletes, a full WAL checkpoint moves the changes into the main file.
            // VACUUM runs only outside a transaction, since SQLite rejects VACUUM inside one; it
            // rebuilds the file to reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO reports an empty converter list.
        HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<>();
        _typesMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
        _typesMap.put(StarDao.class, StarDao_Impl.getRequiredConverters());
        return _typesMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto migrations are declared, so this method and the next
        // return empty collections.
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public GameDao gameDao() {
        // Fast path without locking once the DAO exists. The second null check inside synchronized
        // stops two threads from each creating their own DAO.
        if (this._gameDao != null) {
            return this._gameDao;
        }
        synchronized (this) {
            if (this._gameDao == null) {
                this._gameDao = new GameDao_Impl(this);
            }
            return this._gameDao;
        }
    }

    @Override
    public StarDao starDao() {
        // Same double-checked pattern as gameDao, locking on this database instance.
        if (this._starDao != null) {
            return this._starDao;
        }
        synchronized (this) {
            if (this._starDao == null) {
                this._starDao = new StarDao_Impl(this);
            }
            return this._starDao;
        }
    }
}
