/*
 * Loads more pages for the tabbed screen's option list as the user scrolls down near its end.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MediaListViewModel;

public class AlbumScrollListener extends RecyclerView.OnScrollListener {
    public final TabbedScreenFragment owner;

    public AlbumScrollListener(TabbedScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and sideways scrolls (dy <= 0) never ask for a page.
        if (dy > 0) {
            int firstVisibleItemPos = ((LinearLayoutManager) owner.binding.optionList.getLayoutManager()).findLastVisibleItemPosition();
            int totalItemCount = owner.binding.optionList.getLayoutManager().getItemCount();
            MediaListViewModel viewModel = owner.viewModel;
            // Loads once three or fewer items lie past the last visible one. With 30 items, last
            // visible position 27 gives 30 <= 30 and loads, but position 26 gives 30 <= 29 and
            // does not.
            if ((totalItemCount) <= (firstVisibleItemPos + 3)) {
                viewModel.loadNextPage();
            }
        }
    }
}
