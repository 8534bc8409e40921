/*
 * The greenDAO DAO that maps BooleanConfig to BOOLEAN_CONFIG: a TEXT primary key and a non-null
 * INTEGER value holding 0 or 1. AbstractDao calls bindValues to fill insert and update statements,
 * and readEntity to build or refill entities from cursor columns starting at offset. It calls
 * readKey and getKey to identify entities. Column order must agree across Properties, createTable,
 * bindValues and readEntity.
 */
package com.dalnoria.translate.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "BOOLEAN_CONFIG".
*/
public class BooleanConfigDao extends AbstractDao<BooleanConfig, String> {

    public static final String TABLENAME = "BOOLEAN_CONFIG";

    /**
     * Properties of entity BooleanConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag must match the KEY column's position in createTable
         * and the bind and read order below.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, boolean.class, "value", false, "VALUE");
    };


    public BooleanConfigDao(DaoConfig config) {
        super(config);
    }
    
    public BooleanConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the statement can run against a database that may already hold the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOLEAN_CONFIG\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"VALUE\" INTEGER NOT NULL);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOLEAN_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BooleanConfig entity) {
        // Clearing first means a reused statement never carries over values bound for a previous
        // entity.
        stmt.clearBindings();
        // Statement parameters count from 1 while cursor columns count from offset + 0, so KEY is
        // parameter 1 and column offset.
        stmt.bindString(1, entity.getKey());
        // true is stored as 1 and false as 0, which the NOT NULL column requires.
        stmt.bindLong(2, entity.getValue() ? 1l: 0l);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    @Override
    public BooleanConfig readEntity(Cursor cursor, int offset) {
        BooleanConfig entity = new BooleanConfig( //
            cursor.getString(offset + 0), // key
            cursor.getShort(offset + 1) != 0 // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BooleanConfig entity, int offset) {
        entity.setKey(cursor.getString(offset + 0));
        entity.setValue(cursor.getShort(offset + 1) != 0);
     }
    
    @Override
    protected String updateKeyAfterInsert(BooleanConfig entity, long rowId) {
        // The key is the KEY text column itself, so the SQLite rowId is not used.
        return entity.getKey();
    }
    
    @Override
    public String getKey(BooleanConfig entity) {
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
