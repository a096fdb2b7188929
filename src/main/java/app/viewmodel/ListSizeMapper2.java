/*
 * Function that maps any list to its element count. The view model passed to the constructor is
 * not kept.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import java.util.List;

public class ListSizeMapper2 implements Function<List<?>, Integer> {
    @Override
    public Integer apply(List<?> list) {
        return list.size();
    }

    public ListSizeMapper2(CountersViewModel viewModel) {}
}
