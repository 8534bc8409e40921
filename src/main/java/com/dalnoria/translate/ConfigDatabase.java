/*
 * Process-wide store for boolean settings and saved notes, backed by a greenDAO session over a
 * SQLite file named Config.db. init must run before saveNote or any use of instance, since
 * instance stays null until then. saveNote writes a note and broadcasts a change action. getBool
 * and setBool read and write one value per key.
 */
package com.dalnoria.translate;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalnoria.translate.dao.BooleanConfig;
import com.dalnoria.translate.dao.BooleanConfigDao;
import com.dalnoria.translate.dao.DaoMaster;
import com.dalnoria.translate.dao.DaoSession;
import com.dalnoria.translate.dao.IntConfigDao;
import com.dalnoria.translate.dao.Note;
import com.dalnoria.translate.dao.NoteDao;

import de.greenrobot.dao.query.QueryBuilder;

public final class ConfigDatabase {

	/**
	 * Set once by init and shared by all callers.
	 */
	static ConfigDatabase instance;

	private BooleanConfigDao booleanConfigDao;
	IntConfigDao intConfigDao;
	NoteDao noteDao;

	private ConfigDatabase(DaoSession daoSession) {
		intConfigDao = daoSession.getIntConfigDao();
		booleanConfigDao = daoSession.getBooleanConfigDao();
		daoSession.getStringConfigDao();
		noteDao = daoSession.getNoteDao();
	}

	public static void init(Context context) {
		// Later calls reuse the first session, even when given a different context.
		if (instance == null) {
			// Turns off greenDAO's logging of query SQL and bound values.
			QueryBuilder.LOG_SQL = false;
			QueryBuilder.LOG_VALUES = false;
			DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(
					context.getApplicationContext(), "Config.db", null);
			SQLiteDatabase db = helper.getWritableDatabase();
			DaoMaster daoMaster = new DaoMaster(db);
			DaoSession daoSession = daoMaster.newSession();
			instance = new ConfigDatabase(daoSession);
		}
	}

	public static void saveNote(Note note, Context context) {
		// A null note or an empty query is dropped without a write or a broadcast.
		if (note != null && !TextUtils.isEmpty(note.getQuery())) {
			// A note whose key already exists overwrites the stored row.
			instance.noteDao.insertOrReplace(note);
			if(context !=null){
				// The broadcast is skipped for a null context, but the note is still saved.
				context.sendBroadcast(new Intent("com.dalnoria.translate.DB_ACTION_NOTES_CHANGED"));
			}

		}
	}

	public final void deleteNote(Note note) {
		noteDao.delete(note);
	}





	public final boolean getBool(String key, boolean defaultValue) {

		// TextUtils.isEmpty is true for both null and "", so both throw.
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("getBool key ->" + key
					+ "  mustn't be null!");
		}
		BooleanConfig booleanConfig = booleanConfigDao.queryBuilder()
				.where(BooleanConfigDao.Properties.Key.eq(key)).unique();
		if (booleanConfig!=null) {
			//force reload obj from db
			booleanConfigDao.refresh(booleanConfig);
			return booleanConfig.getValue();
		} else {
			return defaultValue;
		}
	}

	public final void setBool(String key, boolean value) {
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("setBool key ->" + key
					+ "  mustn't be null!");
		}
		BooleanConfig booleanConfig = new BooleanConfig(key, value);
		// Insert-or-replace makes this an upsert: setting the same key twice keeps only the last
		// value.
		booleanConfigDao.insertOrReplace(booleanConfig);
	}


}
