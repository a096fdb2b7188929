/*
 * Keeps two RecyclerView references, an alphabet list and a content list, plus a
 * DownloadedPlaylistsViewModel that subclasses store through setViewModel. The constructor only
 * forwards the binding data to ViewDataBinding and keeps the two lists.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.DownloadedPlaylistsViewModel;

public abstract class AlphabetListBinding extends ViewDataBinding {
    public final RecyclerView alphabetList;
    public final RecyclerView contentList;
    public DownloadedPlaylistsViewModel viewModel;

    public abstract void setViewModel(DownloadedPlaylistsViewModel downloadedPlaylistsViewModel);

    public AlphabetListBinding(Object bindingComponent, View root, int numComponent, RecyclerView alphabetList2, RecyclerView contentList2) {
        super(bindingComponent, root, numComponent);
        this.alphabetList = alphabetList2;
        this.contentList = contentList2;
    }
}
