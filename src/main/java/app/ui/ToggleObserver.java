package app.ui;

public class ToggleObserver implements g0.p.r_2 {
    public final ToggleFragment owner;

    public ToggleObserver(ToggleFragment parent) {
        owner = parent;
    }

    @Override
    public void d(Object o) {
        // A null value throws on unboxing. False does nothing.
        if ((Boolean) o) {
            owner.params.update();
        }
    }
}
