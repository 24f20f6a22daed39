// Part of the Baidu short-video SDK stand-in (the SDK is not served by Maven; this class is the
// stand-in's own): what the stand-in camera records. The camera is a device, so it is a plain one: it
// sees a flat grey picture. A segment is that picture as an MP4 video of the recorded length: H.263
// frames (QCIF, 10 per second, a key frame each second, skipped blocks between) in one video track,
// which the mp4parser muxer (VideoUtils) can cut and join and MediaInfoUtil can measure. The clips a
// camera app left in the device's video library (the test host's) are written the same way, of any
// length (their last frame lasts what is left).
package com.baidu.ugc.record;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class CameraSegment {
    public static final int WIDTH = 176;
    public static final int HEIGHT = 144;
    private static final int FRAME_MS = 100;
    private static final int KEY_EVERY = 10;
    private static final int MACROBLOCKS = (WIDTH / 16) * (HEIGHT / 16);

    private CameraSegment() {
    }

    /** Writes an MP4 of the frames the camera takes in recordedMs (one at least); returns its length in ms. */
    static long write(String path, long recordedMs) throws IOException {
        return clip(path, Math.max(1, Math.round(recordedMs / (double) FRAME_MS)) * FRAME_MS);
    }

    /** Writes an MP4 of lengthMs (one frame at least); returns its length in ms. */
    public static long clip(String path, long lengthMs) throws IOException {
        int frames = (int) Math.max(1, (lengthMs + FRAME_MS - 1) / FRAME_MS);
        List<byte[]> samples = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            samples.add(i % KEY_EVERY == 0 ? frame(i, true) : frame(i, false));
        }
        long durationMs = lengthMs > 0 ? lengthMs : FRAME_MS;
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        for (byte[] s : samples) mdat.write(s);
        byte[] ftyp = box("ftyp", concat(ascii("isom"), int32(0x200), ascii("isom"), ascii("iso2"), ascii("mp41")));
        long dataOffset = ftyp.length + 8;
        byte[] moov = moov(samples, durationMs, dataOffset);
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(ftyp);
            out.write(int32(8 + mdat.size()));
            out.write(ascii("mdat"));
            mdat.writeTo(out);
            out.write(moov);
        }
        return durationMs;
    }

    // ---- H.263 pictures of a flat grey (every block's DC level 1024, no other coefficient) ----

    private static byte[] frame(int number, boolean intra) {
        Bits b = new Bits();
        b.put(0x20, 22);                 // picture start code
        b.put(number & 0xff, 8);         // temporal reference
        b.put(1, 1);                     // PTYPE: marker
        b.put(0, 4);                     // H.263, no split screen, no document camera, no freeze release
        b.put(2, 3);                     // QCIF
        b.put(intra ? 0 : 1, 1);         // I or P picture
        b.put(0, 4);                     // no optional modes
        b.put(16, 5);                    // PQUANT
        b.put(0, 1);                     // CPM
        b.put(0, 1);                     // PEI
        for (int mb = 0; mb < MACROBLOCKS; mb++) {
            if (intra) {
                b.put(1, 1);             // MCBPC: intra, no chroma coefficients
                b.put(3, 4);             // CBPY: no luma coefficients
                for (int block = 0; block < 6; block++) b.put(0xff, 8);  // INTRADC 1024 (grey 128)
            } else {
                b.put(1, 1);             // COD: not coded, the previous picture's block stays
            }
        }
        return b.bytes();
    }

    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int used;

        void put(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                current = (current << 1) | ((value >>> i) & 1);
                if (++used == 8) {
                    out.write(current);
                    current = 0;
                    used = 0;
                }
            }
        }

        byte[] bytes() {
            if (used > 0) put(0, 8 - used);
            return out.toByteArray();
        }
    }

    // ---- the MP4 container ----

    private static byte[] moov(List<byte[]> samples, long durationMs, long dataOffset) throws IOException {
        int n = samples.size();
        byte[] unity = concat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0), int32(0),
                int32(0x40000000));
        byte[] mvhd = full("mvhd", concat(int32(0), int32(0), int32(1000), int32((int) durationMs), int32(0x10000),
                int16(0x100), new byte[10], unity, new byte[24], int32(2)));
        byte[] tkhd = fullFlags("tkhd", 3, concat(int32(0), int32(0), int32(1), int32(0), int32((int) durationMs),
                new byte[8], int16(0), int16(0), int16(0), int16(0), unity, int32(WIDTH << 16), int32(HEIGHT << 16)));
        byte[] mdhd = full("mdhd", concat(int32(0), int32(0), int32(1000), int32((int) durationMs), int16(0x55c4), int16(0)));
        byte[] hdlr = full("hdlr", concat(int32(0), ascii("vide"), new byte[12], ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullFlags("vmhd", 1, new byte[8]);
        byte[] dinf = box("dinf", full("dref", concat(int32(1), fullFlags("url ", 1, new byte[0]))));
        byte[] d263 = box("d263", concat(ascii("    "), new byte[] {0, 10, 0}));
        byte[] s263 = box("s263", concat(new byte[6], int16(1), new byte[16], int16(WIDTH), int16(HEIGHT),
                int32(0x480000), int32(0x480000), int32(0), int16(1), new byte[32], int16(0x18), int16(0xffff), d263));
        byte[] stsd = full("stsd", concat(int32(1), s263));
        int last = (int) (durationMs - (long) (n - 1) * FRAME_MS);
        byte[] stts = full("stts", n == 1 ? concat(int32(1), int32(1), int32(last))
                : concat(int32(2), int32(n - 1), int32(FRAME_MS), int32(1), int32(last)));
        ByteArrayOutputStream keys = new ByteArrayOutputStream();
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        int keyCount = 0;
        for (int i = 0; i < n; i++) {
            if (i % KEY_EVERY == 0) {
                keys.write(int32(i + 1));
                keyCount++;
            }
            sizes.write(int32(samples.get(i).length));
        }
        byte[] stss = full("stss", concat(int32(keyCount), keys.toByteArray()));
        byte[] stsc = full("stsc", concat(int32(1), int32(1), int32(n), int32(1)));
        byte[] stsz = full("stsz", concat(int32(0), int32(n), sizes.toByteArray()));
        byte[] stco = full("stco", concat(int32(1), int32((int) dataOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stss, stsc, stsz, stco));
        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        return box("moov", concat(mvhd, box("trak", concat(tkhd, mdia))));
    }

    private static byte[] box(String type, byte[] body) throws IOException {
        return concat(int32(8 + body.length), ascii(type), body);
    }

    private static byte[] full(String type, byte[] body) throws IOException {
        return fullFlags(type, 0, body);
    }

    private static byte[] fullFlags(String type, int flags, byte[] body) throws IOException {
        return box(type, concat(int32(flags), body));
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p);
        return out.toByteArray();
    }

    private static byte[] int32(int v) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        new DataOutputStream(b).writeInt(v);
        return b.toByteArray();
    }

    private static byte[] int16(int v) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        new DataOutputStream(b).writeShort(v);
        return b.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }
}
