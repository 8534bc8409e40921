/*
 * Maps Note entities to rows of the NOTE table for greenDAO. The table has ten columns: the query
 * text as the String primary key, a long time, an integer type and seven text columns T0 to T6.
 * The static createTable and dropTable run the schema SQL. bindValues writes an entity into an
 * insert or update statement, and readKey and the two readEntity forms read a cursor row starting
 * at a given column offset. The column order in Properties, the CREATE statement, the bind indexes
 * and the cursor offsets must all agree.
 */
package com.dalnoria.translate.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "NOTE".
*/
public class NoteDao extends AbstractDao<Note, String> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give each column's position in the cursor, and one more than that is its
         * bind index in bindValues. QUERY is the only property flagged as primary key.
         */
        public final static Property Query = new Property(0, String.class, "query", true, "QUERY");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property T0 = new Property(3, String.class, "t0", false, "T0");
        public final static Property T1 = new Property(4, String.class, "t1", false, "T1");
        public final static Property T2 = new Property(5, String.class, "t2", false, "T2");
        public final static Property T3 = new Property(6, String.class, "t3", false, "T3");
        public final static Property T4 = new Property(7, String.class, "t4", false, "T4");
        public final static Property T5 = new Property(8, String.class, "t5", false, "T5");
        public final static Property T6 = new Property(9, String.class, "t6", false, "T6");
    };


    public NoteDao(DaoConfig config) {
        super(config);
    }
    
    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "NOTE" (...), so
        // running it over an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUERY is TEXT PRIMARY KEY NOT NULL UNIQUE, so a second note with the same query text
        // violates the constraint on a plain insert.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" + //
                "\"QUERY\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: query
                "\"TIME\" INTEGER," + // 1: time
                "\"TYPE\" INTEGER," + // 2: type
                "\"T0\" TEXT," + // 3: t0
                "\"T1\" TEXT," + // 4: t1
                "\"T2\" TEXT," + // 5: t2
                "\"T3\" TEXT," + // 6: t3
                "\"T4\" TEXT," + // 7: t4
                "\"T5\" TEXT," + // 8: t5
                "\"T6\" TEXT);"); // 9: t6
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "NOTE", which does nothing when the table is
        // absent; with false, a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Note entity) {
        // The statement is reused across entities, and a null field below skips its bind. Without
        // this clear, that slot would keep the previous entity's value; after it, the slot is
        // NULL.
        stmt.clearBindings();
 
        String query = entity.getQuery();
        // The key is bound without a null check, and SQLiteStatement.bindString throws
        // IllegalArgumentException for null, so a Note without a query cannot be stored.
        stmt.bindString(1, query);
 
        Long time = entity.getTime();
        if (time != null) {
            // Bind indexes are 1-based, one above the Properties ordinal: time is ordinal 1 and
            // bind index 2.
            stmt.bindLong(2, time);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer type is widened to long for binding; the column is INTEGER either way.
            stmt.bindLong(3, type);
        }
 
        String t0 = entity.getT0();
        if (t0 != null) {
            stmt.bindString(4, t0);
        }
 
        String t1 = entity.getT1();
        if (t1 != null) {
            stmt.bindString(5, t1);
        }
 
        String t2 = entity.getT2();
        if (t2 != null) {
            stmt.bindString(6, t2);
        }
 
        String t3 = entity.getT3();
        if (t3 != null) {
            stmt.bindString(7, t3);
        }
 
        String t4 = entity.getT4();
        if (t4 != null) {
            stmt.bindString(8, t4);
        }
 
        String t5 = entity.getT5();
        if (t5 != null) {
            stmt.bindString(9, t5);
        }
 
        String t6 = entity.getT6();
        if (t6 != null) {
            stmt.bindString(10, t6);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 past offset. The offset lets the row be read from a cursor that
        // holds other columns first.
        return cursor.getString(offset + 0);
    }    

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because getLong, getInt or getString
        // on a NULL column does not reliably give null. Query is read directly, since the schema
        // makes it NOT NULL.
        Note entity = new Note( //
            cursor.getString(offset + 0), // query
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // t0
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // t1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // t2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // t3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // t4
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // t5
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // t6
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Fills an existing Note in place with the same column mapping as the constructor form
        // above, so an already loaded instance can be refreshed without allocating a new one.
        entity.setQuery(cursor.getString(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setT0(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setT1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setT2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setT3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setT4(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setT5(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setT6(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected String updateKeyAfterInsert(Note entity, long rowId) {
        // The key is the query text, not the SQLite rowid, so rowId is ignored and the entity's
        // own key is returned unchanged.
        return entity.getQuery();
    }
    
    @Override
    public String getKey(Note entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getQuery();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
