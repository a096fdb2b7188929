/*
 * Drives a bottom-sheet list of filter choices. The constructor stores the items, replaces the
 * default title when one is given and records whether any item is already selected. Tapping an
 * unselected item posts a FilterChangedEvent carrying that item and dismisses the sheet; tapping
 * the selected item does nothing.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import events.FilterChangedEvent;
import app.listener.ItemActionListener;
import app.model.CategoryItem2;
import app.screen.BaseBottomSheetFragment;

import utils.Utils;

public class FilterViewModel extends ViewModel implements ItemActionListener {

    public MutableLiveData<Boolean> hasSelection = new MutableLiveData<>(false);
    /**
     * Defaults to the localized "filter by" text; the constructor overrides it only when a
     * non-null title is given.
     */
    public MutableLiveData<String> title = new MutableLiveData<>(App.instance.getResString(R.string.filter_by));
    public MutableLiveData<ArrayList<CategoryItem2>> filterItems = new MutableLiveData<>(null);
    public Utils utils;
    public BaseBottomSheetFragment navigator;

    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemRemoved(Object item) {

    }

    public FilterViewModel(Utils utils, String title, ArrayList<CategoryItem2> source, BaseBottomSheetFragment navigator) {

        this.utils = utils;
        this.navigator = navigator;

        filterItems.setValue(source);

        if (title != null) {
            this.title.setValue(title);
        }

        // hasSelection becomes true as soon as one source item is marked selected; an empty source
        // leaves it false.
        boolean selectionFound = false;
        for (CategoryItem2 item : source) {
            if (item.selected) {
                selectionFound = true;
                break;
            }
        }
        hasSelection.setValue(selectionFound);
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof CategoryItem2) {
            if (((CategoryItem2) item).selected) {
                return;
            }

            // The event is posted before the sheet is dismissed.
            utils.postEvent(new FilterChangedEvent((CategoryItem2) item));
            navigator.dismiss();
        }
    }
}
