/*
 * Factory that builds AddToPlaylistViewModel from a BaseBottomSheetFragment, a
 * UserPlaylistRepository, Utils and an untyped extra, all assigned by
 * PlaybackViewModelFactoryProvider before create runs.
 */
package app.factories.playback;

import app.viewmodel.AddToPlaylistViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.screen.BaseBottomSheetFragment;

import utils.Utils;

import app.data.UserPlaylistRepository;

public class PlaybackViewModelFactory implements ViewModelProvider.Factory {
    public BaseBottomSheetFragment player;
    public UserPlaylistRepository session;
    public Utils utils;
    /**
     * This field is typed Object, so create passes on whatever the provider returned, including
     * null, without checking it.
     */
    public Object extra;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AddToPlaylistViewModel.class)) {
            return (T) new AddToPlaylistViewModel(this.player, this.session, this.utils, this.extra);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
