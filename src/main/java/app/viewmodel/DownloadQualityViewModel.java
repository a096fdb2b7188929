/*
 * Holds the chosen download quality as LiveData, starting at "480", alongside public Utils,
 * AppPreferences and dialog-fragment references.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.AppPreferences;
import app.screen.BaseBlurDialogFragment;


import utils.Utils;

public class DownloadQualityViewModel extends ViewModel {

    public MutableLiveData<String> quality = new MutableLiveData<>("480");
    public Utils utils;
    public AppPreferences downloader;
    public BaseBlurDialogFragment store;

}
