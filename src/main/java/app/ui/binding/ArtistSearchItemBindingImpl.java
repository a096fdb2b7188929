package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

/**
 * Binding for an artist search item. It has no variables, so a bind only clears the dirty flags.
 */
public class ArtistSearchItemBindingImpl extends ArtistSearchItemBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0, the root container, has no
        // id here and is taken by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerArtistSearchItem, 1);
        sViewsWithIds.put(R.id.imgCoverArtistSearchItem, 2);
        sViewsWithIds.put(R.id.txtNameArtistSearchItem, 3);
        sViewsWithIds.put(R.id.txtFollowersCountArtistSearchItem, 4);
        sViewsWithIds.put(R.id.txtPlaysCountArtistSearchItem, 5);
    }
    /**
     * -1 marks everything dirty until j() in the constructor narrows it to bit 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;

    public ArtistSearchItemBindingImpl(@NonNull g0.l.e bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ArtistSearchItemBindingImpl(g0.l.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (CircleImageView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(g0.l.i.a.dataBinding, this);
        j();
    }

    @Override
    public void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public boolean t(int variableId, @Nullable Object variable) {
        // No variable id is checked: any value is reported as set and then dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean n(
            int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
