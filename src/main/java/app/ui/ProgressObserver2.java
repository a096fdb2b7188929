/*
 * Moves HomeScreenFragment's actionButton to each emitted Integer as its progress; for example, 40
 * sets progress 40.
 */
package app.ui;

public class ProgressObserver2 implements androidx.lifecycle.Observer {
    public final HomeScreenFragment owner;

    public ProgressObserver2(HomeScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Integer integer = (Integer) o;
        owner.binding.actionButton.setProgress(integer);
    }
}
