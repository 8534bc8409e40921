/*
 * The greenDAO entry point for schema version 1 and its four tables. createAllTables and
 * dropAllTables run each DAO's table statement in the same fixed order. DevOpenHelper uses them to
 * create the tables on first open and to drop and recreate them on any version change, which
 * discards all stored rows. The constructor registers the DAO classes so that newSession can give
 * each session their configs for this database.
 */
package com.dalnoria.translate.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        StringConfigDao.createTable(db, ifNotExists);
        IntConfigDao.createTable(db, ifNotExists);
        BooleanConfigDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        StringConfigDao.dropTable(db, ifExists);
        IntConfigDao.dropTable(db, ifExists);
        BooleanConfigDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends SQLiteOpenHelper {

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            // SQLiteOpenHelper compares this version with the stored one, so raising
            // SCHEMA_VERSION triggers onUpgrade and with it the full drop.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A fresh database has no tables yet, so a plain CREATE is used.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS keeps a missing table from aborting the drop of the others.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(StringConfigDao.class);
        registerDaoClass(IntConfigDao.class);
        registerDaoClass(BooleanConfigDao.class);
        registerDaoClass(NoteDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope keeps at most one entity instance per key within the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
