/*
 * Holds the collaborators the app update sheet needs. VersionCheckCallback casts its listener to
 * this class and uses dialog and config. VersionDialogBinder fills prefs with release notes and
 * opens links through utils. config is not set by the constructor and stays null until it is
 * assigned.
 */
package app.media;

import media.RemoteRepository;

import app.screen.BaseFragment;

import app.widgets.BottomSheetHelper;

import adapter.StringAdapter;

import utils.Utils;

public class PlayerViewModel implements RemoteRepository.VersionListener {
    public RemoteRepository controller;
    public Utils utils;
    public BottomSheetHelper dialog;
    public BaseFragment config;
    public StringAdapter prefs;

    public PlayerViewModel(RemoteRepository controller, Utils utils, BottomSheetHelper dialog,
                           StringAdapter prefs) {
        this.controller = controller;
        this.utils = utils;
        this.dialog = dialog;
        this.prefs = prefs;
    }

}
