/*
 * Base for bottom-sheet dialog fragments built from a subclass-supplied BaseSection presenter and
 * BaseSheet config. onAttach stores the host activity and creates both objects. setupDialog
 * inflates the config's layout once, wires an optional toolbar, runs config.setup and binds the
 * presenter. Later calls reuse that same content view. Presenter lifecycle calls follow the
 * fragment: onDestroy on each pause, onDestroyView on view teardown.
 */
package app.screen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.fragment.BaseSheet;
import app.fragment.ScreenAdapter;
import app.ui.BaseSection;
import app.widgets.ToolbarHelper;

import music.radio.ava.App;
import music.radio.ava.R;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public androidx.appcompat.app.AppCompatActivity activity;
    public BaseSection presenter;
    public BaseSheet config;
    public View contentView;
    public ViewDataBinding binding;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // contentView is not cleared in onDestroyView, so a later dialog reuses it. It is detached
        // from its old parent first because a view may have only one parent. This path skips
        // config.setup and presenter.bind, which ran when the view was first built.
        if (contentView != null) {
            if (contentView.getParent() != null)
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            dialog.setContentView(contentView);
        } else {
            binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), config.getLayoutId(), null, false);
            contentView = binding.getRoot();

            dialog.setContentView(contentView);
            config.binding = binding;
            config.rootView = contentView;

            // The toolbar is built only when the config reports a back button; binding and
            // rootView are set beforehand because setupToolbar reads rootView.
            if (config.hasBackButton()) {
                ToolbarHelper util = new ToolbarHelper();
                util.setupToolbar(config.rootView, config.getNavIconRes());
                util.setTitle(config.getTitle());

                int icon = config.getIconRes();
                // -1 means no icon, so the icon view is hidden; any other value is used as the
                // image resource.
                if (icon != -1)
                    util.iconView.setImageResource(icon);
                else
                    util.iconView.setVisibility(View.GONE);

                int gravity = config.getGravity();
                util.titleText.setGravity(gravity);

                // The helper is stored on the config before ScreenAdapter wraps that config for
                // bindViews.
                config.toolbarHelper = util;
                ScreenAdapter util2 = new ScreenAdapter(config);
                util.bindViews(util2);
            }
            config.setup();
            presenter.bind(this, contentView, config);
        }
        // This runs on both the reuse and first-build paths, so the saved language is applied each
        // time a dialog is set up.
        App.instance.setLocale(App.instance.getSavedLanguage());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context must be a androidx.appcompat.app.AppCompatActivity, otherwise this cast throws ClassCastException.
        activity = (androidx.appcompat.app.AppCompatActivity) context;
        presenter = createPresenter();
        config = createConfig();
        // The presenter's activity is set only here; onDestroyView clears this fragment's field
        // but not the presenter's.
        presenter.activity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
        activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause calls the presenter's onDestroy, not onPause.
        presenter.onDestroy();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract BaseSection createPresenter();

    public abstract BaseSheet createConfig();

    public abstract void onClick(View view);
}
