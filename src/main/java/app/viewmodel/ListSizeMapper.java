package app.viewmodel;

import androidx.arch.core.util.Function;

import java.util.List;

/**
 * Maps a list to its size; the input must be a non-null List.
 */
public class ListSizeMapper implements Function {
    @Override
    public Object apply(Object input) {
        List list = (List) input;
        return list.size();
    }

    public ListSizeMapper(MediaListViewModel viewModel) {
    }

    /**
     * The same mapper for the "my music" counters; the view model is not used either.
     */
    public ListSizeMapper(CountersViewModel viewModel) {
    }
}
