/*
 * Pages in more albums as the user scrolls the album list: on downward scrolls near the end it
 * bumps the view model's page number and asks the repository for that page.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AlbumListViewModel2;


public class LoadMoreScrollListener2 extends RecyclerView.OnScrollListener {
    public final MainScreenView host;

    public LoadMoreScrollListener2(final MainScreenView mainScreenView) {
        this.host = mainScreenView;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Only downward scrolls (positive dy) can trigger a load.
        if (dy > 0) {
            final int lastPosition = ((LinearLayoutManager)this.host.binding.list.getLayoutManager()).findLastVisibleItemPosition();
            final int itemCount = this.host.binding.list.getLayoutManager().getItemCount();
            final AlbumListViewModel2 viewModel = this.host.viewModel;
            if (viewModel == null) {
                throw null;
            }
            // Request the next page once the end of the list comes near
            if (itemCount <= lastPosition + 3 && !viewModel.isLoading.getValue()) {
                // For example, with 20 items and the last visible position 17, 20 <= 20 holds, so
                // page 1 becomes 2 and page 2 is loaded; at position 16, 20 <= 19 fails and
                // nothing happens.
                viewModel.page.setValue(viewModel.page.getValue() + 1);
                viewModel.repository.loadAlbums(viewModel.artistId, viewModel.page.getValue(), viewModel);
            }
        }
    }
}
