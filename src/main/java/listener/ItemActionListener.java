package listener;

/**
 * The row-action listener (declared in callback.ItemActionListener) under the name these adapters
 * and view models use.
 */
public interface ItemActionListener extends callback.ItemActionListener {
}
