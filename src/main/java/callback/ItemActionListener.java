package callback;

/**
 * Row actions reported by the list adapters: a tap on the item, its secondary action (download,
 * follow, select, like) and its removal.
 */
public interface ItemActionListener {
    void onItemClicked(Object item);

    void onItemSelected(Object item);

    void onItemRemoved(Object item);

    /**
     * The tap under the name the adapters call it by: same as onItemClicked.
     */
    default void onItemClick(Object item) {
        onItemClicked(item);
    }

    /**
     * The secondary action under the name the adapters call it by: same as onItemSelected.
     */
    default void onItemAction(Object item) {
        onItemSelected(item);
    }
}
