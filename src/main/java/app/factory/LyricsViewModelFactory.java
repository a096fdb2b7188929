/*
 * Builds FilterViewModel instances for ViewModelProvider from a title string, a CategoryItem2
 * list, a bottom-sheet callback and Utils, all set by LyricsViewModelFactoryProvider.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.model.CategoryItem2;

import app.screen.BaseBottomSheetFragment;

import app.viewmodel.FilterViewModel;

import utils.Utils;

public class LyricsViewModelFactory implements ViewModelProvider.Factory {
    public String title;
    public BaseBottomSheetFragment callback;
    public Utils utils;
    public ArrayList<CategoryItem2> tracks;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(FilterViewModel.class)) {
            // Constructor order is utils, title, tracks, callback; the list reference is passed as
            // stored, not copied here.
            return (T) new FilterViewModel(utils,title,tracks,callback);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
