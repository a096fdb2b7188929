/*
 * Hosts the inflated bottom bar layout and keeps one selected BottomBarItem, restyling every tab's
 * icon and label whenever the selection changes. The selection lives in a static field, so all
 * instances read and write the same value. Taps reach the view model through listener, while the
 * binding calls back into this object through setManager. The constructor selects HOME before any
 * listener can be set, so that first selection is drawn but not reported.
 */
package Custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.binding.BottomSheetMainBinding;

import app.di.AppComponent;

import enums.BottomBarItem;

import androidx.core.content.ContextCompat;

import music.radio.ava.App;
import music.radio.ava.R;

import app.viewmodel.MainViewModel;

public class BottomBarUIManager extends LinearLayout {
    public BottomSheetMainBinding binding;
    /**
     * Static, so it is shared by every instance of the bar; the setters write it through this,
     * which still reaches this one static field.
     */
    public static BottomBarItem currentItem;
    public MainViewModel listener;
    // The same view model under the name the bottom bar binding reads; set together with listener.
    public MainViewModel mainViewModel;

    public BottomBarUIManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot false and then attached by addView below, so the bar's root
        // becomes a child of this layout.
        binding = BottomSheetMainBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // Passes the small-device flag from the app's utils into the layout's margin setting.
        binding.setLargeMargins(((AppComponent) App.instance.appComponent).getUtils().isSmallDevice());
        binding.setManager(this);
        addView(binding.getRoot());
        setCurrentItem(BottomBarItem.HOME);
    }

    public void setListener(MainViewModel listener) {
        this.listener = listener;
        this.mainViewModel = listener;
    }

    public void selectHome() {
        // Returning early when HOME is already selected keeps the view model from getting the same
        // tab code again.
        if (currentItem == BottomBarItem.HOME)
            return;

        // With no listener yet, only the look of the bar changes and no tab code is published.
        if (listener != null)
            listener.selectedTab.setValue(BottomBarItem.HOME.getCode());

        setCurrentItem(BottomBarItem.HOME);
    }

    public int getCurrentIndex() {
        // items after home keep their position in the bar, anything else falls back to 0
        int ordinal = currentItem.ordinal();
        // For example, an item with ordinal 3 returns 3, while ordinal 0 or 5 returns 0.
        if (ordinal >= 1 && ordinal <= 4)
            return ordinal;
        return 0;
    }

    public void setCurrentItem(BottomBarItem currentItem) {
        // Nothing is restyled when the item equals the stored one; otherwise each of the five tab
        // setters runs with true only for the match, so one tab is highlighted.
        if (this.currentItem != currentItem){
            this.currentItem = currentItem;
            setStateBrowserItem(this.currentItem == BottomBarItem.BROWSER);
            setStateArtistsItem(this.currentItem == BottomBarItem.ARTISTS);
            setStateHomeItem(this.currentItem == BottomBarItem.HOME);
            setStateGenresItem(this.currentItem == BottomBarItem.GENRES);
            setStateMyMusicItem(this.currentItem == BottomBarItem.MY_MUSIC);
        }
    }

    private void setStateHomeItem(boolean enabled) {
        // Home swaps between two drawables, while the other tabs keep one icon and tint it.
        binding.homeIcon.setImageResource(enabled ?
                R.drawable.ic_home_selected :
                                            R.drawable.ic_home_unselected);
    }

    private void setStateMyMusicItem(boolean enabled) {

        binding.myMusicLabel.setTextColor(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray));

        // SRC_IN keeps the icon's shape and replaces its colors with white when selected or gray
        // when not.
        binding.myMusicIcon.setColorFilter(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray),
                PorterDuff.Mode.SRC_IN);
    }

    private void setStateGenresItem(boolean enabled) {

        binding.genresLabel.setTextColor(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray));

        binding.genresIcon.setColorFilter(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray),
                PorterDuff.Mode.SRC_IN);
    }

    private void setStateArtistsItem(boolean enabled) {

        binding.artistLabel.setTextColor(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray));

        binding.artistIcon.setColorFilter(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray),
                PorterDuff.Mode.SRC_IN);
    }

    private void setStateBrowserItem(boolean enabled) {

        binding.browserLabel.setTextColor(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray));

        binding.browserIcon.setColorFilter(ContextCompat.getColor(App.appContext,
                enabled ? R.color.colorWhitePure : R.color.colorGray),
                PorterDuff.Mode.SRC_IN);
    }

}
