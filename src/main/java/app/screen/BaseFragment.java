/*
 * Base for full screens whose subclass supplies a presenter, a BaseScreen adapter that names the
 * layout and toolbar, and an optional bottom-bar host. onAttach creates the presenter and adapter.
 * onCreateView inflates the adapter's layout, shares binding, root view and presenter with the
 * adapter, builds the toolbar when asked, runs adapter.setup and then presenter.setup.
 * onDestroyView drops the presenter and view, so the next onCreateView creates a fresh set. Back
 * presses pop the stack, close the activity, switch to the home tab or ask before exiting,
 * depending on the host and the current tab.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.fragment.BaseScreen;
import app.fragment.PageAdapter;
import app.media.BannerAds;
import app.navigation.ToolbarConfig;
import app.ui.ActivityFinishListener;
import app.ui.CallbackFactory;
import app.ui.NoopCallback;
import app.widgets.ToolbarHelper;
import app.widgets.WarningDialog;

import enums.BottomBarItem;


import music.radio.ava.App;
import music.radio.ava.R;

public abstract class BaseFragment extends androidx.fragment.app.Fragment {
    /**
     * Starts false, is set by each onResume and is cleared by onPause once it has forwarded
     * presenter.onPause.
     */
    public boolean wasPaused = false;
    public androidx.appcompat.app.AppCompatActivity activity;
    public BaseScreen adapter;
    /** The adapter, under the name the screens' onClick hands clicks to. */
    public BaseScreen clickHandler;
    public app.ui.BasePresenter presenter;
    public View contentView;
    public ViewDataBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        activity = (androidx.appcompat.app.AppCompatActivity) context;
        presenter = createPresenter();
        adapter = createAdapter();
        clickHandler = adapter;
        // The host activity goes to the presenter's progressDialog field here and again whenever
        // onCreateView recreates the presenter.
        presenter.progressDialog = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back from a screen that replaced this one builds the view again after onDestroyView
        // dropped the presenter: presenter and adapter are created anew, as in onAttach.
        if (presenter == null) {
            // requireActivity throws when the fragment is detached, and the cast needs an
            // AppCompatActivity host.
            activity = (androidx.appcompat.app.AppCompatActivity) requireActivity();
            presenter = createPresenter();
            adapter = createAdapter();
            clickHandler = adapter;
            presenter.progressDialog = activity;
        }
        // contentView is null on the first build and after onDestroyView; in any other case the
        // existing view is returned untouched.
        if (contentView == null) {
            App.instance.setLocale(App.instance.getSavedLanguage());
            // Inflating against container with attachToRoot false gives the root layout params,
            // and the fragment manager attaches the returned view itself.
            binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), adapter.getLayoutId(), container, false);
            contentView = binding.getRoot();
            // binding, rootView and viewModel reach the adapter before the toolbar step reads
            // rootView and before adapter.setup runs.
            adapter.binding = binding;
            adapter.rootView = contentView;
            adapter.viewModel = presenter;

            if (adapter.hasBackButton()) {
                ToolbarHelper util = new ToolbarHelper();
                util.setupToolbar(adapter.rootView, adapter.getNavIconRes());
                util.setTitle(adapter.getTitle());

                int icon = adapter.getIconRes();
                // -1 means no icon, so the icon view is hidden; any other value becomes its image.
                if (icon != -1)
                    util.iconView.setImageResource(icon);
                else
                    util.iconView.setVisibility(View.GONE);

                int menu = adapter.getMenuRes();
                // The menu icon is shown only for a real resource; -1 hides it.
                if (menu != -1) {
                    util.menuIconView.setVisibility(View.VISIBLE);
                    util.menuIconView.setImageResource(menu);
                } else
                    util.menuIconView.setVisibility(View.GONE);

                int gravity = adapter.getGravity();
                util.titleText.setGravity(gravity);

                // The toolbar helper is stored on the adapter, and then PageAdapter wraps the
                // adapter so bindViews can connect the toolbar's views.
                adapter.loadingOverlay = util;
                PageAdapter util2 = new PageAdapter(adapter);
                util.bindViews(util2);
            }

            adapter.setup();
            // Presenter setup runs last, after the adapter has its views and has run its own
            // setup.
            presenter.setup(this, contentView, adapter);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This skips a teardown when the presenter has already been dropped.
        if (presenter == null) return;
        presenter.onDestroyView();
        // Clearing presenter and contentView makes the next onCreateView recreate the presenter,
        // adapter and view. With activity null, popBackStackSafely does nothing until then.
        presenter = null;
        contentView = null;
        activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // presenter.onDestroy runs on every pause; presenter.onPause follows only when a resume
        // has set wasPaused.
        presenter.onDestroy();
        if (wasPaused) {
            presenter.onPause();
            wasPaused = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        wasPaused = true;
    }

    public abstract ToolbarConfig getBottomBarHost();

    public abstract app.ui.BasePresenter createPresenter();

    public abstract BaseScreen createAdapter();

    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * The child fragment manager, for presenters that host pages inside this screen.
     */
    public androidx.fragment.app.FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    /**
     * Nothing happens while activity is null, for example between onDestroyView and the next
     * onCreateView. An IllegalStateException, which the fragment manager throws when popping after
     * its state is saved, is swallowed.
     */
    public void popBackStackSafely() {
        if (activity != null) {
            try {
                activity.getSupportFragmentManager().popBackStack();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public final void handleBackPress() {
        ToolbarConfig util = getBottomBarHost();
        if (util == null) {
            // With no host, the back stack decides: a count of 0 or 1 finishes the activity, and a
            // count of 3 pops one entry and leaves 2.
            int count = App.currentActivity.getSupportFragmentManager().getBackStackEntryCount();
            if (count <= 1) {
                App.currentActivity.finish();
            } else {
                popBackStackSafely();
            }
            return;
        }

        // A non-null host must be a CallbackFactory, or this cast throws ClassCastException.
        CallbackFactory util2 = (CallbackFactory) util;
        int index = util2.fragment.binding.bottomBar.getCurrentIndex();

        // On any tab but home, back switches to home; only on the home tab does it offer to exit.
        if (index != BottomBarItem.HOME.getCode()) {
            util2.fragment.binding.bottomBar.selectHome();
        } else {
            WarningDialog instance = WarningDialog.getInstance();
            // Reuse an already loaded banner, otherwise load a new one into the dialog
            ViewGroup banner = BannerAds.homeBanner;
            // A view can have only one parent, so the banner is removed from its current one
            // before it moves into the dialog's ad view.
            if (banner != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
                instance.adView.addView(banner);
            } else {
                App.instance.appComponent.loggerProvider.get().loadBanner(instance.adView, false);
            }
            instance.show(App.instance.getStringOrEmpty(R.string.do_you_want_exit_from_app), null
                    , new ActivityFinishListener(util2)
                    , new NoopCallback(util2), true);
        }
    }

    public abstract void onClick(View view);
}
