package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes for the genres grid, read from each item's type at that position.
 */
public class GridSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final GridScreenView owner;

    public GridSpanSizeLookup2(final GridScreenView owner) {
        this.owner = owner;
    }

    // Items of type 2 take three spans, all others one
    @Override
    public int getSpanSize(final int position) {
        return (this.owner.adapter.getItemViewType(position) != 2) ? 1 : 3;
    }
}
