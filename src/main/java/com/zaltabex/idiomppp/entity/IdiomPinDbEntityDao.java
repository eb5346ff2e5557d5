/*
 * Maps IdiomPinDbEntity objects to and from rows of the idiompin table through hooks that
 * greenDAO's AbstractDao calls. Writes go through bindValues, which binds the six fields to
 * parameters 1 to 6 in column order. Reads go through readEntity, which takes the same columns
 * from a cursor starting at an offset. The Long id is the key: getKey and readKey give it to the
 * identity scope, and updateKeyAfterInsert writes a new row id back.
 */
package com.zaltabex.idiomppp.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "idiompin".
*/
public class IdiomPinDbEntityDao extends AbstractDao<IdiomPinDbEntity, Long> {

    public static final String TABLENAME = "idiompin";

    /**
     * Properties of entity IdiomPinDbEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset in readEntity and one less than the bind index in
         * bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Level is 0-based, so a condition such as Level.eq(3) selects the cells of the fourth
         * level.
         */
        public final static Property Level = new Property(1, int.class, "level", false, "level");
        public final static Property Row_num = new Property(2, int.class, "row_num", false, "row_num");
        public final static Property Column_num = new Property(3, int.class, "column_num", false, "column_num");
        public final static Property Word = new Property(4, String.class, "word", false, "word");
        public final static Property Status = new Property(5, int.class, "status", false, "status");
    }


    public IdiomPinDbEntityDao(DaoConfig config) {
        super(config);
    }
    
    public IdiomPinDbEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdiomPinDbEntity entity) {
        // The statement is reused across entities. Clearing it first makes a skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL on insert, and the row id SQLite then assigns comes
        // back through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields are always bound, so an entity made with the no-arg constructor writes 0
        // for each.
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getRow_num());
        stmt.bindLong(4, entity.getColumn_num());
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(5, word);
        }
        stmt.bindLong(6, entity.getStatus());
    }

    /**
     * Mirrors the DatabaseStatement overload above; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IdiomPinDbEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getRow_num());
        stmt.bindLong(4, entity.getColumn_num());
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(5, word);
        }
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor; only the id column is
        // read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdiomPinDbEntity readEntity(Cursor cursor, int offset) {
        // The key and word columns go through isNull, so NULL becomes null. getInt on a NULL int
        // column gives 0.
        IdiomPinDbEntity entity = new IdiomPinDbEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // level
            cursor.getInt(offset + 2), // row_num
            cursor.getInt(offset + 3), // column_num
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // word
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdiomPinDbEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.getInt(offset + 1));
        entity.setRow_num(cursor.getInt(offset + 2));
        entity.setColumn_num(cursor.getInt(offset + 3));
        entity.setWord(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(IdiomPinDbEntity entity, long rowId) {
        // For a new row id of 57, the entity's id becomes 57, so hasKey turns true and later
        // updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IdiomPinDbEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IdiomPinDbEntity entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
