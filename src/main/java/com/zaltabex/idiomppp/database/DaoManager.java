package com.zaltabex.idiomppp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaltabex.idiomppp.entity.DaoMaster;
import com.zaltabex.idiomppp.entity.DaoSession;

import java.io.File;

/**
 * Process-wide owner of the greenDAO session over idiom_ppp.db3.
 */
public class DaoManager {

    private static final String DB_NAME = "idiom_ppp.db3";

    private static DaoManager instance;

    private DaoSession daoSession;

    private DaoManager() {
    }

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * Opens the database once; later calls do nothing. The file is the one DBUtils.copyDbFile
     * copied from assets before (MyApplication runs that copy first).
     */
    public synchronized void init(Context context) {
        if (daoSession != null) {
            return;
        }
        File dbFile = context.getDatabasePath(DB_NAME);
        // SQLite cannot create the file when the databases folder is missing (no copy happened).
        File parent = dbFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public synchronized DaoSession getDaoSession() {
        return daoSession;
    }
}
