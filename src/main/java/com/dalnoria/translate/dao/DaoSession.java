/*
 * Builds one greenDAO session over a SQLiteDatabase for four entity tables. For each table it
 * clones the shared DaoConfig from the map, gives the clone its own identity scope of the
 * requested type, creates the DAO on that config and registers the DAO under its entity class.
 * Callers then reach the DAOs through the getters, and clear() empties all four identity scopes so
 * later reads no longer hit cached objects.
 */
package com.dalnoria.translate.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig stringConfigDaoConfig;
    private final DaoConfig intConfigDaoConfig;
    private final DaoConfig booleanConfigDaoConfig;
    private final DaoConfig noteDaoConfig;

    private final StringConfigDao stringConfigDao;
    private final IntConfigDao intConfigDao;
    private final BooleanConfigDao booleanConfigDao;
    private final NoteDao noteDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the map's shared config. The map
        // must hold an entry for every DAO class; a missing one makes get return null and clone
        // throw a NullPointerException.
        stringConfigDaoConfig = daoConfigMap.get(StringConfigDao.class).clone();
        stringConfigDaoConfig.initIdentityScope(type);

        intConfigDaoConfig = daoConfigMap.get(IntConfigDao.class).clone();
        intConfigDaoConfig.initIdentityScope(type);

        booleanConfigDaoConfig = daoConfigMap.get(BooleanConfigDao.class).clone();
        booleanConfigDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        // Each DAO receives this session's cloned config, so it uses the identity scope set up
        // above.
        stringConfigDao = new StringConfigDao(stringConfigDaoConfig, this);
        intConfigDao = new IntConfigDao(intConfigDaoConfig, this);
        booleanConfigDao = new BooleanConfigDao(booleanConfigDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);

        // Registering ties each entity class to its DAO, so the base session's generic entity
        // calls can find the right DAO.
        registerDao(StringConfig.class, stringConfigDao);
        registerDao(IntConfig.class, intConfigDao);
        registerDao(BooleanConfig.class, booleanConfigDao);
        registerDao(Note.class, noteDao);
    }
    
    /**
     * Only cached entities are dropped; no table rows change.
     */
    public void clear() {
        stringConfigDaoConfig.getIdentityScope().clear();
        intConfigDaoConfig.getIdentityScope().clear();
        booleanConfigDaoConfig.getIdentityScope().clear();
        noteDaoConfig.getIdentityScope().clear();
    }

    public StringConfigDao getStringConfigDao() {
        return stringConfigDao;
    }

    public IntConfigDao getIntConfigDao() {
        return intConfigDao;
    }

    public BooleanConfigDao getBooleanConfigDao() {
        return booleanConfigDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

}
