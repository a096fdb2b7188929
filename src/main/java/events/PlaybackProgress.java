package events;

/**
 * Snapshot of the playback position: total and current in milliseconds, progress in percent.
 */
public class PlaybackProgress {
    public final int total;
    public final int current;
    public final int progress;

    public PlaybackProgress(int total, int current) {
        this.total = total;
        this.current = current;
        this.progress = total > 0 ? (int) (current * 100L / total) : 0;
    }
}
