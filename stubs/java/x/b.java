// Stand-in for the unserved caching call adapter (a modified SmartCache copy): its basic disk cache.
package x;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Raw response bodies keyed by request (method + URL): one file per key under dir, the total kept
 * below maxSize bytes by dropping the oldest files, and the last memoryEntries bodies also kept in
 * memory.
 */
public class b {
    private final File dir;
    private final long maxSize;
    private final Map<String, byte[]> memory;

    public b(File dir, long maxSize, final int memoryEntries) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.memory = new LinkedHashMap<String, byte[]>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
                return size() > memoryEntries;
            }
        };
    }

    public synchronized byte[] get(String key) {
        byte[] data = memory.get(key);
        if (data != null) {
            return data;
        }
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException ex) {
            return null;
        }
        memory.put(key, data);
        return data;
    }

    public synchronized void put(String key, byte[] data) {
        memory.put(key, data);
        if (data.length > maxSize) {
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = fileFor(key);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException ex) {
            file.delete();
            return;
        }
        trim(file);
    }

    private void trim(File keep) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            if (f.equals(keep)) {
                continue;
            }
            total -= f.length();
            f.delete();
        }
    }

    private File fileFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte x : digest) {
                name.append(String.format("%02x", x));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException | IOException ex) {
            return new File(dir, Integer.toHexString(key.hashCode()));
        }
    }
}
