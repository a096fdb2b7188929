package app.ui;

import androidx.lifecycle.Observer;

import enums.BottomBarItem;

/**
 * Shows the pager page of the bottom-bar item that was selected, and marks that item on the bar (a
 * bar rebuilt after back starts on home while the page stays). The item codes (BROWSER 0 to
 * MY_MUSIC 4) are the page positions of HomePagerAdapter. A null code changes nothing.
 */
public class SelectedTabObserver implements Observer {
    public final HomeFragment owner;

    public SelectedTabObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Integer code = (Integer) o;
        if (code != null) {
            owner.binding.viewPager.setCurrentItem(code, false);
            owner.binding.bottomBar.setCurrentItem(BottomBarItem.getType(code));
        }
    }
}
