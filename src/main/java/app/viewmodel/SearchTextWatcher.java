/*
 * Text watcher shared by three screens, where the constructor used decides which model it updates.
 * For the search and comment screens afterTextChanged only stores the raw text. For the
 * add-to-playlist screen it stores the trimmed text and sets the button letter. It then sets
 * isLoading to whether no playlist with that name exists yet.
 */
package app.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import app.dao.UserPlaylistDaoImpl;

public class SearchTextWatcher implements TextWatcher {

    /**
     * Null unless the playlist constructor was used; afterTextChanged reaches it only when both
     * fields below are null.
     */
    public final AddToPlaylistViewModel viewModel;

    // The search screen and the comment form use this watcher too; each keeps the raw text.
    public SearchViewModel2 searchViewModel;
    public SongMediaViewModel commentViewModel;

    public SearchTextWatcher(SearchViewModel2 searchViewModel) {
        this.viewModel = null;
        this.searchViewModel = searchViewModel;
    }

    public SearchTextWatcher(SongMediaViewModel commentViewModel) {
        this.viewModel = null;
        this.commentViewModel = commentViewModel;
    }

    public SearchTextWatcher(AddToPlaylistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (searchViewModel != null) {
            searchViewModel.query.setValue(editable.toString());
            return;
        }
        if (commentViewModel != null) {
            commentViewModel.searchText.setValue(editable.toString());
            return;
        }
        // Example: "  rock " becomes "rock", buttonText becomes "R", and isLoading becomes true
        // unless a playlist named "rock" already exists.
        String text = editable.toString().trim();
        viewModel.searchText.setValue(text);
        // Blank input clears isLoading and leaves buttonText as it was.
        if (text.trim().equals("")) {
            viewModel.isLoading.setValue(false);
            return;
        }

        String first = String.valueOf(text.charAt(0));
        viewModel.buttonText.setValue(first.toUpperCase());

        // The name lookup runs synchronously, on the thread that delivers the text change.
        boolean isDuplicate = ((UserPlaylistDaoImpl) viewModel.playlistRepository.dao).findByName(text) != null;
        viewModel.isLoading.setValue(!isDuplicate);
    }
}
