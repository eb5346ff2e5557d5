/*
 * Wraps the greenDAO session of the shared DaoManager singleton for IdiomPinDbEntity rows keyed by
 * long. The constructor passes its context to DaoManager.init, and each call fetches the session
 * anew. Writes use insertOrReplace, so an entity whose key already exists overwrites the stored
 * row. The list insert, update and delete catch exceptions and return false, while the single
 * insert, deleteAll and reads let them propagate.
 */
package com.zaltabex.idiomppp.database;

import android.content.Context;

import com.zaltabex.idiomppp.entity.IdiomPinDbEntity;

import java.util.List;

public class IdiomPinManager {
    private DaoManager manager;

    public IdiomPinManager(Context mContext) {
        manager = DaoManager.getInstance();
        manager.init(mContext);
    }

    //插入一条记录
    public boolean insert(IdiomPinDbEntity duanyuEntity) {
        final long insert = manager.getDaoSession().insertOrReplace(duanyuEntity);
        // insertOrReplace returns the row id; -1 is taken as failure.
        return insert != -1;
    }

    public boolean insert(List<IdiomPinDbEntity> duanyuEntityList) {
        try {
            // All rows go in one transaction, so a failure part-way rolls back the batch and the
            // method returns false; an empty list commits nothing and returns true.
            manager.getDaoSession().runInTx(() -> {
                for (IdiomPinDbEntity duanyuEntity : duanyuEntityList) {
                    manager.getDaoSession().insertOrReplace(duanyuEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean updateDuanYu(IdiomPinDbEntity duanyu) {
        try {
            // 修改一条记录
            manager.getDaoSession().update(duanyu);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteDuanYu(IdiomPinDbEntity duanyu) {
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
     * Clears whatever entity class is passed, not only this manager's type.
     */
    public void deleteAll(Class<?> clazz) {
        manager.getDaoSession().deleteAll(clazz);
    }

    public List<IdiomPinDbEntity> listAll() {
        return manager.getDaoSession().loadAll(IdiomPinDbEntity.class);
    }


    //按主键查询一条记录
    public IdiomPinDbEntity getOneData(long id) {
        // Returns null when no row has this key.
        return manager.getDaoSession().load(IdiomPinDbEntity.class, id);
    }

    /**
     * 全部查询
     */
    public List<IdiomPinDbEntity> queryAll() {
        // Same query as listAll.
        return manager.getDaoSession().loadAll(IdiomPinDbEntity.class);
    }

}
