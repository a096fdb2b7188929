/*
 * Pages the list screen's songs as the user scrolls down near the end of its recycler.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongListViewModel3;
import androidx.lifecycle.MutableLiveData;

public class PlaylistScrollListener extends RecyclerView.OnScrollListener {
    public final ListScreenFragment owner;

    public PlaylistScrollListener(ListScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy > 0) can request a page.
        if (dy > 0) {
            int firstVisibleItemPos = ((LinearLayoutManager) owner.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int totalItemCount = owner.binding.recyclerView.getLayoutManager().getItemCount();
            SongListViewModel3 viewModel = owner.viewModel;
            // Loads when three or fewer items lie past the last visible one and nothing is
            // loading, so one page request runs at a time. With 20 items and last visible position
            // 17, 20 <= 20 holds, so page goes up by one before loadSongs runs. loading must hold
            // a non-null value, or unboxing it throws.
            if (totalItemCount <= firstVisibleItemPos + 3 && !viewModel.loading.getValue().booleanValue()) {
                MutableLiveData<Integer> page = viewModel.page;
                // page must already hold a value, since it is unboxed before the increment.
                page.setValue(page.getValue().intValue() + 1);
                viewModel.loadSongs();
            }
        }
    }
}
