/*
 * Pairs a fragment with its ItemListBinding; AlbumViewModelFactory and ArtistIdProvider read its
 * two public fields.
 */
package app.di3;

import androidx.fragment.app.Fragment;
import app.ui.binding.ItemListBinding;

public class AlbumHolder {

    public Fragment fragment;
    public ItemListBinding binding;

    public AlbumHolder(Fragment fragment, ItemListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
