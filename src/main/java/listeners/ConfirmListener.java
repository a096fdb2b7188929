package listeners;

/**
 * Answer of a confirmation dialog (accept or deny button).
 */
public interface ConfirmListener {
    void onAction(Object result);
}
