package com.umeng.fb.opus;

// Stand-in for the feedback SDK's native Opus tool, through the Opus codec of concentus: the
// recorder's wav (44-byte header, 16 kHz mono 16-bit) becomes 20 ms packets, each written after
// its length as two bytes; decoding gives the raw samples back. Both return 0, or -1 on failure.

import android.content.Context;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class OpusTool {

    private static final int RATE = 16000;
    private static final int FRAME = 320;

    public OpusTool(Context context) {
    }

    // a last part shorter than a frame is left out
    public int encode_wav_file(String wav, String opus) {
        try {
            byte[] data = new byte[(int) new File(wav).length()];
            DataInputStream in = new DataInputStream(new FileInputStream(wav));
            in.readFully(data);
            in.close();
            OpusEncoder encoder = new OpusEncoder(RATE, 1, OpusApplication.OPUS_APPLICATION_VOIP);
            byte[] packet = new byte[1275];
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(opus)));
            for (int pos = 44; pos + FRAME * 2 <= data.length; pos += FRAME * 2) {
                int length = encoder.encode(data, pos, FRAME, packet, 0, packet.length);
                out.writeShort(length);
                out.write(packet, 0, length);
            }
            out.close();
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public int decode_opus_file(String opus, String raw) {
        try {
            OpusDecoder decoder = new OpusDecoder(RATE, 1);
            byte[] packet = new byte[1275];
            byte[] samples = new byte[FRAME * 2];
            DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(opus)));
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(raw));
            try {
                while (true) {
                    int length = in.readShort();
                    in.readFully(packet, 0, length);
                    int count = decoder.decode(packet, 0, length, samples, 0, FRAME, false);
                    out.write(samples, 0, count * 2);
                }
            } catch (EOFException end) {
                in.close();
                out.close();
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
