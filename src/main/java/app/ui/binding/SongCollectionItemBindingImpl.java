/*
 * Wires the song_collection_item views into SongCollectionItemBinding and binds no data: there are
 * no variables and no observed fields, and executeBindings only clears the dirty flag. Views are
 * located once in the constructor, slots 1 to 13 by id and slot 0 by the root's binding tag. They
 * are then handed to the parent in its parameter order. hasPendingBindings stays true from
 * construction until the first executeBindings.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.SquarePrg.SquareProgressBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

import music.radio.ava.R;

public class SongCollectionItemBindingImpl extends SongCollectionItemBinding {

    /**
     * Slots 1 to 13 are filled by view id; slot 0 is the root container, found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerSongCollectionItem, 1);
        sViewsWithIds.put(R.id.imgCoverPrgBarSongCollectionItem, 2);
        sViewsWithIds.put(R.id.txtMediaNameSongCollectionItem, 3);
        sViewsWithIds.put(R.id.txtArtistNameSongCollectionItem, 4);
        sViewsWithIds.put(R.id.txtCountViewsSongCollectionItem, 5);
        sViewsWithIds.put(R.id.txtCountLikesSongCollectionItem, 6);
        sViewsWithIds.put(R.id.playingAnimationCollectionItem, 7);
        sViewsWithIds.put(R.id.prgLoadingDownloadCollectionItem, 8);
        sViewsWithIds.put(R.id.progressDownloadCollectionItem, 9);
        sViewsWithIds.put(R.id.imgIsDownloadedCollectionItem, 10);
        sViewsWithIds.put(R.id.imgDownloadSongCollectionItem, 11);
        sViewsWithIds.put(R.id.imgOptionMenuSongCollectionItem, 12);
        sViewsWithIds.put(R.id.imgRemoveSongCollectionItem, 13);
    }
    // views
    @NonNull
    public final LinearLayout container2;

    public SongCollectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SongCollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position. The parent's artworkImage receives slot 11
        // (imgDownloadSong), downloadedIcon slot 10, downloadIcon slot 12 (imgOptionMenu) and
        // menuIcon slot 13 (imgRemove), which the parent also stores as removeIcon.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (SquareProgressBar) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (LottieAnimationView) bindings[7]
                , (ProgressBar) bindings[8]
                , (CircularProgressView) bindings[9]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
        );
        // container2 is the root view in slot 0, distinct from the parent's container, which holds
        // slot 1.
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work of a rebind is clearing the flag, which makes hasPendingBindings return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
