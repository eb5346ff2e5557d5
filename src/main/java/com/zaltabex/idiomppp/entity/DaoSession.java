/*
 * Builds and exposes the four idiom DAOs for one session. For each DAO, the constructor takes its
 * config from the master's map, gives the copy an identity scope of the requested type, builds the
 * DAO on it and registers it by entity class with the base session. clear empties those scopes.
 */
package com.zaltabex.idiomppp.entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity. Each session clones the master's DaoConfigs, so it has its own
 * identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig idiomPinDbEntityDaoConfig;
    private final DaoConfig idiomShiYiEntityDaoConfig;
    private final DaoConfig idiomStoryEntityDaoConfig;
    private final DaoConfig idiomXiaoDbEntityDaoConfig;

    private final IdiomPinDbEntityDao idiomPinDbEntityDao;
    private final IdiomShiYiEntityDao idiomShiYiEntityDao;
    private final IdiomStoryEntityDao idiomStoryEntityDao;
    private final IdiomXiaoDbEntityDao idiomXiaoDbEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A class missing from the map gives null and the clone call throws, so DaoMaster must
        // register all four.
        idiomPinDbEntityDaoConfig = daoConfigMap.get(IdiomPinDbEntityDao.class).clone();
        // DaoMaster.newSession() passes IdentityScopeType.Session here; the other overload lets
        // the caller choose.
        idiomPinDbEntityDaoConfig.initIdentityScope(type);

        idiomShiYiEntityDaoConfig = daoConfigMap.get(IdiomShiYiEntityDao.class).clone();
        idiomShiYiEntityDaoConfig.initIdentityScope(type);

        idiomStoryEntityDaoConfig = daoConfigMap.get(IdiomStoryEntityDao.class).clone();
        idiomStoryEntityDaoConfig.initIdentityScope(type);

        idiomXiaoDbEntityDaoConfig = daoConfigMap.get(IdiomXiaoDbEntityDao.class).clone();
        idiomXiaoDbEntityDaoConfig.initIdentityScope(type);

        // Each DAO takes its identity scope from the config it is given, so the scopes are set up
        // first.
        idiomPinDbEntityDao = new IdiomPinDbEntityDao(idiomPinDbEntityDaoConfig, this);
        idiomShiYiEntityDao = new IdiomShiYiEntityDao(idiomShiYiEntityDaoConfig, this);
        idiomStoryEntityDao = new IdiomStoryEntityDao(idiomStoryEntityDaoConfig, this);
        idiomXiaoDbEntityDao = new IdiomXiaoDbEntityDao(idiomXiaoDbEntityDaoConfig, this);

        // Lets the base session's generic methods, such as insert(entity), find the DAO from the
        // entity's class.
        registerDao(IdiomPinDbEntity.class, idiomPinDbEntityDao);
        registerDao(IdiomShiYiEntity.class, idiomShiYiEntityDao);
        registerDao(IdiomStoryEntity.class, idiomStoryEntityDao);
        registerDao(IdiomXiaoDbEntity.class, idiomXiaoDbEntityDao);
    }
    
    public void clear() {
        // Drops only the cached entity objects. Rows in the database stay as they are, and later
        // loads read them afresh.
        idiomPinDbEntityDaoConfig.clearIdentityScope();
        idiomShiYiEntityDaoConfig.clearIdentityScope();
        idiomStoryEntityDaoConfig.clearIdentityScope();
        idiomXiaoDbEntityDaoConfig.clearIdentityScope();
    }

    public IdiomPinDbEntityDao getIdiomPinDbEntityDao() {
        return idiomPinDbEntityDao;
    }

    public IdiomShiYiEntityDao getIdiomShiYiEntityDao() {
        return idiomShiYiEntityDao;
    }

    public IdiomStoryEntityDao getIdiomStoryEntityDao() {
        return idiomStoryEntityDao;
    }

    public IdiomXiaoDbEntityDao getIdiomXiaoDbEntityDao() {
        return idiomXiaoDbEntityDao;
    }

}
