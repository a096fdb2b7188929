/*
 * Holds the views of a lyric sheet, a song name and the lyrics text, with no variables and no
 * observed data. executeBindings only clears the dirty flag, so this binding writes no text
 * itself.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

public class LyricSheetBinding extends TextBinding {

    @NonNull
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.txtSongNameLyricSheet, 1);
        // Both text views are found by id and placed in slots 1 and 2.
        VIEWS_BY_ID.put(R.id.txtContentLyricSheet, 2);
    }

    @NonNull
    public final LinearLayout linearContainer;
    // The song name and the lyrics text under the names the song menu reads.
    public final CustomTextView title;
    public final TextView lyrics;
    public long dirtyFlags = -1L;

    public LyricSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root container and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_BY_ID));
    }

    // the views are mapped once and handed over here
    private LyricSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (CustomTextView) bindings[1]);
        this.linearContainer = (LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        // title is the inherited txtSecond object and lyrics is txtFirst, so both names reach the
        // same views.
        this.title = txtSecond;
        this.lyrics = txtFirst;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag; it keeps hasPendingBindings true until the next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so the pass just clears the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
