/*
 * Drives a bottom-sheet list of Tag choices against a SleepTimeManager. Tapping a tag whose type
 * differs from the player's current sleep mode turns on selection mode and clears isLoading. If
 * items are loaded, it publishes a fresh copy of the list with only tags of that type selected and
 * records the tapped tag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.listener.ItemActionListener;
import app.media.SleepTimeManager;
import app.model.Tag;
import app.screen.BaseBottomSheetFragment;

import utils.Utils;

public class SelectableItemsViewModel extends ViewModel implements ItemActionListener {

    public BaseBottomSheetFragment navigator;
    public MutableLiveData<Boolean> isSelectionMode = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Tag> selectedItem = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<Tag>> items = new MutableLiveData<>(null);
    public Utils utils;
    public SleepTimeManager player;

    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof Tag) {
            // Compared by type, so tapping the tag for the active sleep mode is a no-op.
            if (player.getSleepMode().equals(((Tag) item).type)) {
                return;
            }

            isLoading.setValue(false);
            isSelectionMode.setValue(true);

            // With no items loaded, only the two flags change and selectedItem keeps its old
            // value.
            if (items.getValue() != null) {
                ArrayList<Tag> items = this.items.getValue();
                // New Tag objects go into a new list, so observers get a new value instead of the
                // old tags being changed in place.
                ArrayList<Tag> copies = new ArrayList<>();

                for (Tag tag : items) {
                    Tag copied = new Tag(
                            tag.title,
                            tag.type,
                            tag.duration,
                            tag.selected);

                    copies.add(copied);
                }

                for (Tag tag : copies) {
                    // Every tag whose type equals the tapped one is selected and all others are
                    // cleared; if two tags share the tapped type, both end up selected.
                    tag.selected = ((Tag) item).type.equals(tag.type);
                }

                this.items.setValue(copies);
                selectedItem.setValue((Tag) item);
            }
        }
    }

    public SelectableItemsViewModel(Utils utils, SleepTimeManager player) {
        this.utils = utils;
        this.player = player;
    }
}
