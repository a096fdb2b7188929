/*
 * Pairs a string key and value with a long timestamp, set together at construction.
 */
package app.media.cache;

public class TimedEntry {
    public long timestamp;
    public String key;
    public String value;

    public TimedEntry(long timestamp, String key, String value){
        this.timestamp = timestamp;
        this.key = key;
        this.value = value;
    }
}
