package app.listener;

/**
 * Row actions reported by the list adapters: a tap on the item, its secondary action (download,
 * follow, select, like) and its removal.
 */
public interface ItemActionListener {
    void onItemClicked(Object item);

    void onItemSelected(Object item);

    void onItemRemoved(Object item);
}
