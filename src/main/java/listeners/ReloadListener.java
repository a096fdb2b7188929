package listeners;

/**
 * Asks a list to fetch its current content again.
 */
public interface ReloadListener {
    void reload();
}
