/*
 * Span lookup for HomeFragment's grid: getSpanSize returns 2 for position 0 and 1 for any other
 * position, and the constructor's argument is not stored.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public GridSpanSizeLookup(HomeFragment homeFragment) {
    }

    // The first item spans both columns.
    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
