package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public HeaderSpanSizeLookup(BrowserFragment owner) {
    }

    /**
     * Position 0 takes two spans and every later position one.
     */
    @Override
    public int getSpanSize(int position) {
        return (position == 0 ? 2 : 1); // return 1 if it isn't the header item
    }
}
