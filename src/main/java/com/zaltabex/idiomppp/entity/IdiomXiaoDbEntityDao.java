/*
 * Maps IdiomXiaoDbEntity objects to rows of the "idiomxxx" SQLite table for greenDAO's
 * AbstractDao, with a Long id as primary key. The ordinals in Properties fix the column order.
 * bindValues writes parameters 1 to 5 in that order, and readEntity reads offset+0 to offset+4 in
 * the same order, so the two must stay aligned. After an insert, updateKeyAfterInsert copies the
 * new row id back into the entity.
 */
package com.zaltabex.idiomppp.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "idiomxxx".
*/
public class IdiomXiaoDbEntityDao extends AbstractDao<IdiomXiaoDbEntity, Long> {

    public static final String TABLENAME = "idiomxxx";

    /**
     * Properties of entity IdiomXiaoDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the first column; being a Long, it can be
         * null before the row is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Grade = new Property(1, int.class, "grade", false, "grade");
        public final static Property Level = new Property(2, int.class, "level", false, "level");
        public final static Property Idioms = new Property(3, String.class, "idioms", false, "idioms");
        public final static Property Repeat_idioms = new Property(4, String.class, "repeat_idioms", false, "repeat_idioms");
    }


    public IdiomXiaoDbEntityDao(DaoConfig config) {
        super(config);
    }
    
    public IdiomXiaoDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdiomXiaoDbEntity entity) {
        // Null fields are skipped rather than bound, so clearing first stops a reused statement
        // from keeping the previous entity's value in that slot; an unbound slot is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite assign the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // grade and level are primitives, so they are always bound.
        stmt.bindLong(2, entity.getGrade());
        stmt.bindLong(3, entity.getLevel());
 
        String idioms = entity.getIdioms();
        if (idioms != null) {
            stmt.bindString(4, idioms);
        }
 
        String repeat_idioms = entity.getRepeat_idioms();
        if (repeat_idioms != null) {
            stmt.bindString(5, repeat_idioms);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the raw Android statement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IdiomXiaoDbEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGrade());
        stmt.bindLong(3, entity.getLevel());
 
        String idioms = entity.getIdioms();
        if (idioms != null) {
            stmt.bindString(4, idioms);
        }
 
        String repeat_idioms = entity.getRepeat_idioms();
        if (repeat_idioms != null) {
            stmt.bindString(5, repeat_idioms);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdiomXiaoDbEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. grade and level are read
        // without a null check.
        IdiomXiaoDbEntity entity = new IdiomXiaoDbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // grade
            cursor.getInt(offset + 2), // level
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // idioms
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // repeat_idioms
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdiomXiaoDbEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column order as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGrade(cursor.getInt(offset + 1));
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setIdioms(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRepeat_idioms(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IdiomXiaoDbEntity entity, long rowId) {
        // rowId is SQLite's id for the inserted row, stored as the entity id so later updates and
        // deletes can address it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IdiomXiaoDbEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IdiomXiaoDbEntity entity) {
        // entity must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update calls on this entity type.
        return true;
    }
    
}
