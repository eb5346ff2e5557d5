/*
 * Wraps an open database and registers the four idiom DAO classes, so the base master builds one
 * DaoConfig for each. It hands out DaoSession objects built on that shared config map.
 */
package com.zaltabex.idiomppp.entity;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1). It creates no tables: they come with the shipped database
 * file.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up each of these four classes in daoConfigMap, so any DAO added there
        // must be registered here too.
        registerDaoClass(IdiomPinDbEntityDao.class);
        registerDaoClass(IdiomShiYiEntityDao.class);
        registerDaoClass(IdiomStoryEntityDao.class);
        registerDaoClass(IdiomXiaoDbEntityDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
