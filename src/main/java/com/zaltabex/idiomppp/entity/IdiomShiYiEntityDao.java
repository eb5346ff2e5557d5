/*
 * Maps IdiomShiYiEntity objects to and from rows of the idiomshiyi table through hooks that
 * greenDAO's AbstractDao calls. bindValues writes idiom, pronounce and explain to parameters 1 to
 * 3, and readEntity reads the same three text columns from a cursor starting at an offset. The key
 * is the idiom string itself, so lookups, updates and deletes by key use the idiom text rather
 * than a row id.
 */
package com.zaltabex.idiomppp.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "idiomshiyi".
*/
public class IdiomShiYiEntityDao extends AbstractDao<IdiomShiYiEntity, String> {

    public static final String TABLENAME = "idiomshiyi";

    /**
     * Properties of entity IdiomShiYiEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset in readEntity and one less than the bind index in
         * bindValues.
         */
        public final static Property Idiom = new Property(0, String.class, "idiom", true, "idiom");
        public final static Property Pronounce = new Property(1, String.class, "pronounce", false, "pronounce");
        public final static Property Explain = new Property(2, String.class, "explain", false, "explain");
    }


    public IdiomShiYiEntityDao(DaoConfig config) {
        super(config);
    }
    
    public IdiomShiYiEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdiomShiYiEntity entity) {
        // Clearing first makes each null field below bind as NULL rather than keep the previous
        // entity's value on the reused statement.
        stmt.clearBindings();
 
        String idiom = entity.getIdiom();
        if (idiom != null) {
            // A null idiom leaves the key parameter unbound, and hasKey treats such an entity as
            // keyless.
            stmt.bindString(1, idiom);
        }
 
        String pronounce = entity.getPronounce();
        if (pronounce != null) {
            // pronounce and explain are optional: either may be null and is then stored as NULL.
            stmt.bindString(2, pronounce);
        }
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(3, explain);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload above; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IdiomShiYiEntity entity) {
        stmt.clearBindings();
 
        String idiom = entity.getIdiom();
        if (idiom != null) {
            stmt.bindString(1, idiom);
        }
 
        String pronounce = entity.getPronounce();
        if (pronounce != null) {
            stmt.bindString(2, pronounce);
        }
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(3, explain);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, the first of this entity's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdiomShiYiEntity readEntity(Cursor cursor, int offset) {
        // All three columns are text that may be NULL; isNull turns NULL into a null field instead
        // of reading it.
        IdiomShiYiEntity entity = new IdiomShiYiEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // idiom
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pronounce
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // explain
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdiomShiYiEntity entity, int offset) {
        // Refills an existing object in the same column order as the constructor call above.
        entity.setIdiom(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPronounce(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExplain(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(IdiomShiYiEntity entity, long rowId) {
        // The key is the idiom text, not the row id, so there is nothing to write back.
        return entity.getIdiom();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(IdiomShiYiEntity entity) {
        if(entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getIdiom();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IdiomShiYiEntity entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getIdiom() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Update calls are allowed, matching rows by idiom.
        return true;
    }
    
}
