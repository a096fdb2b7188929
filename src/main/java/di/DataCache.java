package di;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide in-memory store that screens use to hand lists and items to the providers that
 * build the next screen. Values are kept under a key and an index until they are replaced.
 */
public final class DataCache {

    public static final DataCache INSTANCE = new DataCache();

    public final Map<String, Object> values = new HashMap<>();

    public static DataCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the value stored under key and index, or null when nothing was stored.
     */
    public synchronized Object get(String key, int index) {
        return values.get(key + "#" + index);
    }

    public synchronized void put(String key, int index, Object value) {
        values.put(key + "#" + index, value);
    }
}
