/*
 * Selects the artist screen's third tab button, then links the toggle group to the pager: the
 * third button shows page 0, the first page 1, and any other button page 2.
 */
package app.ui;

public class TabSelectRunnable implements Runnable {
    public final ArtistInfoFragment owner;

    public TabSelectRunnable(final ArtistInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.binding.toggleGroup.selectButton(this.owner.binding.thirdButton.getId());
        // The listener is installed after the initial selection, so that selection does not move
        // the pager through it; it returns Unit as a Kotlin function type.
        this.owner.binding.toggleGroup.setOnSelectListener(button -> {
            if (button.getId() == this.owner.binding.thirdButton.getId()) {
                this.owner.binding.pager.setCurrentItem(0);
            } else if (button.getId() == this.owner.binding.firstButton.getId()) {
                this.owner.binding.pager.setCurrentItem(1);
            } else {
                this.owner.binding.pager.setCurrentItem(2);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
