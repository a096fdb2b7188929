/*
 * Scroll listener that loads the next page of an artist's songs for a LibraryFragment2 as the user
 * scrolls down near the end of the list. It does this by raising the view model's page by one and
 * calling the repository's loadSongs with the new value.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;


import app.viewmodel.ArtistSongsViewModel;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LibraryFragment2 fragment;

    public InfiniteScrollListener(LibraryFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int lastVisibleItem = ((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            int totalItemCount = fragment.binding.recyclerView.getLayoutManager().getItemCount();
            ArtistSongsViewModel viewModel = fragment.viewModel;
            // Request the next page when the end of the list comes near
            if (totalItemCount <= (lastVisibleItem + 3) && !viewModel.isLoading.getValue()) {
                androidx.lifecycle.MutableLiveData<Integer> page = viewModel.page;
                page.setValue(page.getValue() + 1);
                viewModel.repository.loadSongs(viewModel.artistId, viewModel.page.getValue(), viewModel);
            }
        }
    }
}
