package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistListViewModel;

public class SearchScrollListener extends RecyclerView.r_2 {
	public final PlaylistsPresenter owner;

	public SearchScrollListener(PlaylistsPresenter owner) {this.owner = owner;}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// Only downward scrolls, where dy is positive, can trigger the next page.
		if (dy > 0) {
			int visibleItemCount = ((LinearLayoutManager) owner.binding.recyclerView.getLayoutManager()).x1();
			int totalItemCount = owner.binding.recyclerView.getLayoutManager().U();
			PlaylistListViewModel playlistListViewModel = owner.viewModel;
			if (playlistListViewModel == null) {
				throw null;
			}
			// load the next page when the end of the list comes near
			if (totalItemCount <= visibleItemCount + 3 && !playlistListViewModel.isLoading.d()) {
				// With 20 items, paging starts once visibleItemCount reaches 17, because 20 <= 17
				// + 3. No page is requested while isLoading is true.
				androidx.lifecycle.MutableLiveData<Integer> page = playlistListViewModel.page;
				page.l(page.d() + 1);
				playlistListViewModel.loadPlaylists();
			}
		}
	}
}
