/*
 * Requests the next page of an artist's videos for AlbumsFragment on a downward scroll that brings
 * the last visible row within three rows of the end while the view model is not loading.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.VideoArtistViewModel;

public class PagingScrollListener2 extends RecyclerView.OnScrollListener {
    public final AlbumsFragment owner;

    public PagingScrollListener2(AlbumsFragment parent) {
        super();

        owner = parent;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int pastVisibleItems = ((LinearLayoutManager)owner.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 3;
            int totalCount = owner.binding.recyclerView.getLayoutManager().getItemCount();

            VideoArtistViewModel viewModel = owner.viewModel;
            if (totalCount <= pastVisibleItems && !viewModel.isLoading.getValue()) {
                MutableLiveData<Integer> page = viewModel.page;
                // The page is raised first and then read back, so page 1 becomes a request for
                // page 2; the view model is passed to the repository along with the artist id.
                page.setValue(page.getValue() + 1);
                viewModel.repository.loadVideos(viewModel.artistId, viewModel.page.getValue(), viewModel);
            }
        }
    }
}
