/*
 * Hides the main screen's loading indicator once the observed flag turns true. False leaves it as
 * it is, and a null value fails when it is unboxed.
 */
package app.ui;

import androidx.lifecycle.Observer;

public class LoadingObserver implements Observer {
    public final MainScreenFragment owner;

    public LoadingObserver(MainScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        if ((Boolean) o) {
            owner.params.hideLoading();
        }
    }
}
