/*
 * Finds the toolbar views inside a screen's root view, installs the toolbar as
 * App.currentActivity's support action bar, and configures its up button. setupToolbar must run
 * first, because it fills every view field and backEnabled, which bindViews and setTitle then use.
 * bindViews hands the title and both icons to a HeaderBinder and, only when back is enabled,
 * routes navigation clicks to that binder.
 */
package app.widgets;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import app.header.HeaderBinder;

import music.radio.ava.App;
import music.radio.ava.R;

public class ToolbarHelper {

    public LinearLayout containerToolbar;
    public LinearLayout containerMainContent;
    public LinearLayout containerSearchBox;
    public ImageView    mainIcon;
    public ImageView    secondIcon;
    /** mainIcon and secondIcon under the names the screen hosts use. */
    public ImageView    iconView;
    public ImageView    menuIconView;
    public ImageView    searchIcon;
    public TextView     titleText;
    public EditText     searchBox;
    public Toolbar      toolbar;

    public View rootView;

    /**
     * Stays false until setupToolbar runs, and it decides whether bindViews installs a navigation
     * click listener.
     */
    public Boolean backEnabled = false;

    /**
     * navIconResourceId takes two sentinel values. -1 disables the up button and -2 enables it
     * with the default indicator. Any other value enables it and uses that drawable as the
     * indicator; for example, passing a drawable id both sets the icon and sets backEnabled to
     * true.
     */
    public ToolbarHelper setupToolbar(View rootView, int navIconResourceId) {

        this.rootView = rootView;
        // findViewById returns null for ids missing from rootView, and a null toolbar or titleText
        // makes later calls here throw.
        toolbar             = this.rootView.findViewById(R.id.toolbar);
        containerToolbar    = this.rootView.findViewById(R.id.container_toolbar);
        containerMainContent = this.rootView.findViewById(R.id.container_main_content_toolbar);
        containerSearchBox  = this.rootView.findViewById(R.id.container_search_box_toolbar);
        mainIcon            = this.rootView.findViewById(R.id.img_main_toolbar);
        secondIcon          = this.rootView.findViewById(R.id.img_second_toolbar);
        iconView            = mainIcon;
        menuIconView        = secondIcon;
        titleText           = this.rootView.findViewById(R.id.txt_title_toolbar);
        searchBox           = this.rootView.findViewById(R.id.edt_search_box_toolbar);
        searchIcon          = this.rootView.findViewById(R.id.img_search_toolbar);

        // install the toolbar as the activity's support action bar
        App.currentActivity.setSupportActionBar(toolbar);
        // App.currentActivity must be non-null here, since both the install and this lookup go
        // through it.
        androidx.appcompat.app.ActionBar actionBar = App.currentActivity.getSupportActionBar();

        if (navIconResourceId == -1) {
            backEnabled = false;
        } else if (navIconResourceId == -2) {
            backEnabled = true;
        } else {
            backEnabled = true;
            actionBar.setHomeAsUpIndicator(navIconResourceId);
        }

        // Both calls take the same flag, so the up arrow's visibility and its clickability always
        // match.
        actionBar.setDisplayHomeAsUpEnabled(backEnabled);
        actionBar.setHomeButtonEnabled(backEnabled);

        return this;
    }

    public void bindViews(final HeaderBinder binder) {

        // The binder receives the title first, then the main icon, then the second icon.
        binder.bindHeader(titleText, mainIcon, secondIcon);

        // When back is disabled no listener is set, so any navigation listener already on the
        // toolbar stays in place.
        if (backEnabled) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A navigation click calls the binder's onRefresh rather than navigating back.
                    binder.onRefresh();
                }
            });
        }
    }

    public ToolbarHelper  setTitle(String title) {

        // Null, empty or whitespace-only titles hide the view. For " Radio " the trim applies only
        // to the test, so the text is shown with its spaces.
        if (title == null || title.trim().equals("")) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        // Returns this so the call can be chained after setupToolbar.
        return this;
    }
}
