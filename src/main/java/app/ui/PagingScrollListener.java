/*
 * Asks for SearchScreenFragment's next page of videos on downward scrolls. When the item count is
 * at most the last visible position plus three and loading is false, it increments viewModel.page
 * and calls loadVideos.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final SearchScreenFragment owner;

    public PagingScrollListener(SearchScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int visibleItemCount;
            int totalCount;
            visibleItemCount = ((LinearLayoutManager) owner.binding.list.getLayoutManager()).findLastVisibleItemPosition();
            totalCount = owner.binding.list.getLayoutManager().getItemCount();
            // Example: 30 items with last visible position 27 passes, because 30 <= 30.
            if ((totalCount <= (visibleItemCount + 3)) && !owner.viewModel.loading.getValue()) {
                owner.viewModel.page.setValue(owner.viewModel.page.getValue() + 1);
                owner.viewModel.loadVideos();
            }
        }
    }
}
