/*
 * Every method goes through the session fetched from DaoManager on each call, and the constructor
 * hands its context to DaoManager.init before any use. insertOrReplace overwrites a row that has
 * the same key. The list insert, update and delete catch any exception and answer false. The
 * single insert, deleteAll and the reads pass exceptions on to the caller.
 */
package com.zaltabex.idiomppp.database;

import android.content.Context;

import com.zaltabex.idiomppp.entity.IdiomXiaoDbEntity;

import java.util.List;

/**
 * greenDAO access to IdiomXiaoDbEntity rows through the session of the shared DaoManager. The keys
 * are long.
 */
public class IdiomXiaoXiaoManager {
    private DaoManager manager;

    public IdiomXiaoXiaoManager(Context mContext) {
        manager = DaoManager.getInstance();
        manager.init(mContext);
    }

    //插入一条记录
    public boolean insert(IdiomXiaoDbEntity duanyuEntity) {
        final long insert = manager.getDaoSession().insertOrReplace(duanyuEntity);
        // insertOrReplace yields the row id, and -1 is treated as failure.
        return insert != -1;
    }

    public boolean insert(List<IdiomXiaoDbEntity> duanyuEntityList) {
        try {
            // The batch runs in one transaction: if any row fails, none are kept and false comes
            // back; an empty list gives true.
            manager.getDaoSession().runInTx(() -> {
                for (IdiomXiaoDbEntity duanyuEntity : duanyuEntityList) {
                    manager.getDaoSession().insertOrReplace(duanyuEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean updateDuanYu(IdiomXiaoDbEntity duanyu) {
        try {
            // 修改一条记录
            manager.getDaoSession().update(duanyu);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteDuanYu(IdiomXiaoDbEntity duanyu) {
        try {
            // 删除一条记录
            manager.getDaoSession().delete(duanyu);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Clears every row of whichever entity class is passed.
     */
    public void deleteAll(Class<?> clazz) {
        manager.getDaoSession().deleteAll(clazz);
    }

    public List<IdiomXiaoDbEntity> listAll() {
        return manager.getDaoSession().loadAll(IdiomXiaoDbEntity.class);
    }


    //按主键查询一条记录
    public IdiomXiaoDbEntity getOneData(long id) {
        // Gives null when no row has the key.
        return manager.getDaoSession().load(IdiomXiaoDbEntity.class, id);
    }

    /**
     * 全部查询
     */
    public List<IdiomXiaoDbEntity> queryAll() {
        // Returns the same rows as listAll.
        return manager.getDaoSession().loadAll(IdiomXiaoDbEntity.class);
    }

}
