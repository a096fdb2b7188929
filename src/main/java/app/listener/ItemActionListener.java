package app.listener;

/**
 * The row-action listener (declared in callback.ItemActionListener) under the name the view
 * models implement. Each package's ItemActionListener extends the one before it, so a view model
 * implementing any of them can be handed to every adapter.
 */
public interface ItemActionListener extends listener.ItemActionListener {
}
