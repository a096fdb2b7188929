package app.viewmodel;

import enums.BottomBarItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.PlayerStateEvent;
import app.media.MusicPlayer;

import utils.Utils;

public class MainViewModel extends ViewModel {
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>(BottomBarItem.HOME.getCode());
    public MutableLiveData<PlayerStateEvent> event = new MutableLiveData<>(null);
    public MusicPlayer musicPlayer;
    // The same player under the name the mini player binding reads.
    public MusicPlayer player;
    public Utils utils;

    public MainViewModel(MusicPlayer musicPlayer, Utils utils) {
        this.utils = utils;
        this.musicPlayer = musicPlayer;
        this.player = musicPlayer;
        // Registers on the event bus as soon as it is built, so PlayerStateEvents reach this
        // instance right away.
        utils.registerBus(this);
    }


    /**
     * Delivered on the main thread because MutableLiveData.setValue must be called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerStateEvent event) {
        this.event.setValue(event);
    }

    public MainViewModel self() {
        return this;
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

}
