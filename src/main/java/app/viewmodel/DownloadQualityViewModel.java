package app.viewmodel;

import app.media.AppPreferences;
import app.screen.BaseBlurDialogFragment;

import g0.p.a0_2;
import g0.p.q_2;

import utils.Utils;

/**
 * quality starts as "480"; the other fields are not set here.
 */
public class DownloadQualityViewModel extends a0_2 {

    public q_2<String> quality = new q_2<>("480");
    public Utils utils;
    public AppPreferences downloader;
    public BaseBlurDialogFragment store;

}
