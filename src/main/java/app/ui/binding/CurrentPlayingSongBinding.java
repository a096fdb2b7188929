/*
 * Binds the mini player strip that shows the current song. It captures the views from the inflated
 * layout, hands most of them to the CircularItemBinding superclass and gives each clickable view a
 * ClickListener carrying a numeric source id. A click comes back into handleClick with that id,
 * which reads the bound MainViewModel at that moment and then calls its player or opens a detail
 * sheet. A dirty-bit word guarded by this object's lock records what must be rebound.
 * executeBindings acts only on the full-rebind bit, so listeners are attached once and a new view
 * model takes effect simply by replacing the data field.
 */
package app.ui.binding;

import Custom.CustomTextView;

import Repository.Remote.MediaBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import app.media.MusicPlayer;
import app.screen.SongDetailSheet;
import app.support.FragmentNavigator;
import app.ui.generated.callback.ClickListener;
import app.viewmodel.MainViewModel;

import music.radio.ava.R;

public class CurrentPlayingSongBinding extends CircularItemBinding implements ClickListener.ClickHandler {
    /**
     * Maps layout view ids to fixed slots in the array mapBindings fills; these ids take slots 5
     * to 8, so slots 0 to 4 come from the layout's other bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListenerPrevious;
    public final View.OnClickListener clickListenerNext;
    public final View.OnClickListener clickListenerPlay;
    public final View.OnClickListener clickListenerContainer;
    public final View.OnClickListener clickListenerClose;
    public final ImageView buttonPlay;
    public final ImageView buttonNext;
    public final ImageView buttonPrevious;
    // The mini player's views under the names the home screen reads: the status image toggles
    // playback, the secondary text holds the title and the primary text the artist.
    public final ImageView playButton;
    public final CustomTextView titleText;
    public final CustomTextView artistText;
    public final CircularImageView coverImage;
    public final View root;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_cover_current_playing_song, 5);
        sViewsWithIds.put(R.id.txt_title_current_playing_song, 6);
        sViewsWithIds.put(R.id.txt_artist_current_playing_song, 7);
        sViewsWithIds.put(R.id.prg_current_playing_song, 8);
    }

    public CurrentPlayingSongBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8, the range the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CurrentPlayingSongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 3 the status image, 5 the cover, 6 the title text, 7
        // the artist text and 8 the progress bar; the superclass exposes these as the fields used
        // below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CircularImageView) bindings[5], (ImageView) bindings[3], (ProgressBar) bindings[8], (CustomTextView) bindings[7], (CustomTextView) bindings[6]);
        rootLayout.setTag(null);
        imgStatus.setTag(null);
        buttonPlay = (ImageView) bindings[1];
        buttonPlay.setTag(null);
        buttonNext = (ImageView) bindings[2];
        buttonNext.setTag(null);
        buttonPrevious = (ImageView) bindings[4];
        buttonPrevious.setTag(null);
        playButton = imgStatus;
        titleText = txtSecondary;
        artistText = txtPrimary;
        coverImage = imgCircular;
        this.root = root;
        // Stores this binding on the root view under the data binding id, where the library looks
        // it up to find the binding for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers are the source ids handleClick switches on: 1 container, 2 close, 3 next, 4
        // play, 5 previous.
        clickListenerPrevious = new ClickListener(this, 5);
        clickListenerNext = new ClickListener(this, 3);
        clickListenerPlay = new ClickListener(this, 4);
        clickListenerContainer = new ClickListener(this, 1);
        clickListenerClose = new ClickListener(this, 2);
        // Sets the full-rebind bit and schedules executeBindings, so the listeners are attached on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void setData(MainViewModel data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change flagged while binding lands in a
        // fresh word and triggers another pass.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0) {
            // Resulting wiring: the container goes to source 1, the status image to 4, buttonPlay
            // to 2 (release), buttonNext to 3 and buttonPrevious to 5.
            rootLayout.setOnClickListener(clickListenerContainer);
            imgStatus.setOnClickListener(clickListenerPlay);
            buttonPlay.setOnClickListener(clickListenerClose);
            buttonNext.setOnClickListener(clickListenerNext);
            buttonPrevious.setOnClickListener(clickListenerPrevious);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setData((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Every action is skipped when no view model is bound.
        MainViewModel viewModel = data;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    // Opens the detail sheet for the media that is currently playing
                    MediaBase media = MusicPlayer.currentSong;
                    if (media != null) {
                        // The media id is a string; Long.parseLong turns "42" into 42L and throws
                        // NumberFormatException for any text that is not a decimal long.
                        long mediaId = Long.parseLong(media.getId());
                        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.FALSE, SongDetailSheet.newQuickActionInstance(mediaId));
                    }
                }
                break;

            case 2:
                if (viewModel != null) {
                    viewModel.player.release();
                }
                break;

            case 3:
                if (viewModel != null) {
                    viewModel.player.playNext();
                }
                break;

            case 4:
                if (viewModel != null) {
                    viewModel.player.togglePlayback(true);
                }
                break;

            case 5:
                if (viewModel != null) {
                    viewModel.player.playPrevious();
                }
                break;

        }
    }
}
