/*
 * Wraps the greenDAO session of the shared DaoManager singleton for IdiomStoryEntity rows keyed by
 * String. The constructor gives its context to DaoManager.init, and each method asks DaoManager
 * for the session again. Inserts go through insertOrReplace, so a repeated key replaces the stored
 * story. update, delete and the list insert swallow exceptions into a false result, while the
 * single insert, deleteAll and reads throw them on.
 */
package com.zaltabex.idiomppp.database;

import android.content.Context;

import com.zaltabex.idiomppp.entity.IdiomStoryEntity;

import java.util.List;

public class IdiomStoryManager {
    private DaoManager manager;

    public IdiomStoryManager(Context mContext) {
        manager = DaoManager.getInstance();
        manager.init(mContext);
    }

    //插入一条记录
    public boolean insert(IdiomStoryEntity duanyuEntity) {
        final long insert = manager.getDaoSession().insertOrReplace(duanyuEntity);
        // A row id of -1 from insertOrReplace is reported as false.
        return insert != -1;
    }

    public boolean insert(List<IdiomStoryEntity> duanyuEntityList) {
        try {
            // The loop runs inside a single transaction, so a mid-list failure undoes earlier rows
            // and returns false; an empty list returns true.
            manager.getDaoSession().runInTx(() -> {
                for (IdiomStoryEntity duanyuEntity : duanyuEntityList) {
                    manager.getDaoSession().insertOrReplace(duanyuEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean updateDuanYu(IdiomStoryEntity duanyu) {
        try {
            // 修改一条记录
            manager.getDaoSession().update(duanyu);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteDuanYu(IdiomStoryEntity duanyu) {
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
     * Removes all rows of the class passed in, which need not be IdiomStoryEntity.
     */
    public void deleteAll(Class<?> clazz) {
        manager.getDaoSession().deleteAll(clazz);
    }

    public List<IdiomStoryEntity> listAll() {
        return manager.getDaoSession().loadAll(IdiomStoryEntity.class);
    }


    //按主键查询一条记录
    public IdiomStoryEntity getOneData(String id) {
        // Null when the key is absent.
        return manager.getDaoSession().load(IdiomStoryEntity.class, id);
    }

    /**
     * 全部查询
     */
    public List<IdiomStoryEntity> queryAll() {
        // Returns the same rows as listAll.
        return manager.getDaoSession().loadAll(IdiomStoryEntity.class);
    }

}
