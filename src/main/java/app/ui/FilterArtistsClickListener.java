/*
 * Switches the search screen into its artists filter. When a search result exists, a click sets
 * the filter state and type, fills the artist list from that result and then calls loadMore.
 */
package app.ui;

import android.view.View;

import enums.FilterInfoType;
import enums.SearchState;

import app.viewmodel.SearchViewModel2;

public class FilterArtistsClickListener implements View.OnClickListener {
    public final SearchFragment host;

    public FilterArtistsClickListener(SearchFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        SearchViewModel2 viewModel = host.viewModel;
        // With no search result yet, the click does nothing and the state stays as it was.
        if (viewModel.searchData.getValue() != null) {
            viewModel.searchState.setValue(SearchState.FILTER_BY);
            viewModel.filter.setValue(FilterInfoType.SEARCH_ARTISTS);
            viewModel.artists.setValue(viewModel.searchData.getValue().getArtists());
            // the group pages on from the search's first page, whatever an earlier group reached
            viewModel.page.setValue(1);
            viewModel.loadMore();
        }
    }
}
