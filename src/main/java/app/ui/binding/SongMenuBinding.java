/*
 * Binds the song options menu. Its fifteen mapped views form rows for add to playlist, listen
 * later, artist, share, comments, lyrics and report, with dividers between them. executeBindings
 * reads the view model's loading LiveData to pick the listen-later icon, and its plain enabled
 * field to choose which rows show. It sets seven ClickListener callbacks on a full refresh. Each
 * click returns through _internalCallbackOnClick with a source id from 1 to 7; most branches need
 * viewModel.info, open another sheet or act on the song, and then dismiss viewModel.navigator.
 */
package app.ui.binding;

import Repository.Remote.Song.SongMediaInfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.LiveData;

import app.dao.ListenLaterSongDao;
import app.dao.ListenLaterSongDao_Impl;
import app.data.ListenLaterStore;
import app.di.AppComponent;
import app.media.ArtistOpenAction;
import app.media.InterstitialAdManager;
import app.media.cache.CachedSong;
import app.screen.AddToPlaylistSheet;
import app.screen.ReportSongSheet;
import app.screen.ShareSheet;
import app.screen.SongCommentSheet;
import app.support.FragmentNavigator;
import app.ui.listener.ClickListener;
import app.viewmodel.SongMediaViewModel2;
import app.widgets.BottomSheetHelper;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
public class SongMenuBinding extends ViewModelBaseBinding implements ClickListener.ClickHandler {

    public final LinearLayout container;
    public final LinearLayout addToPlaylistLayout;
    public final View addToPlaylistDivider;
    public final LinearLayout listenLaterLayout;
    public final ImageView listenLaterIcon;
    public final View listenLaterDivider;
    public final LinearLayout artistLayout;
    public final View artistDivider;
    public final LinearLayout shareLayout;
    public final View shareDivider;
    public final LinearLayout commentsLayout;
    public final View commentsDivider;
    public final LinearLayout lyricsLayout;
    public final View lyricsDivider;
    public final LinearLayout reportLayout;
    /**
     * Dirty bits: 1 means loading changed, 2 means the view model was replaced, and 4 means a full
     * refresh. The higher bits 8 to 256 are set during a pass from the enabled and loading values.
     */
    public long mDirtyFlags = -1L;
    /**
     * The callback numbers match the source ids handled in _internalCallbackOnClick: 1 add to
     * playlist, 2 listen later, 3 artist, 4 share, 5 comments, 6 lyrics, 7 report.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback7;

    public SongMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills slots 0 to 14 from the views' binding tags. The assignments below read
        // the slots out of order, but each slot is used once.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        addToPlaylistLayout = (LinearLayout) bindings[1];
        addToPlaylistLayout.setTag(null);
        commentsLayout = (LinearLayout) bindings[10];
        commentsLayout.setTag(null);
        commentsDivider = (View) bindings[11];
        commentsDivider.setTag(null);
        lyricsLayout = (LinearLayout) bindings[12];
        lyricsLayout.setTag(null);
        lyricsDivider = (View) bindings[13];
        lyricsDivider.setTag(null);
        reportLayout = (LinearLayout) bindings[14];
        reportLayout.setTag(null);
        addToPlaylistDivider = (View) bindings[2];
        addToPlaylistDivider.setTag(null);
        listenLaterLayout = (LinearLayout) bindings[3];
        listenLaterLayout.setTag(null);
        listenLaterIcon = (ImageView) bindings[4];
        listenLaterIcon.setTag(null);
        listenLaterDivider = (View) bindings[5];
        listenLaterDivider.setTag(null);
        artistLayout = (LinearLayout) bindings[6];
        artistLayout.setTag(null);
        artistDivider = (View) bindings[7];
        artistDivider.setTag(null);


        shareLayout = (LinearLayout) bindings[8];
        shareLayout.setTag(null);
        shareDivider = (View) bindings[9];
        shareDivider.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, since a full refresh covers them.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Runs when loading reports a change. fieldId 0 sets bit 1, so only the icon is redrawn, and
     * returning true requests a rebind.
     */
    private boolean onChangeViewModelLoading(LiveData InputData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongMediaViewModel2 viewModel = this.viewModel;
        Drawable viewModelLoadingInputCollectionListenLaterDrawableDrawable = null;
        Boolean viewModelLoadingValue = null;
        LiveData viewModelLoading = null;
        int viewModelEnabledVisibility = 0;
        int viewModelEnabledVisibility1 = 0;
        int viewModelEnabledVisibility2 = 0;
        boolean viewModelEnabled = false;

        // Bit 1, 2 or 4 re-reads loading and recomputes the icon. For example, flags of 1 (loading
        // changed) touch only the icon and skip visibility and listeners.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // Registers loading as local field 0 so its changes reach onFieldChange; with a null
            // view model the registration is dropped.
            updateLiveDataRegistration(0, viewModelLoading);

            viewModelLoadingValue = viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null;
            // safeUnbox turns a null loading value into false, so the icon uses the inactive
            // drawable until loading holds true.
            final boolean loading_InputCollectionListenLater_1 =
                    ViewDataBinding.safeUnbox(viewModelLoadingValue);
            if ((dirtyFlags & 7) != 0) {
                if (loading_InputCollectionListenLater_1) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            viewModelLoadingInputCollectionListenLaterDrawableDrawable =
                    AppCompatResources.getDrawable(listenLaterIcon.getContext(),
                            loading_InputCollectionListenLater_1 ? R.drawable.ic_listen_later_active : R.drawable.ic_listen_later);
        }
        // enabled is a plain field, not LiveData, so a change to it shows only after setViewModel
        // or invalidateAll sets bit 2 or 4.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                viewModelEnabled = viewModel.enabled;
            }

