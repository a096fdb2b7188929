package app.ui;

import g0.p.r_2;

public class LoadingObserver implements r_2 {
    public final MainScreenFragment owner;

    public LoadingObserver(MainScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object o) {
        // Only true hides the loading; false leaves it as it is.
        if ((Boolean) o) {
            owner.params.hideLoading();
        }
    }
}
