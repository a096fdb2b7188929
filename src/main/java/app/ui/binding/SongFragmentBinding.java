/*
 * Binds the song player screen's views to a SongPlayerViewModel and a Boolean flag, and turns taps
 * on its icons into playback, download, favorite, sheet and navigation actions. The constructor
 * pulls the inflated views out of the mapped bindings array into fields and creates one
 * ClickListener per action, each carrying the id that handleClick switches on. Setters, LiveData
 * callbacks routed through onFieldChange, and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then recomputes only the sections whose bit masks match.
 * Several click handlers write into the same LiveData that executeBindings observes, so a tap on
 * repeat or shuffle changes that icon's tint on the next pass.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ProtractorView;

import Repository.Remote.Song.SongMediaInfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import enums.DownloadStatus;
import enums.SongScreenAction;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

import app.viewmodel.SongPlayerViewModel;
import app.media.InterstitialAdManager;
import app.media.ArtistOpenAction;
import app.media.MusicPlayer;
import app.media.cache.CachedSongInfo;
import app.data.FavoriteSongLocalSource;
import app.dao.FavoriteSongDaoImpl;
import app.widgets.BottomSheetHelper;
import app.di.AppComponent;
import app.screen.BaseFragment;
import app.screen.AddToPlaylistSheet;
import app.screen.RelatedMediaSheet;
import app.support.FragmentNavigator;
import app.ui.generated.callback.ClickListener;

public class SongFragmentBinding extends PlayerBinding implements ClickListener.ClickHandler {

    /**
     * Describes the one included layout: the ad banner binding inside the view at slot 7, with its
     * own binding stored at slot 26 of the 32-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 27–31, so mapBindings can still hand
     * them to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size of 32 must match the slot count passed to mapBindings in the public
        // constructor; every bindings[...] index used below falls in 0–31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(7,
                new String[]{"layout_ads_smart_banner"},
                new int[]{26},
                new int[]{R.layout.layout_ads_smart_banner});
        // Only these five text views are found by resource id; the other views are located through
        // the tags that the layout inflater leaves on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCountPlaySongFrg, 27);
        sViewsWithIds.put(R.id.txtNameSongFrg, 28);
        sViewsWithIds.put(R.id.txtArtistNameSongFrg, 29);
        sViewsWithIds.put(R.id.txtNameComingSoonSongFrg, 30);
        sViewsWithIds.put(R.id.txtArtistNameComingSoonSongFrg, 31);
    }

    public final LinearLayout layoutTop;
    public final ImageView downloadIcon;
    public final ImageView followIcon;
    public final ImageView favoriteIcon;
    public final LinearLayout actionsLayoutPrimary;
    public final ImageView shareIcon;
    public final LinearLayout playLayout;
    public final ImageView addPlaylistIcon;
    public final ImageView previousIcon;
    public final LinearLayout controlsLayout;
    public final ImageView lyricsIcon;
    public final ImageView repeatIcon;
    public final ImageView shuffleIcon;
    public final ImageView shareSongIcon;
    public final ImageView sharePlaylistIcon;
    public final ImageView backgroundImage;
    public final CircleImageView albumArt;
    public final LinearLayout adsContainer;
    public final LinearLayout progressLayout;

    public final View.OnClickListener prevClickListener;
    public final View.OnClickListener shareSongClickListener;
    public final View.OnClickListener shuffleClickListener;
    public final View.OnClickListener sharePlaylistClickListener;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener lyricsClickListener;
    public final View.OnClickListener playPauseClickListener;
    public final View.OnClickListener repeatClickListener;
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener favoriteClickListener;
    public final View.OnClickListener downloadClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any binding pass reads it.
     */
    public long mDirtyFlags = -1;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 32-element array, using
     * sIncludes and sViewsWithIds to place the included ad binding and the id-only views.
     */
    public SongFragmentBinding(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 32, sIncludes, sViewsWithIds));
    }

    private SongFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots; it matches indexes 0–6 used by
        // updateLiveDataRegistration and onFieldChange. The remaining arguments hand the shared
        // views, typed as the superclass expects, to PlayerBinding.
        super(bindingComponent, root, 7
                , (AdBinding) bindings[26]
                , (ProtractorView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (CircleImageView) bindings[5]
                , (ImageView) bindings[17]
                , (CircularProgressView) bindings[9]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[30]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[3]
        );
        // Clearing the tags removes the markers that mapBindings used to find each view, so they
        // don't linger on views that the app might tag itself.
        protractor.setTag(null);
        container.setTag(null);
        avatarImage.setTag(null);
        coverImage.setTag(null);
        layoutTop = (LinearLayout) bindings[1];
        layoutTop.setTag(null);
        downloadIcon = (ImageView) bindings[10];
        downloadIcon.setTag(null);
        followIcon = (ImageView) bindings[11];
        followIcon.setTag(null);
        favoriteIcon = (ImageView) bindings[12];
        favoriteIcon.setTag(null);
        actionsLayoutPrimary = (LinearLayout) bindings[13];
        actionsLayoutPrimary.setTag(null);
        shareIcon = (ImageView) bindings[14];
        shareIcon.setTag(null);
        playLayout = (LinearLayout) bindings[15];
        playLayout.setTag(null);
        addPlaylistIcon = (ImageView) bindings[16];
        addPlaylistIcon.setTag(null);
        previousIcon = (ImageView) bindings[18];
        previousIcon.setTag(null);
        controlsLayout = (LinearLayout) bindings[19];
        controlsLayout.setTag(null);
        lyricsIcon = (ImageView) bindings[20];
        lyricsIcon.setTag(null);
        repeatIcon = (ImageView) bindings[21];
        repeatIcon.setTag(null);
        shuffleIcon = (ImageView) bindings[22];
        shuffleIcon.setTag(null);
        shareSongIcon = (ImageView) bindings[23];
        shareSongIcon.setTag(null);
        sharePlaylistIcon = (ImageView) bindings[24];
        sharePlaylistIcon.setTag(null);
        backgroundImage = (ImageView) bindings[25];
        backgroundImage.setTag(null);
        albumArt = (CircleImageView) bindings[6];
        albumArt.setTag(null);
        adsContainer = (LinearLayout) bindings[7];
        adsContainer.setTag(null);
        progressLayout = (LinearLayout) bindings[8];
        progressLayout.setTag(null);
        progressView.setTag(null);
        timeText.setTag(null);
        sharesText.setTag(null);
        // Lets data binding's lookup from the root view return this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener forwards to handleClick with its number. The number does not follow the
        // field's name: id 6 plays the next track and id 4 plays the previous one, as the switch
        // below shows.
        prevClickListener = new ClickListener(this, 6);
        shareSongClickListener = new ClickListener(this, 10);
        shuffleClickListener = new ClickListener(this, 9);
        sharePlaylistClickListener = new ClickListener(this, 11);
        nextClickListener = new ClickListener(this, 4);
        lyricsClickListener = new ClickListener(this, 7);
        playPauseClickListener = new ClickListener(this, 5);
        repeatClickListener = new ClickListener(this, 8);
        followClickListener = new ClickListener(this, 2);
        favoriteClickListener = new ClickListener(this, 3);
        downloadClickListener = new ClickListener(this, 1);
        // Schedules the first full binding pass; without it nothing is applied until a variable or
        // LiveData changes.
        invalidateAll();
    }

    @Override
    public final void handleClick(int switchingField, View v) {
        switch (switchingField) {
            case 1: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel.currentSong.getValue() != null) {
                        // A null status counts as "not downloaded and not downloading", so the
                        // download simply starts. DOWNLOADED ignores the tap.
                        if (viewModel.downloadStatus.getValue()
                                != DownloadStatus.DOWNLOADED) {
                            // While a download is running, the tap cancels it by song id, and the
                            // code then falls through to start a new download of the same song.
                            if (viewModel.downloadStatus.getValue()
                                    == DownloadStatus.DOWNLOADING) {
                                viewModel.playbackHelper.cancelDownload(viewModel
                                        .currentSong
                                        .getValue().song.getId());
                            }
                            viewModel.playbackHelper.startDownload(viewModel
                                    .currentSong
                                    .getValue().song);
                        }
                    }
                }
                break;
            }
            // Follow action: a tap does not change artistFollowed directly. It builds an
            // interstitial ad manager around an action that opens the current song's artist and
            // shows the ad.
            case 2: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel.currentSong.getValue() != null) {
                        SongMediaInfo song = viewModel.currentSong.getValue().song;
                        final InterstitialAdManager manager = new InterstitialAdManager(App.appContext, new ArtistOpenAction(song));
                        manager.showAd();
                    }
                }
                break;
            }
            // Favorite toggle: looks up the current song in the favorite_song_medias table through
            // the DAO's database and statement, inserts a new row when none exists and deletes it
            // otherwise. All of this runs on the thread that delivered the click.
            case 3: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel.currentSong.getValue() != null) {
                        FavoriteSongLocalSource repository = viewModel.favoriteRepository;
                        SongMediaInfo song = viewModel.currentSong.getValue().song;
                        // throw null raises a NullPointerException, so a view model without a
                        // favorite repository fails here rather than later.
                        if (repository == null) {
                            throw null;
                        }
                        String id = song.getId();
                        FavoriteSongDaoImpl dao = (FavoriteSongDaoImpl) repository.dao;
                        // Look up whether the song is already stored as a favorite
                        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_song_medias WHERE post_id = ? LIMIT 1", 1);
                        // With a null id the query compares post_id to NULL, which in SQL matches
                        // no row. The song is then treated as not yet a favorite and inserted.
                        if (id == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, id);
                        }
                        // Room rejects this blocking call if it is made inside a suspending
                        // transaction.
                        dao.database.assertNotSuspendingTransaction();
                        // The false argument leaves cancellation off, and no cancellation signal
                        // is passed.
                        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                        CachedSongInfo cachedSongInfo;
                        try {
                            // getColumnIndexOrThrow fails fast if the table lacks any expected
                            // column. The finally block still closes the cursor and releases the
                            // pooled statement.
                            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
                            int musicNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music_name");
                            int musicNameFaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music_name_fa");
                            int artistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name");
                            int artistNameFaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name_fa");
                            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
                            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
                            int likesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
                            int dislikesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
                            int viewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views");
                            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                            int squaredImageLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "squaredImageLink");
                            int link128Index = CursorUtil.getColumnIndexOrThrow(cursor, "link128");
                            int link320Index = CursorUtil.getColumnIndexOrThrow(cursor, "link320");
                            int lyricsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lyrics");
                            int timeCreationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreation");
                            // LIMIT 1 means at most one row. An empty cursor leaves cachedSongInfo
                            // null, which selects the insert branch below.
                            if (cursor.moveToFirst()) {
                                cachedSongInfo = new CachedSongInfo();
                                cachedSongInfo.rowId = cursor.getLong(idIndex);
                                cachedSongInfo.id = cursor.getString(postIdIndex);
                                cachedSongInfo.mediaName = cursor.getString(musicNameIndex);
                                cachedSongInfo.mediaNameFa = cursor.getString(musicNameFaIndex);
                                cachedSongInfo.artistName = cursor.getString(artistNameIndex);
                                cachedSongInfo.artistNameFa = cursor.getString(artistNameFaIndex);
                                cachedSongInfo.artistId = cursor.getString(artistIdIndex);
                                cachedSongInfo.dateAdded = cursor.getString(dateAddedIndex);
                                cachedSongInfo.likesCount = cursor.getString(likesIndex);
                                cachedSongInfo.dislikesCount = cursor.getString(dislikesIndex);
                                cachedSongInfo.viewsCount = cursor.getString(viewsIndex);
                                cachedSongInfo.url = cursor.getString(urlIndex);
                                cachedSongInfo.imageLink = cursor.getString(imageIndex);
                                cachedSongInfo.squaredImageLink = cursor.getString(squaredImageLinkIndex);
                                cachedSongInfo.lqLink = cursor.getString(link128Index);
                                cachedSongInfo.hqLink = cursor.getString(link320Index);
                                cachedSongInfo.lyrics = cursor.getString(lyricsIndex);
                                cachedSongInfo.timeCreation = cursor.getLong(timeCreationIndex);
                            } else {
                                cachedSongInfo = null;
                            }
                        } finally {
                            cursor.close();
                            statement.release();
                        }
                        // Null means not yet a favorite. Only the fields set below are filled from
                        // the remote song; the Persian names and timeCreation keep their defaults.
                        if (cachedSongInfo == null) {
                            CachedSongInfo newFavorite = new CachedSongInfo();
                            newFavorite.hqLink = song.getHQLink();
                            newFavorite.lqLink = song.getLQLink();
                            newFavorite.lyrics = song.getLyrics();
                            newFavorite.id = song.getId();
                            newFavorite.mediaName = song.getMediaName();
                            newFavorite.artistId = song.getArtistId();
                            newFavorite.artistName = song.getArtistName();
                            newFavorite.dateAdded = song.getDateAdded();
                            newFavorite.likesCount = song.getLikesCount();
                            newFavorite.dislikesCount = song.getDislikesCount();
                            // imageLink and squaredImageLink both take the large cover.
                            newFavorite.imageLink = song.getCoverLarge();
                            newFavorite.squaredImageLink = song.getCoverLarge();
                            newFavorite.url = song.getUrl();
                            newFavorite.viewsCount = song.getViews();
                            dao.database.assertNotSuspendingTransaction();
                            // The insert is wrapped in a transaction. endTransaction in finally
                            // rolls back unless setTransactionSuccessful was reached.
                            dao.database.beginTransaction();
                            try {
                                dao.insertionAdapter.insert(newFavorite);
                                dao.database.setTransactionSuccessful();
                            } finally {
                                dao.database.endTransaction();
                            }
                        } else {
                            // Existing row: the tap removes the favorite through the repository,
                            // keyed by the same song id used for the lookup.
                            repository.deleteFavoriteSong(song.getId());
                        }
                    }
                }
                break;
            }
            // Id 4 is the listener attached to addPlaylistIcon in executeBindings; it moves
            // playback to the previous track.
            case 4: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playerController.playPrevious();
                }
                break;
            }
            // Id 5 is attached to coverImage, so tapping the cover toggles playback.
            case 5: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playerController.togglePlayback(true);
                }
                break;
            }
            // Id 6 is attached to previousIcon and advances to the next track.
            case 6: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playerController.playNext();
                }
                break;
            }
            // Lyrics sheet: the inner null check can never be true, because the outer if already
            // excludes a null viewModel.
            case 7: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel == null) {
                        throw null;
                    }
                    // A fresh BottomSheetHelper comes from the app component's provider, and its
                    // binding is inflated from the lyric sheet layout before use.
                    BottomSheetHelper helper = ((AppComponent) App.instance.appComponent).listenerProvider.get();
                    helper.inflateLayout(R.layout.lyric_sheet);
                    BaseFragment fragment = (BaseFragment) viewModel.fragmentManager;
                    // Without an attached activity no dialog can be built, so the tap ends here
                    // after the helper has been inflated.
                    if (fragment.activity == null) break;
                    BottomSheetDialog dialog = new BottomSheetDialog(fragment.activity, R.style.BaseBottomSheetDialog);
                    dialog.setContentView(helper.binding.getRoot());
                    dialog.show();
                    // The text is set after show(), on the binding whose root the dialog already
                    // holds, so it appears in the visible sheet. The current song value is read
                    // without a null check in this case.
                    TextBinding binding = (TextBinding) helper.binding;
                    // The title shows whichever of the two song names pickLocalizedString selects.
                    binding.txtSecond.setText(viewModel.utils.pickLocalizedString(viewModel.currentSong.getValue().song.getMediaName(), viewModel.currentSong.getValue().song.getMediaNameFa()));
                    binding.txtFirst.setText(viewModel.currentSong.getValue().song.getLyrics());

                }

                break;
            }
            // Repeat toggle: flips the repeat-one preference and mirrors the new value into
            // canPlay. For example, if repeat-one was false, the value becomes true, is saved, and
            // canPlay=true then tints repeatIcon white on the next pass.
            case 8: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    boolean postValue = !viewModel.playerSettings.isRepeatOne();
                    // apply() writes the preference asynchronously. The LiveData update on the
                    // next line does not wait for it.
                    viewModel.playerSettings.config.preferences.edit().putBoolean("PREF_KEY_REPEAT_ONE", postValue).apply();
                    viewModel.canPlay.setValue(postValue);
                }
                break;
            }
            // Shuffle toggle: listMode is a static field on MusicPlayer, so the flip is shared by
            // every player instance. The new mode is passed to the playlist and to isBuffering,
            // which drives shuffleIcon's tint (white when true, gray when false).
            case 9: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MusicPlayer playerController = viewModel.playerController;
                    if (playerController == null) {
                        throw null;
                    }
                    MusicPlayer.listMode = !MusicPlayer.listMode;
                    playerController.playlist.shuffleIfNeeded(MusicPlayer.listMode);
                    viewModel.isBuffering.setValue(MusicPlayer.listMode);
                }
                break;
            }
            // Id 10 is attached to shareSongIcon and opens the add-to-playlist sheet for the
            // current song through the shared navigator.
            case 10: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel.currentSong.getValue() != null) {
                        AddToPlaylistSheet fragment = AddToPlaylistSheet.newSongSheet(viewModel.currentSong.getValue().song);
                        FragmentNavigator navigator = FragmentNavigator.getInstance();
                        navigator.attachFragment(fragment);
                    }
                }
                break;
            }
            // Related-songs sheet: opens only when similarSongs holds at least one item.
            // artistSongs is passed as-is, even if null.
            case 11: {
                SongPlayerViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (viewModel.currentSong.getValue() != null) {
                        if (viewModel.similarSongs.getValue() != null) {
                            if (viewModel.similarSongs.getValue().size() != 0) {
                                RelatedMediaSheet sheet = RelatedMediaSheet.newRelatedSongsInstance(viewModel.similarSongs.getValue(), viewModel.artistSongs.getValue());
                                FragmentNavigator navigator = FragmentNavigator.getInstance();
                                navigator.attachFragment(sheet);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Reads the current variables and LiveData and pushes the derived sizes, icons, tints,
     * visibilities and listeners into the views. Each section runs only when its mask shares a bit
     * with the snapshot. Bits: 0x1 downloadStatus, 0x2 artistFollowed, 0x4 isBuffering, 0x8
     * canPlay, 0x10 ad layout, 0x20 isFavorite, 0x40 screenAction, 0x80 flag, 0x100 viewModel,
     * 0x200 full invalidation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one consistent flag and view
        // model.
        Boolean flagVal = this.flag;
        SongPlayerViewModel viewModelVal = this.viewModel;
        float sharesTextMarginTop = 0.0F;
        float includedLayoutMarginTop;
        float protractorMarginTop;
        float progressLayoutMarginTop;
        float protractorSize;
        float avatarImageSize;
        float timeTextMarginTop;
        float albumArtSize;

        // 0x280 is flag (0x80) or full invalidation (0x200). A view model or LiveData change alone
        // leaves the layout sizes untouched.
        if ((dirtyFlags & 0x280L) != 0) {
            // read flag
            boolean flagUnboxed = ViewDataBinding.safeUnbox(flagVal);
            if ((dirtyFlags & 0x280L) != 0) {
                if (flagUnboxed) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x40000000000L;
                }
            }
            // Each size and margin comes from one of two dimension resources. For example, with
            // flag true the protractor is 255sdp square with an 85sdp top margin and the album art
            // is 180sdp. With flag false these become 215sdp, 65sdp and 140sdp.
            protractorSize = this.protractor.getResources().getDimension(((flagUnboxed) ? R.dimen._255sdp : R.dimen._215sdp));
            if (flagUnboxed) {
                includedLayoutMarginTop = getRoot().getResources().getDimension(R.dimen._20sdp);
            } else {
                includedLayoutMarginTop = getRoot().getResources().getDimension(R.dimen._5sdp);
            }
            if (flagUnboxed) {
                sharesTextMarginTop = sharesText.getResources().getDimension(R.dimen._75sdp);
            } else {
                sharesTextMarginTop = sharesText.getResources().getDimension(R.dimen._60sdp);
            }
            if (flagUnboxed) {
                albumArtSize = albumArt.getResources().getDimension(R.dimen._180sdp);
            } else {
                albumArtSize = albumArt.getResources().getDimension(R.dimen._140sdp);
            }
            if (flagUnboxed) {
                timeTextMarginTop = timeText.getResources().getDimension(R.dimen._75sdp);
            } else {
                timeTextMarginTop = timeText.getResources().getDimension(R.dimen._60sdp);
            }
            if (flagUnboxed) {
                avatarImageSize = avatarImage.getResources().getDimension(R.dimen._180sdp);
            } else {
                avatarImageSize = avatarImage.getResources().getDimension(R.dimen._140sdp);
            }
            protractorMarginTop = this.protractor.getResources().getDimension(((flagUnboxed) ? R.dimen._85sdp : R.dimen._65sdp));
            if (flagUnboxed) {
                progressLayoutMarginTop = progressLayout.getResources()
                        .getDimension(R.dimen.margin_normal);
            } else {
                progressLayoutMarginTop = progressLayout.getResources()
                        .getDimension(R.dimen.margin_very_small);
            }
        } else {
            // These zeros are never applied: the apply block for sizes is guarded by the same
            // 0x280 mask.
            protractorSize = 0.0F;
            progressLayoutMarginTop = 0.0F;
            albumArtSize = 0.0F;
            includedLayoutMarginTop = 0.0F;
            timeTextMarginTop = 0.0F;
            protractorMarginTop = 0.0F;
            avatarImageSize = 0.0F;
        }
        int downloadIconVisibility;
        int repeatTint;
        int comingSoonVisibility;
        int playingVisibility;
        Drawable favoriteDrawable;
        int followIconRes;
        int shuffleTint;
        SongPlayerViewModel protractorListener;
        int downloadIconRes;
        int progressViewVisibility;
        // 0x36f combines the bits of every view-model-driven section (download, follow, buffering,
        // canPlay, favorite, screenAction) with 0x100 and 0x200. A change to the ad layout alone
        // (0x10) skips all of them.
        if ((dirtyFlags & 0x36fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read vm.downloadStatus
                LiveData<DownloadStatus> vmDownloadStatus = (viewModelVal != null) ? viewModelVal.downloadStatus : null;
                // Registering in slot 0 means a later change of this LiveData reaches
                // onFieldChange with index 0, which sets bit 0x1 and triggers a rebind.
                updateLiveDataRegistration(0, vmDownloadStatus);
                DownloadStatus downloadStatusValue = (vmDownloadStatus != null) ? vmDownloadStatus.getValue() : null;
                boolean isDownloading;
                boolean isDownloaded;
                if (downloadStatusValue != null) {
                    isDownloading = downloadStatusValue.equals(DownloadStatus.DOWNLOADING);
                    isDownloaded = downloadStatusValue.equals(DownloadStatus.DOWNLOADED);
                } else {
                    isDownloaded = false;
                    isDownloading = false;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (isDownloading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= (isDownloaded) ? 0x8000000L : 0x4000000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: while downloading, the progress view
                // replaces the download icon.
                progressViewVisibility = (isDownloading) ? 0 : 8;
                downloadIconVisibility = (isDownloading) ? 8 : 0;
                // Only DOWNLOADED shows the check icon. DOWNLOADING, any other status and null all
                // show the download icon.
                downloadIconRes = (isDownloaded) ?
                        R.drawable.ic_done_check_purple : R.drawable.ic_download;
            } else {
                downloadIconRes = 0;
                progressViewVisibility = 0;
                downloadIconVisibility = 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read vm.artistFollowed
                LiveData<Boolean> vmArtistFollowed = (viewModelVal != null) ? viewModelVal.artistFollowed : null;
                updateLiveDataRegistration(1, vmArtistFollowed);
                boolean artistFollowed = ViewDataBinding.safeUnbox((vmArtistFollowed != null) ? vmArtistFollowed.getValue() : null);
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= (artistFollowed) ? 0x8000L : 0x4000L;
                }
                followIconRes = (artistFollowed) ?
                        R.drawable.ic_followed_artist : R.drawable.ic_add_artist;
            } else {
                followIconRes = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read vm.isBuffering
                LiveData<Boolean> vmIsBuffering = (viewModelVal != null) ? viewModelVal.isBuffering : null;
                updateLiveDataRegistration(2, vmIsBuffering);
                // Shuffle tint follows isBuffering, which the shuffle click handler sets to the
                // new shuffle mode.
                boolean isBuffering = ViewDataBinding.safeUnbox((vmIsBuffering != null) ? vmIsBuffering.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= (isBuffering) ? 0x800000000L : 0x400000000L;
                }
                // The color is resolved against shuffleIcon's context.
                shuffleTint = ViewDataBinding.getColorFromResource(shuffleIcon,
                        (isBuffering) ? R.color.white : R.color.colorGray);
            } else {
                shuffleTint = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read vm.canPlay
                LiveData<Boolean> vmCanPlay = (viewModelVal != null) ? viewModelVal.canPlay : null;
                updateLiveDataRegistration(3, vmCanPlay);
                // Repeat tint follows canPlay, which the repeat click handler sets to the new
                // repeat-one value.
                boolean canPlay = ViewDataBinding.safeUnbox((vmCanPlay != null) ? vmCanPlay.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= (canPlay) ? 0x2000000L : 0x1000000L;
                }
                repeatTint = ViewDataBinding.getColorFromResource(repeatIcon,
                        (canPlay) ? R.color.white : R.color.colorGray);
            } else {
                repeatTint = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read vm.isFavorite
                LiveData<Boolean> vmIsFavorite = (viewModelVal != null) ? viewModelVal.isFavorite : null;
                updateLiveDataRegistration(5, vmIsFavorite);
                // A null isFavorite unboxes to false and shows the empty heart.
                boolean isFavorite = ViewDataBinding.safeUnbox((vmIsFavorite != null) ? vmIsFavorite.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= (isFavorite) ? 0x8000000000L : 0x4000000000L;
                }
                Context favoriteContext;
                int favoriteIconRes;
                if (isFavorite) {
                    favoriteContext = favoriteIcon.getContext();
                    favoriteIconRes = R.drawable.ic_fav_full;
                } else {
                    favoriteContext = favoriteIcon.getContext();
                    favoriteIconRes = R.drawable.ic_fav_empty;
                }
                // The drawable is loaded through AppCompatResources against favoriteIcon's own
                // context.
                favoriteDrawable = AppCompatResources.getDrawable(favoriteContext, favoriteIconRes);
            } else {
                favoriteDrawable = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read vm.screenAction
                LiveData<SongScreenAction> vmScreenAction = (viewModelVal != null) ? viewModelVal.screenAction : null;
                updateLiveDataRegistration(6, vmScreenAction);
                // A null view model or value means not coming soon, so the player controls stay
                // visible.
                SongScreenAction screenAction = (vmScreenAction != null) ? vmScreenAction.getValue() : null;
                boolean isComingSoon = (screenAction != null) ? screenAction.equals(SongScreenAction.COMING_SOON) : false;
                if ((dirtyFlags & 0x340L) != 0) {
                    if (isComingSoon) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // The two visibilities are opposites. Coming soon shows the primary actions and
                // share icon and hides the playback views.
                comingSoonVisibility = (isComingSoon) ? 0 : 8;
                playingVisibility = (isComingSoon) ? 8 : 0;
            } else {
                comingSoonVisibility = 0;
                playingVisibility = 0;
            }
            // the view model itself listens to the protractor
            protractorListener = ((dirtyFlags & 0x300L) == 0 || viewModelVal == null) ? null : viewModelVal;
        } else {
            // Defaults for when no view-model section is dirty. Each apply block below is guarded
            // by a mask inside 0x36f or 0x280, so these zeros are not written to views.
            protractorListener = null;
            favoriteDrawable = null;
            playingVisibility = 0;
            comingSoonVisibility = 0;
            downloadIconRes = 0;
            progressViewVisibility = 0;
            downloadIconVisibility = 0;
            followIconRes = 0;
            repeatTint = 0;
            shuffleTint = 0;
        }
        // apply sizes and margins
        if ((dirtyFlags & 0x280L) != 0) {
            // The top margin goes to the root of the included ad binding, since that root is what
            // sits in the parent layout.
            Utils.setMarginTop(this.includedLayout.getRoot(), includedLayoutMarginTop);
            Utils.setLayoutWidth(this.protractor, protractorSize);
            Utils.setLayoutHeight(this.protractor, protractorSize);
            Utils.setMarginTop(this.protractor, protractorMarginTop);
            Utils.setLayoutWidth(this.avatarImage, avatarImageSize);
            Utils.setLayoutHeight(this.avatarImage, avatarImageSize);
            Utils.setLayoutWidth(this.albumArt, albumArtSize);
            Utils.setLayoutHeight(this.albumArt, albumArtSize);
            Utils.setMarginTop(this.progressLayout, progressLayoutMarginTop);
            Utils.setMarginTop(this.timeText, timeTextMarginTop);
            Utils.setMarginTop(this.sharesText, sharesTextMarginTop);
        }
        // Visibilities are applied only on a screenAction change (0x40) or a full invalidation
        // (0x200), each time to the full set of views they control.
        if ((dirtyFlags & 0x340L) != 0) {
            this.protractor.setVisibility(playingVisibility);
            this.actionsLayoutPrimary.setVisibility(comingSoonVisibility);
            this.shareIcon.setVisibility(comingSoonVisibility);
            this.playLayout.setVisibility(playingVisibility);
            this.controlsLayout.setVisibility(playingVisibility);
            this.progressLayout.setVisibility(playingVisibility);
            this.timeText.setVisibility(playingVisibility);
            this.sharesText.setVisibility(playingVisibility);
        }
        // Re-attached whenever the view model changes. A null view model detaches the previous
        // listener.
        if ((dirtyFlags & 0x300L) != 0) {
            this.protractor.setOnProtractorViewChangeListener(protractorListener);
        }
        // Click listeners and the background image are set only on a full invalidation (0x200),
        // since the listener objects are final and never change.
        if ((dirtyFlags & 0x200L) != 0) {
            // coverImage onClick
            this.coverImage.setOnClickListener(playPauseClickListener);
            // downloadIcon onClick
            this.downloadIcon.setOnClickListener(downloadClickListener);
            // followIcon onClick
            this.followIcon.setOnClickListener(followClickListener);
            // favoriteIcon onClick
            this.favoriteIcon.setOnClickListener(favoriteClickListener);
            // addPlaylistIcon onClick
            this.addPlaylistIcon.setOnClickListener(nextClickListener);
            // previousIcon onClick
            this.previousIcon.setOnClickListener(prevClickListener);
            // lyricsIcon onClick
            this.lyricsIcon.setOnClickListener(lyricsClickListener);
            // repeatIcon onClick
            this.repeatIcon.setOnClickListener(repeatClickListener);
            // shuffleIcon onClick
            this.shuffleIcon.setOnClickListener(shuffleClickListener);
            // shareSongIcon onClick
            this.shareSongIcon.setOnClickListener(shareSongClickListener);
            // sharePlaylistIcon onClick
            this.sharePlaylistIcon.setOnClickListener(sharePlaylistClickListener);
            // set background image
            Utils.setImageResource(this.backgroundImage, R.drawable.ic_top_screen);
        }
        // A change of download status updates three views together: icon, icon visibility and
        // progress view visibility.
        if ((dirtyFlags & 0x301L) != 0) {
            Utils.setImageResource(this.downloadIcon, downloadIconRes);
            this.downloadIcon.setVisibility(downloadIconVisibility);
            this.progressView.setVisibility(progressViewVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            Utils.setImageResource(this.followIcon, followIconRes);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            Utils.setImageDrawable(this.favoriteIcon, favoriteDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.repeatIcon.setImageTintList(ColorStateList.valueOf(repeatTint));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.shuffleIcon.setImageTintList(ColorStateList.valueOf(shuffleTint));
        }
        // The included ad binding runs its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(this.includedLayout);
    }

    /**
     * Pending work exists if any own bit is set or the included ad binding has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 instead of ORing is enough: every section mask in executeBindings
            // includes 0x200, so one pass refreshes everything.
            mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so its next pass also refreshes fully.
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed LiveData or the included binding reports a change. The index is the
     * slot used at registration (0–6), and it picks which dirty bit to set.
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // Slot 4 belongs to the included ad binding. No updateLiveDataRegistration call in this
        // code registers index 4.
        switch (index) {
            case 0:
                return onChangeViewModelDownloadStatus((LiveData<DownloadStatus>) obj, fieldId);
            case 1:
                return onChangeViewModelArtistFollowed((LiveData<Boolean>) obj, fieldId);
            case 2:
                return onChangeViewModelIsBuffering((LiveData<Boolean>) obj, fieldId);
            case 3:
                return onChangeViewModelCanPlay((LiveData<Boolean>) obj, fieldId);
            case 4:
                return onChangeIncludedLayout((AdBinding) obj, fieldId);
            case 5:
                return onChangeviewModelisFavorite((LiveData<Boolean>) obj, fieldId);
            case 6:
                return viewModelScreenActionE((LiveData<SongScreenAction>) obj, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 signals a change to the whole object, which is the only kind a LiveData reports.
     * Other field ids are ignored and return false, so no rebind follows.
     */
    private boolean onChangeViewModelDownloadStatus(LiveData<DownloadStatus> VmCurrentSongSetupComingSoo,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArtistFollowed(LiveData<Boolean> vmFollowed,
                                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBuffering(LiveData<Boolean> vmIsBuffering,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanPlay(LiveData<Boolean> vmCanPlay,
                                             int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which only makes hasPendingBindings true and lets executeBindingsOn run for the
     * ad layout. No section of this layout depends on that bit.
     */
    private boolean onChangeIncludedLayout(AdBinding includedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeviewModelisFavorite(LiveData<Boolean> viewModelIsFavorite,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean viewModelScreenActionE(LiveData<SongScreenAction> viewModelScreenActionE,
                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passing the owner down lets the included binding's LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 5 maps to flag and 8 to viewModel, the same ids passed to notifyPropertyChanged
     * in their setters. Any other id, or a value of the wrong type cast here, is rejected or
     * fails.
     */
    @Override
    public boolean setVariable(int fieldVarId, Object fieldVarObject) {
        boolean variableSet = true;
        if (5 == fieldVarId) {
            setFlag((Boolean) fieldVarObject);
        } else if (8 == fieldVarId) {
            setViewModel((SongPlayerViewModel) fieldVarObject);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the flag marks only the 0x80 size section dirty. The icons and visibilities are not
     * recomputed.
     */
    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is part of every view-model section mask, so a new view model re-reads and
     * re-registers all six LiveData and re-attaches the protractor listener.
     */
    @Override
    public void setViewModel(SongPlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // The superclass requestRebind schedules executeBindings rather than running it here, so
        // several setter calls in a row collapse into one pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
