/*
 * Binds the search screen to a SearchViewModel2. Five of the view model's LiveData fields
 * (canLoadSongs, canLoadArtists, loading, searchState and query) are observed as local fields 0 to
 * 4, and a change to any one of them sets its dirty bit and triggers executeBindings.
 * executeBindings first computes every visibility, text and background from the current values
 * under per-bit masks, then applies them to the views, and finally runs the included
 * failed-request binding. Clicks and the keyboard action reach handleClick and onEditorAction
 * through listeners carrying source ids; these read the current view model and either update its
 * LiveData or open a filter sheet.
 */
package app.ui.binding;

import Custom.CustomEditText;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryItem2;
import app.screen.FilterSheet;
import app.support.FragmentNavigator;
import app.ui.generated.callback.ClickListener;
import app.ui.generated.callback.EditorActionListener;
import app.viewmodel.SearchTextWatcher;
import app.viewmodel.SearchViewModel2;
import app.widgets.binding.BindingAdapters;

import enums.FilterInfoType;
import enums.SearchState;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

public class SearchFragmentBinding extends ScrollContentBinding implements ClickListener.ClickHandler , EditorActionListener.EditorActionHandler {

    /**
     * Index 0 is the root layout, which includes the failed_request layout into slot 14; 19 slots
     * are used in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutRoot;
    public final RoundedButtonBinding includedFailedRequest;
    public final LinearLayout layoutSearchBox;
    public final ProgressBar progressLoading;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutDone;
    public final ImageView buttonBack;
    public final CustomEditText editSearch;
    public final ImageView buttonClear;
    public final ImageView buttonFilter;
    public final LinearLayout layoutFilter;
    public final LinearLayout layoutFailed;
    public final RelativeLayout containerContent;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener filterClickListener;
    public final TextView.OnEditorActionListener editorActionListener;
    /**
     * Starts at -1 so that every bit is set; the constructor's invalidateAll then narrows it to
     * 64.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"failed_request"}, new int[]{14}, new int[]{R.layout.failed_request});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewRecentSearch, 15);
        sViewsWithIds.put(R.id.recyclerViewPopularSearch, 16);
        sViewsWithIds.put(R.id.recyclerContentMoreSearchResultFrg, 17);
        sViewsWithIds.put(R.id.container_content_search, 18);
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved for LiveData registrations 0 to 4; slots 18, 17, 16, 15
        // and 13 go to the ScrollContentBinding superclass.
        super(bindingComponent, root, 5, (LinearLayout) bindings[18], (RecyclerView) bindings[17],
                (RecyclerView) bindings[16], (RecyclerView) bindings[15], (NestedScrollView) bindings[13]);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        includedFailedRequest = (RoundedButtonBinding) bindings[14];
        if (includedFailedRequest != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(includedFailedRequest);
        }
        layoutSearchBox = (LinearLayout) bindings[1];
        layoutSearchBox.setTag(null);
        progressLoading = (ProgressBar) bindings[10];
        progressLoading.setTag(null);
        layoutEmpty = (LinearLayout) bindings[11];
        layoutEmpty.setTag(null);
        layoutDone = (LinearLayout) bindings[12];
        layoutDone.setTag(null);
        buttonBack = (ImageView) bindings[2];
        buttonBack.setTag(null);
        editSearch = (CustomEditText) bindings[3];
        editSearch.setTag(null);
        buttonClear = (ImageView) bindings[4];
        buttonClear.setTag(null);
        buttonFilter = (ImageView) bindings[5];
        buttonFilter.setTag(null);
        layoutFilter = (LinearLayout) bindings[6];
        layoutFilter.setTag(null);
        layoutFailed = (LinearLayout) bindings[7];
        layoutFailed.setTag(null);
        layoutContent = (LinearLayout) bindings[8];
        layoutContent.setTag(null);
        containerContent = (RelativeLayout) bindings[9];
        containerContent.setTag(null);
        scrollContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids: 1 back button, 2 keyboard action, 3 clear button, 4 filter button.
        editorActionListener = new EditorActionListener(this , 2);
        clearClickListener = new ClickListener(this , 3);
        backClickListener = new ClickListener(this , 1);
        filterClickListener = new ClickListener(this , 4);
        invalidateAll();
    }

    @Override
    public void setData(SearchViewModel2 data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1-16 mark the observed LiveData fields, 32 a new view model, 64 a full rebind
        SearchViewModel2 viewModel = data;
        Drawable searchBoxBackground = null;
        int layoutContentVisibility = 0;
        int layoutFailedVisibility = 0;
        SearchTextWatcher searchTextWatcher = null;
        int progressVisibility = 0;
        int layoutDoneVisibility = 0;
        int layoutFilterVisibility = 0;
        int layoutEmptyVisibility = 0;
        int scrollContainerVisibility = 0;
        int containerContentVisibility = 0;
        int failedRequestVisibility = 0;
        String query = null;
        int buttonClearVisibility = 0;
        // 97 is 64 + 32 + 1, so this block runs on a full rebind, on a new view model or on a
        // canLoadSongs change.
        if (( dirtyFlags & 97L ) != 0)  {
            final LiveData<Boolean> viewModelCanLoadSongs = (viewModel != null) ? viewModel.canLoadSongs : null;
            // Points local field 0 at the current view model's LiveData, or at null when none is
            // bound, so later changes arrive as onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelCanLoadSongs);
            // safeUnbox turns a null value into false.
            boolean bool = ViewDataBinding.safeUnbox(viewModelCanLoadSongs != null ? (Boolean) viewModelCanLoadSongs.getValue() : null);
            if (( dirtyFlags & 97L ) != 0)  {
                dirtyFlags = bool ? (dirtyFlags | 262144L) : (dirtyFlags | 131072L);
            }
            // View.GONE is 8 and VISIBLE is 0: canLoadSongs true hides layoutContent, while false
            // or unset shows it.
            layoutContentVisibility = bool ? 8 : 0;
        }
        if (( dirtyFlags & 98L ) != 0)  {
            LiveData<Boolean> canLoadArtists2 = (viewModel != null) ? viewModel.canLoadArtists : null;
            updateLiveDataRegistration(1, canLoadArtists2);
            boolean canLoadArtists = ViewDataBinding.safeUnbox(canLoadArtists2 != null ? (Boolean) canLoadArtists2.getValue() : null);
            if (( dirtyFlags & 98L ) != 0)  {
                dirtyFlags = canLoadArtists ? (dirtyFlags | 268435456L) : (dirtyFlags | 134217728L);
            }
            // Same pattern under mask 98 (64 + 32 + 2): canLoadArtists true hides layoutFailed.
            layoutFailedVisibility = canLoadArtists ? 8 : 0;
        }
        // 96 is 64 + 32: a watcher is built only for a new view model or a full rebind, and only
        // when a view model exists.
        if (( dirtyFlags & 96L ) != 0 && viewModel != null)  {
            searchTextWatcher = new SearchTextWatcher(viewModel);
        }
        if (( dirtyFlags & 100L ) != 0)  {
            LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.loading : null;
            updateLiveDataRegistration(2, viewModelLoading);
            boolean bool2 = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if (( dirtyFlags & 100L ) != 0)  {
                dirtyFlags = bool2 ? (dirtyFlags | 256L) : (dirtyFlags | 128L);
            }
            // loading true shows the progress bar; false or unset hides it.
            progressVisibility = bool2 ? 0 : 8;
        }
        if (( dirtyFlags & 104L ) != 0)  {
            LiveData<SearchState> searchViewModelState = (viewModel != null) ? viewModel.searchState : null;
            updateLiveDataRegistration(3, searchViewModelState);
            // With no view model or no state value, all six flags stay false and every
            // state-driven view below is hidden.
            SearchState state2 = (searchViewModelState != null) ? (SearchState) searchViewModelState.getValue() : null;
            boolean isProgress = false;
            boolean isNone = false;
            boolean isEmpty = false;
            boolean isDone = false;
            boolean isFilterBy = false;
            boolean isFailed = false;
            if (state2 != null)  {
                isProgress = state2.equals(SearchState.PROGRESS);
                isNone = state2.equals(SearchState.NONE);
                isEmpty = state2.equals(SearchState.EMPTY);
                isDone = state2.equals(SearchState.DONE);
                isFilterBy = state2.equals(SearchState.FILTER_BY);
                isFailed = state2.equals(SearchState.FAILED_SEVER);
            }
            if (( dirtyFlags & 104L ) != 0)  {
                dirtyFlags = isProgress ? (dirtyFlags | 4194304L) : (dirtyFlags | 2097152L);
            }
            if (( dirtyFlags & 104L ) != 0)  {
                dirtyFlags = isNone ? (dirtyFlags | 1024L) : (dirtyFlags | 512L);
            }
            if (( dirtyFlags & 104L ) != 0)  {
                dirtyFlags = isEmpty ? (dirtyFlags | 16384L) : (dirtyFlags | 8192L);
            }
            if (( dirtyFlags & 104L ) != 0)  {
                dirtyFlags = isDone ? (dirtyFlags | 1048576L) : (dirtyFlags | 524288L);
            }
            if (( dirtyFlags & 104L ) != 0)  {
                dirtyFlags = isFilterBy ? (dirtyFlags | 16777216L) : (dirtyFlags | 8388608L);
            }
            if (( dirtyFlags & 104L ) != 0)  {
                dirtyFlags = isFailed ? (dirtyFlags | 4096L) : (dirtyFlags | 2048L);
            }
            // Each of these states shows one view: PROGRESS shows layoutDone, NONE layoutFilter,
            // EMPTY layoutEmpty, DONE the scroll container, FILTER_BY containerContent and
            // FAILED_SEVER the included failed-request view.
            layoutDoneVisibility = isProgress ? 0 : 8;
            layoutFilterVisibility = isNone ? 0 : 8;
            layoutEmptyVisibility = isEmpty ? 0 : 8;
            scrollContainerVisibility = isDone ? 0 : 8;
            containerContentVisibility = isFilterBy ? 0 : 8;
            failedRequestVisibility = isFailed ? 0 : 8;
        }
        if (( dirtyFlags & 112L ) != 0)  {
            LiveData<String> viewModelQuery = (viewModel != null) ? viewModel.query : null;
            updateLiveDataRegistration(4, viewModelQuery);
            query = (viewModelQuery != null) ? (String) viewModelQuery.getValue() : null;
            // Only the empty string counts as empty, and a null query is treated as text present.
            // For example, "" hides the clear button and uses back_search_box, while "rock" shows
            // the button and uses active_search_box.
            boolean queryIsEmpty = (query != null) ? query.equals("") : false;
            if (( dirtyFlags & 112L ) != 0)  {
                dirtyFlags = queryIsEmpty ? (dirtyFlags | 65536L | 67108864L) : (dirtyFlags | 32768L | 33554432L);
            }
            buttonClearVisibility = queryIsEmpty ? 8 : 0;
            searchBoxBackground = queryIsEmpty ? AppCompatResources.getDrawable(layoutSearchBox.getContext(), R.drawable.back_search_box) : AppCompatResources.getDrawable(layoutSearchBox.getContext(), R.drawable.active_search_box);
        }
        if (( dirtyFlags & 96L ) != 0)  {
            // Gives the included failed-request layout the same view model and adds the watcher to
            // the search field; both run only under bits 32 or 64.
            includedFailedRequest.setViewModel(viewModel);
            this.editSearch.addTextChangedListener(searchTextWatcher);
        }
        if (( dirtyFlags & 104L ) != 0)  {
            // Values computed above are applied under the same masks that computed them, so a view
            // changes only when its source did.
            includedFailedRequest.getRoot().setVisibility(failedRequestVisibility);
            layoutEmpty.setVisibility(layoutEmptyVisibility);
            layoutDone.setVisibility(layoutDoneVisibility);
            layoutFilter.setVisibility(layoutFilterVisibility);
            containerContent.setVisibility(containerContentVisibility);
            scrollContainer.setVisibility(scrollContainerVisibility);
        }
        if (( dirtyFlags & 112L ) != 0)  {
            layoutSearchBox.setBackground(searchBoxBackground);
            BindingAdapters.setText(editSearch, query);
            buttonClear.setVisibility(buttonClearVisibility);
        }
        if (( dirtyFlags & 100L ) != 0)  {
            progressLoading.setVisibility(progressVisibility);
        }
        // Listeners are attached only on a full rebind; they read data on each event, so a new
        // view model needs no rewiring.
        if (( dirtyFlags & 64L ) != 0)  {
            buttonBack.setOnClickListener(backClickListener);
            editSearch.setOnEditorActionListener(editorActionListener);
            buttonClear.setOnClickListener(clearClickListener);
            buttonFilter.setOnClickListener(filterClickListener);
        }
        if (( dirtyFlags & 98L ) != 0)  {
            layoutFailed.setVisibility(layoutFailedVisibility);
        }
        if (( dirtyFlags & 97L ) != 0)  {
            layoutContent.setVisibility(layoutContentVisibility);
        }
        // Runs the included binding's own pending work after this binding's work.
        executeBindingsOn(includedFailedRequest);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L;
        }
        // The included binding is invalidated too, so a full rebind covers both; requestRebind
        // then schedules executeBindings.
        includedFailedRequest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;

        }
        // Pending work in the included binding also counts.
        if (includedFailedRequest.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted; any other id returns false.
        if (8 != variableId)
            variableSet = false;
        else
            setData((SearchViewModel2) variable);

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observations follow this
        // screen's lifecycle.
        includedFailedRequest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanLoadSongs((LiveData<Boolean>)observable, fieldId);

            case 1 :
                return onChangeViewModelCanLoadArtists((LiveData<Boolean>)observable, fieldId);

            case 2 :
                return onChangeViewModelLoading((LiveData<Boolean>)observable, fieldId);

            case 3 :
                return onChangeViewModelState((LiveData<SearchState>)observable, fieldId);

            case 4 :
                return onChangeViewModelQuery((LiveData<String>)observable, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModelCanLoadSongs(LiveData<Boolean> liveData, int fieldId) {
        // fieldId 0 reports a change to the whole observed object, which is what a LiveData value
        // update produces; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanLoadArtists(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<SearchState> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuery(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        SearchViewModel2 viewModel = data;
        boolean hasViewModel = false;
        switch (sourceId) {
            case 1:
                // Source 1 comes from backClickListener and starts a search on the view model.
                hasViewModel = (viewModel != null);
                if (hasViewModel)
                    viewModel.performSearch();
                break;

            case 3:
                hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    // Clearing resets the query and the state; their observers then set bits 16
                    // and 8, so the next pass hides the clear button, restores back_search_box and
                    // shows only layoutFilter among the state views.
                    viewModel.query.setValue("");
                    viewModel.searchState.setValue(SearchState.NONE);
                }
                break;

            case 4:
                hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    // The sheet opens only for a non-blank query with loaded results, while the
                    // state is neither EMPTY nor NONE.
                    if (!viewModel.query.getValue().trim().equals("")  && (viewModel.searchData.getValue() != null)  && !viewModel.searchState.getValue().equals(SearchState.EMPTY)  && !viewModel.searchState.getValue().equals(SearchState.NONE)) {
                        // Categories are added in the order artists, songs, videos, albums, each
                        // only when its list is non-empty, and each is marked selected when it
                        // equals the current filter. For example, results with songs and albums
                        // under the filter SEARCH_SONGS give two entries: songs selected and
                        // albums not.
                        ArrayList<CategoryItem2> categoryItemList = new ArrayList<>();
                        boolean hasArtists = (viewModel.searchData.getValue().getArtists() != null) && (viewModel.searchData.getValue().getArtists() .size() > 0);
                        if (hasArtists)
                            categoryItemList.add(new CategoryItem2(R.drawable.ic_artist_gray , App.instance.getStringOrEmpty(R.string.txt_artists), viewModel.filter.getValue().equals(FilterInfoType.SEARCH_ARTISTS), FilterInfoType.SEARCH_ARTISTS));

                        boolean hasSongs = (viewModel.searchData.getValue().getSongs() != null) && (viewModel.searchData.getValue().getSongs() .size() > 0);
                        if (hasSongs)
                            categoryItemList.add(new CategoryItem2(R.drawable.ic_song , App.instance.getStringOrEmpty(R.string.txt_mp3s), viewModel.filter.getValue().equals(FilterInfoType.SEARCH_SONGS), FilterInfoType.SEARCH_SONGS));

                        boolean hasVideos = (viewModel.searchData.getValue().getVideos() != null) && (viewModel.searchData.getValue().getVideos() .size() > 0);
                        if (hasVideos)
                            categoryItemList.add(new CategoryItem2(R.drawable.ic_video , App.instance.getStringOrEmpty(R.string.txt_videos), viewModel.filter.getValue().equals(FilterInfoType.SEARCH_VIDEOS), FilterInfoType.SEARCH_VIDEOS));

                        boolean hasAlbums = (viewModel.searchData.getValue().getAlbums() != null) && (viewModel.searchData.getValue().getAlbums() .size() > 0);
                        if (hasAlbums)
                            categoryItemList.add(new CategoryItem2(R.drawable.ic_album , App.instance.getStringOrEmpty(R.string.txt_albums), viewModel.filter.getValue().equals(FilterInfoType.SEARCH_ALBUMS), FilterInfoType.SEARCH_ALBUMS));

                        // When no result list has items, an empty list is passed.
                        FragmentNavigator.getInstance().attachFragment(FilterSheet.newFilterInstance(categoryItemList));
                    }
                }
                break;

        }
    }

    @Override
    public final boolean onEditorAction(int sourceId, TextView v, int actionId, KeyEvent event) {
        SearchViewModel2 viewModel = data;
        if (viewModel != null) {
            // The view model decides whether the action is consumed; without one, false is
            // returned and the editor's default handling applies.
            return viewModel.onEditorAction(v, actionId, event);
        }
        return false;
    }
}
