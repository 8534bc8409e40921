package com.umeng.fb.audio;

// Stand-in for the feedback SDK's encode task: one stage of a recording per run, through
// AudioEncoder's helpers. STAGE_RAW turns the raw take into a wav, STAGE_WAV encodes the wav
// (each try counted), STAGE_ENCODED decodes the encoded file to a wav that is handed on as ready.
// For the stages that write a wav, bufferSize is the copy buffer size.

import android.os.AsyncTask;

class EncodeTask extends AsyncTask<Void, Void, Integer> {

    private final AudioEncoder encoder;
    private final String fileName;
    private final String path;
    private final int bufferSize;
    private final int stage;

    EncodeTask(AudioEncoder encoder, String fileName, int bufferSize, int stage) {
        this.encoder = encoder;
        this.fileName = fileName;
        this.path = com.umeng.fb.util.FileUtils.getRecordDir(encoder.context) + fileName;
        this.bufferSize = bufferSize;
        this.stage = stage;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        switch (stage) {
        case RecordState.STAGE_RAW:
            AudioEncoder.convertRawToWav(encoder, path + ".raw", path + ".wav", bufferSize);
            return bufferSize;
        case RecordState.STAGE_WAV:
            encoder.retryCount++;
            return encoder.encodeWavFile(path + ".wav", path + ".opus");
        default:
            int res = encoder.opusTool.decode_opus_file(path + ".opus", path + ".raw");
            if (res != -1) {
                AudioEncoder.convertRawToWav(encoder, path + ".raw", path + ".wav", bufferSize);
            }
            return res;
        }
    }

    @Override
    protected void onPostExecute(Integer res) {
        switch (stage) {
        case RecordState.STAGE_RAW:
            AudioEncoder.startWavStage(encoder, fileName, res);
            break;
        case RecordState.STAGE_WAV:
            AudioEncoder.onEncoded(encoder, path + ".wav", path + ".opus", fileName, res);
            break;
        default:
            if (res != -1) {
                AudioEncoder.notifyFileReady(encoder, path + ".wav", res);
            }
            break;
        }
    }
}
