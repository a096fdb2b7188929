/*
 * Fills a profile header bound to a UserProfileFragmentTab. setup builds a module from the host
 * and the screen's CircularAvatarBinding. It gets a ProfileViewModel through a memoized provider
 * fed by the token store, module data and utils, and observes its profile with SongInfoObserver,
 * which loads the avatar and both name lines. The binding's name field is then set to the
 * formatted version string.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;
import app.di3.ArtistDaoFactory;
import app.di3.MediaInfoProvider;
import app.di3.MediaModule;
import app.factory.AlbumViewModelFactoryProvider;
import app.fragment.BaseScreen;
import app.fragment.UserProfileFragmentTab;
import app.support.ImageLoader;
import app.ui.binding.CircularAvatarBinding;
import app.viewmodel.ProfileViewModel;

import javax.inject.Provider;

import music.radio.ava.App;
import music.radio.ava.R;

public class SongInfoFragment extends BaseFragment {
    public CircularAvatarBinding binding;

    public ProfileViewModel viewModel;
    public ImageLoader imageLoader;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent component = (AppComponent) App.instance.appComponent;
        MediaModule module = new MediaModule(parent, (CircularAvatarBinding) ((UserProfileFragmentTab) data).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(module, MediaModule.class);
        MediaInfoProvider provider = new MediaInfoProvider(module);
        AlbumViewModelFactoryProvider factory = new AlbumViewModelFactoryProvider(
                component.tokenStoreProvider,
                provider,
                component.utilsProvider
        );
        ArtistDaoFactory daoFactory = new ArtistDaoFactory(module, factory);
        Provider profileProvider = dagger.internal.DoubleCheck.provider(daoFactory);

        CircularAvatarBinding moduleBinding = module.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        // imageLoader and binding are set before observing because SongInfoObserver reads both
        // from this fragment and may run during observe if a profile is already held.
        imageLoader = component.imageLoaderProvider.get();
        viewModel = (ProfileViewModel) profileProvider.get();

        viewModel.profile.observe(lifecycleOwner, new SongInfoObserver(this));

        binding.setName(App.instance.getFormattedString(R.string.version_info, App.instance.getVersionName()));
    }

    @Override
    public void onDestroy () {

    }
}
