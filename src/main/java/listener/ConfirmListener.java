package listener;

/**
 * The dialog answer listener (listeners.ConfirmListener) under the name these view models and
 * actions implement.
 */
public interface ConfirmListener extends listeners.ConfirmListener {
}
