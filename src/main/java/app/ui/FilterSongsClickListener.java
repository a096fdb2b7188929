package app.ui;

import android.view.View;

import app.viewmodel.SearchViewModel2;

import enums.FilterInfoType;

import enums.SearchState;

/**
 * Click handler that narrows an existing search to songs. If searchData holds a result, it sets
 * the filter state, selects the song filter, copies that result's songs into songResults, resets
 * page to 1 and calls loadMore. With no result the click does nothing.
 */
public class FilterSongsClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public FilterSongsClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchViewModel2 viewModel = fragment.viewModel;
        if (viewModel.searchData.getValue() != null) {
            viewModel.searchState.setValue(SearchState.FILTER_BY);
            viewModel.filter.setValue(FilterInfoType.SEARCH_SONGS);
            viewModel.songResults.setValue(viewModel.searchData.getValue().getSongs());
            // the group pages on from the search's first page, whatever an earlier group reached
            viewModel.page.setValue(1);
            viewModel.loadMore();
        }
    }
}
