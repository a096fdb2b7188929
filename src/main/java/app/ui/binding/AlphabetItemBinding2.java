package app.ui.binding;

import Custom.CircularTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import music.radio.ava.R;

/**
 * Binding with no variables and no observed data. It only holds the root layout and the alphabet
 * text view.
 */
public class AlphabetItemBinding2 extends AlphabetItemBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.txtAlphabetItem, 1);
    }
    // views
    public final LinearLayout rootLayout;

    public AlphabetItemBinding2(g0.l.e bindingComponent, View root) {
        // The 2 is the slot count: 0 for the root layout and 1 for the id-mapped text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private AlphabetItemBinding2(g0.l.e bindingComponent, View root, Object[] bindings) {
        // The 0 matches n(), which never reports a change, since nothing is observed.
        super(bindingComponent, root, 0, (CircularTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(g0.l.i.a.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is bound, so a pass only clears the pending bit that j() set.
     */
    @Override
    public void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
