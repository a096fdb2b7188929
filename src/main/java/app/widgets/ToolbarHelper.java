package app.widgets;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import g0.b.k.v_2;
import g0.b.k.y_2;

import listeners.HeaderBinder;

import music.radio.ava.App;
import music.radio.ava.R;

/**
 * Finds the toolbar views under a given root and installs the toolbar as the current activity's
 * action bar. Requires App.currentActivity to be set.
 */
public class ToolbarHelper {

    public LinearLayout containerToolbar;
    public LinearLayout containerMainContent;
    public LinearLayout containerSearchBox;
    public ImageView    mainIcon;
    public ImageView    secondIcon;
    public ImageView    searchIcon;
    public TextView     titleText;
    public EditText     searchBox;
    public Toolbar      toolbar;

    public View rootView;

    public Boolean backEnabled = false;

    /**
     * navIconResourceId -1 disables back navigation. -2 enables it without setting an icon. Any
     * other value enables it and is used as the navigation icon resource.
     */
    public ToolbarHelper setupToolbar(View rootView, int navIconResourceId) {

        this.rootView = rootView;
        toolbar             = this.rootView.findViewById(R.id.toolbar);
        containerToolbar    = this.rootView.findViewById(R.id.container_toolbar);
        containerMainContent = this.rootView.findViewById(R.id.container_main_content_toolbar);
        containerSearchBox  = this.rootView.findViewById(R.id.container_search_box_toolbar);
        mainIcon            = this.rootView.findViewById(R.id.img_main_toolbar);
        secondIcon          = this.rootView.findViewById(R.id.img_second_toolbar);
        titleText           = this.rootView.findViewById(R.id.txt_title_toolbar);
        searchBox           = this.rootView.findViewById(R.id.edt_search_box_toolbar);
        searchIcon          = this.rootView.findViewById(R.id.img_search_toolbar);

        // install the toolbar as the activity's support action bar
        g0.b.k.m_2 delegate = (g0.b.k.m_2) App.currentActivity.t();
        if (delegate.g_2 instanceof Activity) {
            delegate.G();
            g0.b.k.a oldActionBar = delegate.l;
            if (oldActionBar instanceof y_2) {
                // Thrown when the current bar is a y_2. The theme must then not supply its own
                // action bar.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.m = null;
            if (oldActionBar != null) {
                oldActionBar.h();
            }
            Window window;
            Window.Callback callback;
            // With a null toolbar the bar is cleared and the window callback goes back to
            // delegate.j.
            if (toolbar != null) {
                Object host = delegate.g_2;
                v_2 toolbarActionBar = new v_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.n, delegate.j);
                delegate.l = toolbarActionBar;
                window = delegate.i_2;
                callback = toolbarActionBar.c;
            } else {
                delegate.l = null;
                window = delegate.i_2;
                callback = delegate.j;
            }
            window.setCallback(callback);
            delegate.g();
        }
        g0.b.k.a actionBar = App.currentActivity.u();

        if (navIconResourceId == -1) {
            backEnabled = false;
        } else if (navIconResourceId == -2) {
            backEnabled = true;
        } else {
            backEnabled = true;
            actionBar.o(navIconResourceId);
        }

        // Both flags follow backEnabled, so passing -1 also turns off back state that an earlier
        // call enabled.
        actionBar.m(backEnabled);
        actionBar.n(backEnabled);

        return this;
    }

    /**
     * Call only after setupToolbar, or the views are null. With backEnabled false no listener is
     * set, and an earlier navigation listener stays in place.
     */
    public void bindViews(final HeaderBinder binder) {

        binder.onBind(titleText, mainIcon, secondIcon);

        if (backEnabled) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binder.onNavigationClick();
                }
            });
        }
    }

    /**
     * A null or blank title hides the title view instead of showing empty text. Returns this for
     * chaining.
     */
    public ToolbarHelper  setTitle(String title) {

        if (title == null || title.trim().equals("")) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }

        return this;
    }
}
