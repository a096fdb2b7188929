/*
 * Declares the views of the browser screen and a slot for its HomeViewModel2. Subclasses supply
 * the views and implement setBrowserViewModel. The toggle group, three of its buttons and the
 * results list are also stored under second names, so code written against either set of names
 * reaches the same view objects.
 */
package app.ui.binding;

import Custom.CustomSwipeToRefresh;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.HomeViewModel2;

public abstract class BrowserFragmentBinding extends ViewDataBinding {

  /**
   * Null until setBrowserViewModel runs; the implementing binding reads it both when rebinding and
   * when the play button is clicked.
   */
  public HomeViewModel2 mBrowserViewModel;
  @NonNull public final ThemedButton albumsButton;
  @NonNull public final ThemedButton allButton;
  @NonNull public final ThemedButton comingSoonButton;
  @NonNull public final LinearLayout contentContainer;
  @NonNull public final ThemedButton latestSongsButton;
  @NonNull public final RecyclerView moreRecycler;
  @NonNull public final ThemedButton podcastsButton;
  @NonNull public final ThemedButton popularSongsButton;
  @NonNull public final CustomSwipeToRefresh refreshLayout;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final ThemedToggleButtonGroup toggleButtonGroup;
  @NonNull public final ThemedButton videosButton;

  // The chip group, its chips and the results list under the names the browser screen reads.
  public final ThemedToggleButtonGroup chipGroup;
  /**
   * defaultButton is allButton, songsButton is latestSongsButton and popularButton is
   * popularSongsButton; chipGroup above is toggleButtonGroup.
   */
  public final ThemedButton defaultButton;
  public final ThemedButton songsButton;
  public final ThemedButton popularButton;
  /**
   * recyclerView and recycler both hold the same moreRecycler instance, so an adapter set through
   * one is seen through the other.
   */
  public final RecyclerView recyclerView;
  public final RecyclerView recycler;

  public BrowserFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ThemedButton albumsButton, @NonNull ThemedButton allButton,
      @NonNull ThemedButton comingSoonButton, @NonNull ThemedButton latestSongsButton,
      @NonNull ThemedButton podcastsButton, @NonNull ThemedButton popularSongsButton,
      @NonNull ThemedButton videosButton, @NonNull LinearLayout contentContainer,
      @NonNull RecyclerView moreRecycler, @NonNull NestedScrollView scrollView,
      @NonNull CustomSwipeToRefresh refreshLayout,
      @NonNull ThemedToggleButtonGroup toggleButtonGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    // The aliases read constructor parameters, so they are valid even though the primary fields
    // are assigned afterwards.
    this.chipGroup = toggleButtonGroup;
    this.defaultButton = allButton;
    this.songsButton = latestSongsButton;
    this.popularButton = popularSongsButton;
    this.recyclerView = moreRecycler;
    this.recycler = moreRecycler;
    this.albumsButton = albumsButton;
    this.allButton = allButton;
    this.comingSoonButton = comingSoonButton;
    this.latestSongsButton = latestSongsButton;
    this.podcastsButton = podcastsButton;
    this.popularSongsButton = popularSongsButton;
    this.videosButton = videosButton;
    this.contentContainer = contentContainer;
    this.moreRecycler = moreRecycler;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setBrowserViewModel(@Nullable HomeViewModel2 homeViewModel2);
}
