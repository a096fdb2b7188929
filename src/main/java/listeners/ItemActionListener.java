package listeners;

/**
 * The row-action listener (declared in callback.ItemActionListener) under the name these view
 * models implement.
 */
public interface ItemActionListener extends app.listener.ItemActionListener {
}
