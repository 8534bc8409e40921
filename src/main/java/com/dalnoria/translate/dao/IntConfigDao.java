/*
 * The greenDAO DAO that maps IntConfig to INT_CONFIG: a TEXT primary key and a nullable INTEGER
 * value. AbstractDao calls bindValues for insert and update statements, and readEntity to build or
 * refill an entity from cursor columns starting at offset. It uses readKey and getKey to identify
 * entities by their key string. Column order must agree across Properties, createTable, bindValues
 * and readEntity.
 */
package com.dalnoria.translate.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "INT_CONFIG".
*/
public class IntConfigDao extends AbstractDao<IntConfig, String> {

    public static final String TABLENAME = "INT_CONFIG";

    /**
     * Properties of entity IntConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag must match the KEY column's position in createTable
         * and the bind and read order below.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, Integer.class, "value", false, "VALUE");
    };


    public IntConfigDao(DaoConfig config) {
        super(config);
    }
    
    public IntConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the statement can run against a database that may already hold the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INT_CONFIG\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"VALUE\" INTEGER);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INT_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, IntConfig entity) {
        // After clearing, an unbound parameter is NULL, which is how a null value reaches the
        // database.
        stmt.clearBindings();
        stmt.bindString(1, entity.getKey());
 
        Integer value = entity.getValue();
        // A null value leaves parameter 2 unbound, so the row stores SQL NULL instead of a number.
        if (value != null) {
            stmt.bindLong(2, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public IntConfig readEntity(Cursor cursor, int offset) {
        IntConfig entity = new IntConfig( //
            cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IntConfig entity, int offset) {
        entity.setKey(cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
     }
    
    @Override
    protected String updateKeyAfterInsert(IntConfig entity, long rowId) {
        // The key is the KEY text column itself, so the SQLite rowId is not used.
        return entity.getKey();
    }
    
    @Override
    public String getKey(IntConfig entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
