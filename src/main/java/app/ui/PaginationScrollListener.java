/*
 * Loads the next page of songs when a downward scroll brings the last visible item within three
 * positions of the end and no load is running.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SongListViewModel2;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final MainListFragment owner;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        //check for scroll down
        if (dy > 0) {

            int visibleItemCount = ((LinearLayoutManager) owner.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int totalItemCount = owner.binding.recyclerView.getLayoutManager().getItemCount();
            int pastVisiblesItems = visibleItemCount;

            SongListViewModel2 viewModel = owner.viewModel;


            // With 20 items and position 17 visible last, 20 <= 17 + 3, so page goes from n to n+1
            // and loadSongs runs. isLoading and page must hold non-null values, because both are
            // unboxed.
            if ((totalItemCount <= (pastVisiblesItems + 3))
                    && !viewModel.isLoading.getValue()) {
                viewModel.page.setValue(viewModel.page.getValue() + 1);
                viewModel.loadSongs();

            }
        }
    }

    public PaginationScrollListener(MainListFragment owner) {
        this.owner = owner;
    }
}