            if ((dirtyFlags & 6) != 0) {
                if (viewModelEnabled) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // With enabled true, the add-to-playlist row and its divider show while comments,
            // lyrics, report, artist, share and the listen-later divider hide; with enabled false
            // this flips. The two inverted values are always equal and feed different groups of
            // views.
            viewModelEnabledVisibility = viewModelEnabled ? View.VISIBLE : View.GONE;
            viewModelEnabledVisibility1 = viewModelEnabled ? View.GONE : View.VISIBLE;
            viewModelEnabledVisibility2 = viewModelEnabled ? View.GONE : View.VISIBLE;
        }

        // listenLaterLayout is in neither group, so that row shows whatever enabled is.
        if ((dirtyFlags & 6) != 0) {
            addToPlaylistLayout.setVisibility(viewModelEnabledVisibility);
            commentsLayout.setVisibility(viewModelEnabledVisibility1);
            commentsDivider.setVisibility(viewModelEnabledVisibility1);
            lyricsLayout.setVisibility(viewModelEnabledVisibility1);
            lyricsDivider.setVisibility(viewModelEnabledVisibility1);
            reportLayout.setVisibility(viewModelEnabledVisibility1);
            addToPlaylistDivider.setVisibility(viewModelEnabledVisibility);
            listenLaterDivider.setVisibility(viewModelEnabledVisibility2);
            artistLayout.setVisibility(viewModelEnabledVisibility2);
            artistDivider.setVisibility(viewModelEnabledVisibility2);
            shareLayout.setVisibility(viewModelEnabledVisibility2);
            shareDivider.setVisibility(viewModelEnabledVisibility2);
        }
        // The callbacks are final, so they are set only on a full refresh (bit 4).
        if ((dirtyFlags & 4) != 0) {
            addToPlaylistLayout.setOnClickListener(mCallback1);
            commentsLayout.setOnClickListener(mCallback5);
            lyricsLayout.setOnClickListener(mCallback6);
            reportLayout.setOnClickListener(mCallback7);
            listenLaterLayout.setOnClickListener(mCallback2);
            artistLayout.setOnClickListener(mCallback3);
            shareLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 7) != 0) {
            // Applied last, after the visibility changes, with the drawable resolved from
            // listenLaterIcon's own context.
            Utils.loadImage(listenLaterIcon, viewModelLoadingInputCollectionListenLaterDrawableDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 5: {
                SongMediaViewModel2 viewModel = this.viewModel;
                boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    SongMediaInfo info = viewModel.info;
                    if (info != null) {
                        // The song id string is parsed to a long, so a non-numeric id throws
                        // NumberFormatException before the sheet is attached or the menu is
                        // dismissed.
                        FragmentNavigator.getInstance().attachFragment(SongCommentSheet.newCommentsInstance(Long.parseLong(info.getId()), info.getComments()));
                        viewModel.navigator.dismiss();
                    }
                }
                break;
            }
            case 6: {
                SongMediaViewModel2 viewModel = this.viewModel;
                boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    SongMediaInfo info = viewModel.info;
                    if (info != null) {

                        // The helper from listenerProvider inflates lyric_sheet and keeps the
                        // resulting binding in its binding field, which is cast to
                        // LyricSheetBinding below.
                        BottomSheetHelper binding = ((AppComponent) App.instance.appComponent).listenerProvider.get();
                        binding.inflateLayout(R.layout.lyric_sheet);
                        Fragment navigator = viewModel.navigator;
                        BottomSheetDialog bottomSheetDialog = null;

                        // Without an activity there is nothing to host the dialog, so the click
                        // returns with no sheet shown and the menu left open.
                        if (navigator.getActivity() != null) {
                            bottomSheetDialog = new BottomSheetDialog(navigator.getActivity(), R.style.BaseBottomSheetDialog);
                            bottomSheetDialog.setContentView(binding.binding.getRoot());
                        } else return;

                        // The dialog is shown before its texts are filled, and its views update
                        // while it is open. Unlike the other branches, this one does not dismiss
                        // the menu.
                        bottomSheetDialog.show();
                        LyricSheetBinding sheetBinder = (LyricSheetBinding) binding.binding;

                        // pickLocalizedString receives both the default name and the Fa name and
                        // chooses between them.
                        sheetBinder.title.setText(viewModel.utils.pickLocalizedString(viewModel.info.getMediaName(), viewModel.info.getMediaNameFa()));
                        sheetBinder.lyrics.setText(viewModel.info.getLyrics());
                    }
                }
                break;
            }
            case 1: {
                SongMediaViewModel2 viewModel = this.viewModel;
                final boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    if (viewModel.info != null) {
                        FragmentNavigator.getInstance().attachFragment(AddToPlaylistSheet.newSongSheet(viewModel.info));
                        viewModel.navigator.dismiss();
                    }
                }
                break;
            }
            case 2: {
                SongMediaViewModel2 viewModel = this.viewModel;
                final boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    final SongMediaInfo info = viewModel.info;
                    if (info != null) {

                        ListenLaterStore listenLaterStore = viewModel.mediaLookup;
                        // Toggles the saved state: a song already in the store is removed;
                        // otherwise its details are copied into a new CachedSong and inserted.
                        if (listenLaterStore.contains(info.getId())) {
                            listenLaterStore.remove(info.getId());
                        } else {
                            ListenLaterSongDao dao = listenLaterStore.dao;
                            CachedSong song = new CachedSong();
                            song.link320 = info.getHQLink();
                            song.link128 = info.getLQLink();
                            song.lyrics = info.getLyrics();
                            song.id = info.getId();
                            song.songName = info.getMediaName();
                            song.songNameFa = info.getMediaNameFa();
                            song.artistId = info.getArtistId();
                            song.artistName = info.getArtistName();
                            song.artistNameFa = info.getArtistNameFa();
                            // dateAdded holds the current epoch time in milliseconds as a decimal
                            // string.
                            song.dateAdded = String.valueOf(System.currentTimeMillis());
                            song.likesCount = info.getLikesCount();
                            song.dislikesCount = info.getDislikesCount();
                            // Both squaredImageLink and coverLarge take the large cover link.
                            song.squaredImageLink = info.getCoverLarge();
                            song.coverLarge = info.getCoverLarge();
                            song.url = info.getUrl();
                            song.viewsCount = info.getViews();
                            // Inserts the song inside a database transaction.
                            ListenLaterSongDao_Impl daoImpl = (ListenLaterSongDao_Impl) dao;
                            // Room's assertNotMainThread check runs first. The finally block
                            // closes the transaction even if insert throws, and the insert is
                            // committed only when setTransactionSuccessful was reached.
                            daoImpl.db.assertNotMainThread();
                            daoImpl.db.beginTransaction();
                            try {
                                daoImpl.insertionAdapter.insert(song);
                                daoImpl.db.setTransactionSuccessful();
                            } finally {
                                daoImpl.db.endTransaction();
                            }
                        }

                        Utils utils = viewModel.utils;

                        // The toast depends on the loading value at click time: true picks the
                        // removed message, false the added one. The value is unboxed directly, so
                        // loading must hold a non-null Boolean here.
                        int toastMessage = ((Boolean) viewModel.loading.getValue()).booleanValue() ? R.string.toast_removed_from_listen_later : R.string.toast_added_to_listen_later;
                        utils.showNoticeToast(App.instance.getStringOrEmpty(toastMessage));
                        viewModel.navigator.dismiss();
                    }
                }
                break;
            }
            case 3: {
                SongMediaViewModel2 viewModel = this.viewModel;
                final boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    SongMediaInfo info = viewModel.info;

                    if (info != null) {

                        Context context = App.appContext;
                        // The artist action is wrapped in an InterstitialAdManager built with the
                        // application context and started through showAd; the menu is dismissed
                        // straight after.
                        ArtistOpenAction artistOpenAction = new ArtistOpenAction(info);
                        InterstitialAdManager adManager = new InterstitialAdManager(context, artistOpenAction);
                        adManager.showAd();
                        viewModel.navigator.dismiss();
                    }
                }
                break;
            }
            case 4: {
                SongMediaViewModel2 viewModel = this.viewModel;
                final boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    // Share needs only a view model and no song info, so it runs even when info is
                    // null.
                    FragmentNavigator.getInstance().attachFragment(ShareSheet.newInstance());
                    viewModel.navigator.dismiss();
                }
                break;
            }
            case 7: {
                SongMediaViewModel2 viewModel = this.viewModel;
                final boolean ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    SongMediaInfo info = viewModel.info;
                    if (info != null) {
                        // Reporting needs a signed-in user. Otherwise an error toast shows and the
                        // menu stays open for another choice.
                        boolean isLoggedIn = viewModel.downloader.isSignedIn();
                        if (isLoggedIn) {
                            FragmentNavigator.getInstance().attachFragment(ReportSongSheet.newReportSongInstance(Long.parseLong(info.getId())));
                            viewModel.navigator.dismiss();
                        } else {
                            viewModel.utils.showErrorToast(App.instance.getStringOrEmpty(R.string.to_access_this_sign_in_first));
                            return;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is taken; any other id returns false.
        if (8 == variableId) {
            setViewModel((SongMediaViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SongMediaViewModel2 ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read loading and enabled from the new view model,
            // without resetting the click listeners.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
