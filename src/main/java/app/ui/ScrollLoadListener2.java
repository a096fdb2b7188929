/*
 * Asks the SearchFragment's view model for more results on a downward scroll once the last visible
 * row is within three rows of the end.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel2;

public class ScrollLoadListener2 extends RecyclerView.OnScrollListener {
    public final SearchFragment owner;

    public ScrollLoadListener2(SearchFragment parent) {
        super();

        owner = parent;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            int pastVisibleItems = ((LinearLayoutManager)owner.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 3;
            int totalCount = owner.binding.recyclerView.getLayoutManager().getItemCount();

            SearchViewModel2 viewModel = owner.viewModel;
            // No loading flag is checked here, so loadMore is called on every downward scroll
            // event while that condition holds.
            if (totalCount <= pastVisibleItems) {
                viewModel.loadMore();
            }
        }
    }
}
