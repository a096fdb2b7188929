// Stand-in API server for local runs and tests: generated media bodies, Range replies and multipart parsing.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Deterministic media bytes generated in code, plus HTTP helpers for bodies. */
final class Media {
    private Media() {}

    /** A solid-colour 32x32 RGB PNG; the colour is derived from the seed. */
    static byte[] png(String seed) {
        int h = seed.hashCode();
        byte r = (byte) (64 + (h & 0x7f)), g = (byte) (64 + ((h >> 8) & 0x7f)), b = (byte) (64 + ((h >> 16) & 0x7f));
        int w = 32, ht = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < ht; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < w; x++) { raw.write(r); raw.write(g); raw.write(b); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, ht);
        ihdr[8] = 8;  // bit depth
        ihdr[9] = 2;  // colour type: RGB
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        putInt(len, 0, (int) crc.getValue());
        out.writeBytes(len);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24); b[off + 1] = (byte) (v >>> 16); b[off + 2] = (byte) (v >>> 8); b[off + 3] = (byte) v;
    }

    /** An ID3v2.3 tag carrying the title, then silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono). */
    static byte[] mp3(String title, int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] text = title.getBytes(StandardCharsets.ISO_8859_1);
        int frameSize = 10 + 1 + text.length;
        out.writeBytes(new byte[]{'I', 'D', '3', 3, 0, 0,
                (byte) ((frameSize >> 21) & 0x7f), (byte) ((frameSize >> 14) & 0x7f), (byte) ((frameSize >> 7) & 0x7f), (byte) (frameSize & 0x7f)});
        byte[] fh = new byte[]{'T', 'I', 'T', '2', 0, 0, 0, 0, 0, 0};
        putInt(fh, 4, 1 + text.length);
        out.writeBytes(fh);
        out.write(0); // ISO-8859-1
        out.writeBytes(text);
        byte[] frame = new byte[417]; // 144 * 128000 / 44100, no padding
        frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0xC4;
        for (int i = 0; i < frames; i++) out.writeBytes(frame);
        return out.toByteArray();
    }

    /** An MP4-looking body: an ftyp box then a free box of deterministic filler (not playable video). */
    static byte[] mp4(String seed, int size) {
        byte[] b = new byte[size];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(head, 0, b, 0, head.length);
        putInt(b, 24, size - 24);
        b[28] = 'f'; b[29] = 'r'; b[30] = 'e'; b[31] = 'e';
        int x = seed.hashCode();
        for (int i = 32; i < size; i++) { x = x * 1103515245 + 12345; b[i] = (byte) (x >>> 16); }
        return b;
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{0,18})-(\\d{0,18})");

    /** Sends body honouring a single "Range: bytes=a-b" header (206, or 416 when unsatisfiable). */
    static void send(HttpExchange ex, String contentType, byte[] body) throws IOException {
        int len = body.length, from = 0, to = len - 1, code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            boolean ok = m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty());
            if (ok) {
                if (m.group(1).isEmpty()) {
                    long suffix = Long.parseLong(m.group(2));
                    ok = suffix > 0 && len > 0;
                    from = len - (int) Math.min(len, suffix);
                } else {
                    long f = Long.parseLong(m.group(1));
                    ok = f < len;
                    from = (int) Math.min(f, len);
                    if (!m.group(2).isEmpty()) to = (int) Math.min(len - 1, Long.parseLong(m.group(2)));
                    ok &= to >= from;
                }
            }
            if (!ok) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                reply(ex, 416, new byte[0]);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        byte[] part = (from == 0 && to == len - 1) ? body : java.util.Arrays.copyOfRange(body, from, to + 1);
        reply(ex, code, part);
    }

    /** Writes a complete reply with Content-Length (HEAD gets the headers only). */
    static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        }
        ex.close();
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name, fileName, contentType;
        byte[] data;
    }

    /** Splits a multipart/form-data body; parts are keyed by their form name. */
    static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new LinkedHashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) marks.add(i);
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + delim.length, end = marks.get(k + 1);
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int sep = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (sep < 0 || sep > end) continue;
            String head = new String(body, start, sep - start, StandardCharsets.UTF_8);
            int dataEnd = end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n' ? end - 2 : end;
            Part p = new Part();
            p.data = java.util.Arrays.copyOfRange(body, sep + 4, Math.max(sep + 4, dataEnd));
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                    if (n.find()) p.name = n.group(1);
                    Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    if (f.find()) p.fileName = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            if (p.name != null) parts.put(p.name, p);
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
