/*
 * Loads the next page of the owning PlaylistsPresenter's playlists when a downward scroll brings
 * the list within three items of its end and no load is in progress.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistListViewModel;

public class SearchScrollListener extends RecyclerView.OnScrollListener {
	public final PlaylistsPresenter owner;

	public SearchScrollListener(PlaylistsPresenter owner) {this.owner = owner;}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		if (dy > 0) {
			int visibleItemCount = ((LinearLayoutManager) owner.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
			int totalItemCount = owner.binding.recyclerView.getLayoutManager().getItemCount();
			PlaylistListViewModel playlistListViewModel = owner.viewModel;
			if (playlistListViewModel == null) {
				throw null;
			}
			// load the next page when the end of the list comes near
			if (totalItemCount <= visibleItemCount + 3 && !playlistListViewModel.isLoading.getValue()) {
				androidx.lifecycle.MutableLiveData<Integer> page = playlistListViewModel.page;
				page.setValue(page.getValue() + 1);
				playlistListViewModel.loadPlaylists();
			}
		}
	}
}
