package app.header;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds a screen's toolbar header views and receives the toolbar's navigation click.
 */
public interface HeaderBinder {

    void bindHeader(TextView txtTitle, ImageView imgNav, ImageView imgMore);

    void onRefresh();
}
