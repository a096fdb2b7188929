/*
 * Builds the main screen around a MainActivityBinding2: a pager of tabs that cannot be swiped, a
 * bottom playing bar whose progress uses a five-color gradient, and a blurred container. setup
 * obtains one MainViewModel through a memoized provider. Tab selection and player events reach the
 * view only through SelectedTabObserver and PlayerStateObserver. onStart registers the view model
 * with its utils bus. onDestroy may show the rate dialog based on RateTimer's stored preferences,
 * then queues a version check whose result goes to VersionCheckCallback with the player view
 * model.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.di.AppComponent;
import app.di3.PlaylistHolder;
import app.di3.PlaylistViewModelFactory;
import app.factory.FavoriteViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.MainFragmentTab;
import app.media.InAppReviewAction;
import app.media.MusicPlayer;
import app.media.NoOpListener2;
import app.media.PlayerViewModel;
import app.media.RateTimer;
import app.media.VersionCheckCallback;
import app.net.api.VersionApi;
import app.support.ImageLoader;
import app.tabs.HomePagerAdapter;
import app.ui.binding.MainActivityBinding2;
import app.viewmodel.MainViewModel;
import app.widgets.DialogAcceptListener;
import app.widgets.DialogDenyListener;
import app.widgets.WarningDialog;

import javax.inject.Provider;

import org.calteto.ava.blurryview.BlurView;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;
import com.google.common.primitives.Ints;
import org.calteto.ava.blurryview.RenderScriptBlur;

public class HomeFragment extends BaseFragment {
    public MainViewModel viewModel;

    public HomePagerAdapter pagerAdapter;
    public MainActivityBinding2 binding;

    public PlayerViewModel userStore;
    public MusicPlayer playerStore;

    public RateTimer rateHelper;

    public ImageLoader dataSource;

    public Utils helper;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        PlaylistHolder playlistModule = new PlaylistHolder(parent, (MainActivityBinding2) ((MainFragmentTab) data).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(playlistModule, PlaylistHolder.class);
        FavoriteViewModelFactoryProvider provider = new FavoriteViewModelFactoryProvider(appComponent.musicPlayerProvider, appComponent.utilsProvider);
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new PlaylistViewModelFactory(playlistModule, provider));

        MainActivityBinding2 moduleBinding = playlistModule.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        // The module's fragment hosts the pager adapter's pages; a null one stops setup with a
        // NullPointerException carrying the given message.
        androidx.fragment.app.Fragment pagerHost = playlistModule.fragment;
        dagger.internal.Preconditions.checkNotNull(pagerHost, "Cannot return null from a non-@Nullable @Provides method");
        pagerAdapter = new HomePagerAdapter(pagerHost);
        viewModel = (MainViewModel) viewModelProvider.get();
        dataSource = appComponent.imageLoaderProvider.get();
        rateHelper = appComponent.rateTimerProvider.get();
        userStore = appComponent.playerViewModelProvider.get();
        playerStore = appComponent.musicPlayerProvider.get();
        helper = appComponent.utilsProvider.get();

        // The bottom bar's progress drawable must be a LayerDrawable whose progress layer is a
        // ScaleDrawable, or the casts throw ClassCastException.
        LayerDrawable drawable = (LayerDrawable) binding.bottomPlaying.progressBar.getProgressDrawable();
        // ScaleDrawable.setDrawable exists only from API 23, so on older devices the bar keeps its
        // default progress drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ScaleDrawable progress = (ScaleDrawable) drawable.findDrawableByLayerId(android.R.id.progress);

            int[] colors = new int[] {
                    R.color.color0PrgBarCurrentPlaySong,
                    R.color.color1PrgBarCurrentPlaySong,
                    R.color.color2PrgBarCurrentPlaySong,
                    R.color.color3PrgBarCurrentPlaySong,
                    R.color.color4PrgBarCurrentPlaySong
            };
            // Resolve the color resources into color values for the gradient
            ArrayList<Integer> colorList = new ArrayList<>();
            for (int i = 0; i < colors.length; i++) {
                colorList.add(androidx.core.content.ContextCompat.getColor(App.appContext, colors[i]));
            }
            // Ints.toArray turns the five resolved colors into the int[] GradientDrawable needs,
            // spread evenly from left to right; the 10 px corner radius rounds the filled part.
            GradientDrawable randomColorDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    Ints.toArray(colorList));
            randomColorDrawable.setCornerRadius(10.0f);
            progress.setDrawable(randomColorDrawable);
        }

        // Swiping is disabled, so the page changes only from code. State saving is off so a
        // recreated pager does not restore an old page over the one set below.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setSaveEnabled(false);
        // Four pages on each side of the current one stay created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        // Jumps straight to position 2, the third page, without a scroll animation.
        binding.viewPager.setCurrentItem(2, false);

        // Bound to this view, so that after back only the rebuilt bar and pager follow the tab.
        viewModel.selectedTab.observe(parent.getViewLifecycleOwner(), new SelectedTabObserver(this));
        viewModel.event.observe(lifecycleOwner.getViewLifecycleOwner(), new PlayerStateObserver(this));

        BlurView blurView = binding.blurView;
        Context context = App.appContext;
        RelativeLayout container = binding.containerRelative;
        // The window's decor background is drawn as the frame clear drawable, so the blurred image
        // has the window background behind the container's content.
        Drawable background = lifecycleOwner.activity.getWindow().getDecorView().getBackground();
        blurView.setupWith(container)
                .setFrameClearDrawable(background)
                .setBlurAlgorithm(new RenderScriptBlur(context))
                .setBlurRadius(15.0f)
                .setHasFixedTransformationMatrix(true);
    }

    @Override
    public void onStart () {
        // Runs on every onStart, registering the view model on the bus held by its utils.
        viewModel.utils.registerBus(viewModel);
    }

    @Override
    public void onDestroy () {
        androidx.appcompat.app.AppCompatActivity activity = lifecycleOwner.activity;
        // The showing flag is reset first and set back to true only on the path that builds the
        // dialog.
        rateHelper.setShowing(Boolean.FALSE);
        // Offer the rate dialog at most once every two days, unless turned off
        if (Math.abs(System.currentTimeMillis() - rateHelper.preferences.preferences.getLong("timeShowRate", 0L)) >= 172800000L
                && rateHelper.preferences.preferences.getBoolean("isShowRate", true)) {
            // Reached when the stored show time is 172800000 ms or more away in either direction
            // and isShowRate is not false. A missing timeShowRate reads as 0, so the first check
            // passes on any current clock; if it was stored at time T, a destroy at T plus 47
            // hours skips this block.
            rateHelper.setShowing(Boolean.TRUE);
            WarningDialog dialog = WarningDialog.getInstance();
            String title = App.instance.getResString(R.string.rate_this_app);
            String message = App.instance.getResString(R.string.rate_this_app_desc);
            InAppReviewAction acceptAction = new InAppReviewAction(rateHelper, activity);
            NoOpListener2 denyAction = new NoOpListener2(rateHelper);
            String positiveText = App.instance.getResString(R.string.yes);
            String negativeText = App.instance.getResString(R.string.cancel);
            // The static icon is hidden and the rate animation resource plays in its place.
            dialog.iconView.setVisibility(View.GONE);
            dialog.animationView.setVisibility(View.VISIBLE);
            dialog.animationView.setAnimation(R.raw.rate);
            dialog.titleView.setText(title);
            dialog.positiveButton.setText(positiveText);
            dialog.negativeButton.setText(negativeText);
            TextView messageView = dialog.descView;
            // A null message hides the description view instead of showing empty text.
            if (message != null) {
                messageView.setText(message);
            } else {
                messageView.setVisibility(View.GONE);
            }
            // Both listeners receive the dialog and true; the accept path runs InAppReviewAction
            // with the rate timer and activity, the deny path NoOpListener2 with the rate timer.
            dialog.positiveButton.setOnClickListener(new DialogAcceptListener(dialog, acceptAction, true));
            dialog.negativeButton.setOnClickListener(new DialogDenyListener(dialog, denyAction, true));
            Log.e("WarningDialog", "show: " + App.currentActivity);
            // Any exception from show is swallowed so the version check below still runs.
            try {
                dialog.dialog.show();
            } catch (Exception ignored) {
            }
        }

        userStore.config = lifecycleOwner;
        media.RemoteRepository repository = userStore.controller;
        // Asks the version endpoint with argument 1; the queued call reports to
        // VersionCheckCallback, which gets both the repository and the player view model.
        repository.apiClient.create(VersionApi.class).checkVersion(1).enqueue(new VersionCheckCallback(repository, userStore), true);
    }

    @Override
    public void onPause () {

    }

    @Override
    public void onResume () {

    }
}
