package com.umeng.fb.audio;

/**
 * Stage constants passed to EncodeTask; values returns a copy, so callers cannot alter the shared
 * array.
 */
public final class RecordState {

	public static final int STAGE_RAW = 1;
	public static final int STAGE_WAV = 2;
	public static final int STAGE_ENCODED = 3;

	private static final int[] VALUES = {STAGE_RAW, STAGE_WAV, STAGE_ENCODED};

	public static int[] values() {
		return VALUES.clone();
	}

	protected RecordState() {

	}
}
