/*
 * Maps IdiomStoryEntity objects to and from rows of the idiomstory table through hooks that
 * greenDAO's AbstractDao calls. bindValues writes title, content and title_type to parameters 1 to
 * 3, and readEntity reads those three text columns from a cursor starting at an offset. The title
 * string is the key, so loads, updates and deletes by key match on title. Two stories with the
 * same title share one key in the identity scope.
 */
package com.zaltabex.idiomppp.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "idiomstory".
*/
public class IdiomStoryEntityDao extends AbstractDao<IdiomStoryEntity, String> {

    public static final String TABLENAME = "idiomstory";

    /**
     * Properties of entity IdiomStoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset in readEntity and one less than the bind index in
         * bindValues.
         */
        public final static Property Title = new Property(0, String.class, "title", true, "title");
        public final static Property Content = new Property(1, String.class, "content", false, "content");
        public final static Property Title_type = new Property(2, String.class, "title_type", false, "title_type");
    }


    public IdiomStoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public IdiomStoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IdiomStoryEntity entity) {
        // Clearing first makes each null field below bind as NULL rather than keep the previous
        // entity's value on the reused statement.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        // A null title leaves the key parameter unbound, and hasKey treats such a story as
        // keyless.
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String content = entity.getContent();
        // content and title_type are optional and are stored as NULL when null.
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String title_type = entity.getTitle_type();
        if (title_type != null) {
            stmt.bindString(3, title_type);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload above; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IdiomStoryEntity entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String title_type = entity.getTitle_type();
        if (title_type != null) {
            stmt.bindString(3, title_type);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, the first of this entity's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IdiomStoryEntity readEntity(Cursor cursor, int offset) {
        // The column order title, content, title_type matches both the constructor's parameter
        // order and the bind order above.
        IdiomStoryEntity entity = new IdiomStoryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // title_type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IdiomStoryEntity entity, int offset) {
        // Refills an existing object instead of creating one.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle_type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(IdiomStoryEntity entity, long rowId) {
        // The key is the title text, not the row id, so there is nothing to write back.
        return entity.getTitle();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(IdiomStoryEntity entity) {
        if(entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getTitle();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IdiomStoryEntity entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getTitle() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Update calls are allowed, matching rows by title.
        return true;
    }
    
}
