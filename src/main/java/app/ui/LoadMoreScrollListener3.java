/*
 * Loads the next page of albums for SongsFragment when a downward scroll brings the last visible
 * row within three rows of the end and the view model is not loading.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.AlbumListViewModel3;

public class LoadMoreScrollListener3 extends RecyclerView.OnScrollListener {
    public final SongsFragment owner;

    public LoadMoreScrollListener3(SongsFragment parent) {
        super();
        owner = parent;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int pastVisibleItems = ((LinearLayoutManager)owner.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 3;
            int totalCount = owner.binding.recyclerView.getLayoutManager().getItemCount();

            AlbumListViewModel3 viewModel = owner.viewModel;
            // Example: with 20 items, a last visible index of 17 gives 20, which passes; index 16
            // gives 19, which does not.
            if (totalCount <= pastVisibleItems && !viewModel.isLoading.getValue()) {
                MutableLiveData<Integer> page = viewModel.page;
                page.setValue(page.getValue() + 1);
                viewModel.loadAlbums();
            }
        }
    }
}
