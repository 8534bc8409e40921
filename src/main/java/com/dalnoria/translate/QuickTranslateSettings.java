/*
 * Holds the quick-translate options in fields and loads them from ConfigDatabase. The constructor
 * initialises the database with the application context before the first load. The listeners write
 * a field and its stored value together, so a later loadSettings returns the same values.
 */
package com.dalnoria.translate;

import android.content.Context;
import android.text.TextUtils;

import com.dalnoria.translate.dao.IntConfig;
import com.dalnoria.translate.dao.IntConfigDao;

public final class QuickTranslateSettings {

	/** 是否启用快速翻译 */
	boolean quickTranslateEnabled;

	/** 是否忽略中文文本 */
	boolean ignoreChinese;

	/** 翻译后是否自动关闭 */
	boolean autoDismissEnabled;

	/** 自动关闭的延迟时间 */
	int autoDismissDuration;

	/** 是否使用有道语音朗读 */
	boolean useYoudaoTts;

	public QuickTranslateSettings(Context context) {
		// 确保数据库初始化
		ConfigDatabase.init(context.getApplicationContext());
		// 尝试加载配置
		loadSettings();
	}

	/**
	 * Defaults when a key is missing: quick translate on, ignore-Chinese off, auto-dismiss on,
	 * duration 5, Youdao speech off.
	 */
	public final void loadSettings() {
		// 加载配置参数
		quickTranslateEnabled = ConfigDatabase.instance
				.getBool("QUICK_TRANSLATE_ENABLE", true);
		ignoreChinese = ConfigDatabase.instance.getBool(
				"QUICK_TRANSLATE_IGNORE_CHINESE", false);
		autoDismissEnabled = ConfigDatabase.instance
				.getBool("QUICK_TRANSLATE_AUTODISMISS_ENABLE",
						true);
		// 读取整型配置，不存在时默认为 5
		ConfigDatabase database = ConfigDatabase.instance;
		if (TextUtils.isEmpty("QUICK_TRANSLATE_AUTODISMISS_DURATION")) {
			throw new IllegalArgumentException(new StringBuilder(
					"getInt key ->")
					.append("QUICK_TRANSLATE_AUTODISMISS_DURATION")
					.append(" mustn't be null!").toString());
		}
		// The integer value is read straight from the IntConfig table by key. unique() returns
		// null when no row exists, giving the default 5, and throws if the key has more than one
		// row.
		IntConfig config = database.intConfigDao
				.queryBuilder()
				.where(IntConfigDao.Properties.Key
						.eq("QUICK_TRANSLATE_AUTODISMISS_DURATION"))
				.unique();
		int duration;
		if (config != null) {
			// refresh reloads the entity from the database, so a cached copy cannot hide a newer
			// stored value.
			database.intConfigDao.refresh(config);
			duration = config.getValue();
		} else {
			duration = 5;
		}
		autoDismissDuration = duration;
		useYoudaoTts = ConfigDatabase.instance.getBool(
				"USE_YOUDAO_TTS", false);
	}

	/**
	 * Updates the field and its stored value together.
	 */
	public final void setUseYoudaoTts(boolean enabled) {
		useYoudaoTts = enabled;
		ConfigDatabase.instance.setBool("USE_YOUDAO_TTS",
				useYoudaoTts);
	}

}
