/*
 * Asks for SingleListFragment's next page on downward scrolls. It raises viewModel.type by one and
 * calls loadItems when the end of the list is near, unless isEmpty is true.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final SingleListFragment owner;
    /**
     * Item count at the time of the last request; -1 means no request yet, so the first check
     * never matches.
     */
    private int requestedAtCount = -1;

    public LoadMoreScrollListener(SingleListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int visibleItemCount;
            int totalCount;
            visibleItemCount = ((LinearLayoutManager) owner.binding.hotSongsRecycler.getLayoutManager()).findLastVisibleItemPosition();
            totalCount = owner.binding.hotSongsRecycler.getLayoutManager().getItemCount();
            // A list that has not grown since the last load asks for no further page.
            if (totalCount == requestedAtCount)
                return;
            // Example: 20 items with last visible position 17 gives 20 <= 20, so a load starts; at
            // position 16, 20 <= 19 fails and nothing loads.
            if ((totalCount <= (visibleItemCount + 3)) && !owner.viewModel.isEmpty.getValue()) {
                requestedAtCount = totalCount;
                owner.viewModel.type.setValue(owner.viewModel.type.getValue() + 1);
                owner.viewModel.loadItems();
            }
        }
    }
}
