/*
 * Builds the changelog dialog's content once, in the constructor: a formatted version line and a
 * list of change entries picked by the installed version code and the language setting. Two lists
 * are filled in the same order, one in English and one with Unicode-escaped text, and only one of
 * them is published. Within this class the LiveData are set only in the constructor, so observers
 * see fixed values.
 */
package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.di2.DefaultService;
import app.screen.BaseBlurDialogFragment;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class ChangelogViewModel extends ViewModel {
    /**
     * Starts as null and is set once the constructor has chosen a list; it may be an empty list
     * when the version code matches neither case.
     */
    public MutableLiveData<ArrayList<String>> changelogItems = new MutableLiveData<>(null);
    public MutableLiveData<String> version = new MutableLiveData<>("");
    public BaseBlurDialogFragment navigator;
    public DefaultService model;
    public Utils utils;

    public ChangelogViewModel(BaseBlurDialogFragment navigator, DefaultService model, Utils utils) {
        this.navigator = navigator;
        this.utils = utils;
        this.model = model;
        // The version_info format string is filled with the app's version name.
        version.setValue(App.instance.getFormattedString(R.string.version_info, App.instance.getVersionName()));
        int versionCode = App.instance.getVersionCode();
        ArrayList<String> english = new ArrayList<>();
        ArrayList<String> persian = new ArrayList<>();
        // Version code 33 gets the long list, 34 the short one, and any other code leaves both
        // lists empty, so an empty list is published.
        if (versionCode != 33) {
            if (versionCode == 34) {
                english.add("Improved App UI");
                english.add("Fixed Minor Problems");
                persian.add("\u0628\u0647\u0628\u0648\u062f \u0637\u0631\u0627\u062d\u06cc \u0628\u0631\u0646\u0627\u0645\u0647");
                persian.add("\u0631\u0641\u0639 \u0628\u0631\u062e\u06cc \u0627\u0632 \u0645\u0634\u06a9\u0644\u0627\u062a \u062c\u0632\u06cc\u06cc");
            }
        } else {
            english.add("Changed App UI");
            english.add("Added Genres Section");
            english.add("Added Artists Section");
            english.add("Added Sleep Time Feature");
            english.add("Added Comments Section");
            english.add("Added Explore Data By Alphabet Section");
            english.add("Improved Search Section");
            english.add("Added SeekBar For Music Notification on Android 10+");
            english.add("Improved Performance");
            persian.add("\u062a\u063a\u06cc\u06cc\u0631 \u0637\u0631\u0627\u062d\u06cc \u0628\u0631\u0646\u0627\u0645\u0647");
            persian.add("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0628\u062e\u0634 \u0698\u0627\u0646\u0631\u0647\u0627");
            persian.add("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0628\u062e\u0634 \u0647\u0646\u0631\u0645\u0646\u062f\u0627\u0646");
            persian.add("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u062d\u0627\u0644\u062a \u062a\u0627\u06cc\u0645 \u062e\u0648\u0627\u0628");
            persian.add("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0628\u062e\u0634 \u0646\u0638\u0631\u0627\u062a");
            persian.add("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0628\u062e\u0634 \u067e\u06cc\u0645\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u062d\u0631\u0648\u0641 \u0627\u0644\u0641\u0628\u0627");
            persian.add("\u0628\u0647\u0628\u0648\u062f \u0642\u0633\u0645\u062a \u062c\u0633\u062a\u062c\u0648");
            persian.add("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0646\u0648\u0627\u0631 \u067e\u06cc\u0645\u0627\u06cc\u0634 \u062f\u0631 \u0646\u0648\u062a\u0641\u06cc\u06a9\u06cc\u0634\u0646 \u067e\u062e\u0634 \u0628\u0631\u0627\u06cc \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u06f1\u06f0+");
            persian.add("\u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647");
        }
        // The escaped-text list is shown whenever utils.isEnglish() is false; for each version
        // code both lists hold the same number of entries in matching order, nine for 33 and two
        // for 34.
        changelogItems.setValue(!utils.isEnglish() ? persian : english);
    }

}
