/*
 * Wraps the greenDAO session of the shared DaoManager singleton for IdiomShiYiEntity rows keyed by
 * String. The constructor hands its context to DaoManager.init, and every call fetches the session
 * afresh. insertOrReplace means an existing key is overwritten rather than rejected. update,
 * delete and the list insert turn any exception into false, while the single insert, deleteAll and
 * reads let exceptions reach the caller.
 */
package com.zaltabex.idiomppp.database;

import android.content.Context;

import com.zaltabex.idiomppp.entity.IdiomShiYiEntity;

import java.util.List;

public class IdiomShiYiManager {
    private DaoManager manager;

    public IdiomShiYiManager(Context mContext) {
        manager = DaoManager.getInstance();
        manager.init(mContext);
    }

    //插入一条记录
    public boolean insert(IdiomShiYiEntity duanyuEntity) {
        final long insert = manager.getDaoSession().insertOrReplace(duanyuEntity);
        // The returned row id is -1 only on failure, which maps to false.
        return insert != -1;
    }

    public boolean insert(List<IdiomShiYiEntity> duanyuEntityList) {
        try {
            // One transaction covers the whole list: an exception rolls it all back and yields
            // false, and an empty list yields true.
            manager.getDaoSession().runInTx(() -> {
                for (IdiomShiYiEntity duanyuEntity : duanyuEntityList) {
                    manager.getDaoSession().insertOrReplace(duanyuEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean updateDuanYu(IdiomShiYiEntity duanyu) {
        try {
            // 修改一条记录
            manager.getDaoSession().update(duanyu);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteDuanYu(IdiomShiYiEntity duanyu) {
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
     * Deletes every row of the given class, whichever entity it is.
     */
    public void deleteAll(Class<?> clazz) {
        manager.getDaoSession().deleteAll(clazz);
    }

    public List<IdiomShiYiEntity> listAll() {
        return manager.getDaoSession().loadAll(IdiomShiYiEntity.class);
    }


    //按主键查询一条记录
    public IdiomShiYiEntity getOneData(String id) {
        // A key with no row gives null.
        return manager.getDaoSession().load(IdiomShiYiEntity.class, id);
    }

    /**
     * 全部查询
     */
    public List<IdiomShiYiEntity> queryAll() {
        // Identical to listAll.
        return manager.getDaoSession().loadAll(IdiomShiYiEntity.class);
    }

}
