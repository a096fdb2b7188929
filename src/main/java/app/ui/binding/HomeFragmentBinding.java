/*
 * Binds the home fragment layout to a HomeViewModel and acts as the click handler for its views.
 * The constructor maps five views (two by id, the rest by binding tag), hands most of them to the
 * superclass, and creates two ClickListener instances whose ids select a branch in onClick.
 * Binding only attaches those listeners, on a full invalidation. Setting the item changes no view;
 * it only makes the clicks work, because both click branches do nothing while item is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.screen.DownloadScreen;
import app.screen.PhotoPickerFragment;
import app.screen.PlainFragment;
import app.support.FragmentNavigator;
import app.ui.listener.ClickListener;
import app.viewmodel.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class HomeFragmentBinding extends ArtistListBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Slots 3 and 4 are the scroll view and the content container, found by id; slots 0 to 2
        // are the views tagged for binding.
        viewIdToIndex.put(R.id.scrollViewHomeFrg, 3);
        viewIdToIndex.put(R.id.container_content_home, 4);
    }
    // views
    public final LinearLayout contentLayout;
    // listeners
    public final View.OnClickListener refreshClickListener;
    public final View.OnClickListener scrollClickListener;

    // fields invalidation values
    public long dirtyFlags = -1L;


    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                null, viewIdToIndex));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters: 4 is the container, 1 the avatar image, 3 the scroll view and 0 the
        // refresh layout, in the order the superclass constructor takes them.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (CircleImageView) bindings[1],
                (NestedScrollView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        this.avatarImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        this.refreshClickListener = new ClickListener(this, 1);
        this.scrollClickListener = new ClickListener(this, 2);
        // marks all bindings dirty and requests a rebind
        this.invalidateAll();
    }

    //region Getters Setters
    /**
     * Sets the variables and repaints the layout if needed.
     *
     * @param item the view model.
     */
    @Override
    public void setItem(HomeViewModel item) {
        this.item = item;
        // notifies that the item variable has changed
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Variable id 4 is the same id setVariable accepts for the item.
        this.notifyPropertyChanged(4);
        // schedules a rebind
        super.requestRebind();
    }
    //endregion

    //region Listeners
    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 1:
            // Avatar click: with no userInfo value it opens PlainFragment, otherwise
            // PhotoPickerFragment, both in the main activity frame. A null item makes the click a
            // no-op.
            viewModelNotNull = (this.item != null);
            if (viewModelNotNull) {
                if(this.item.userInfo.getValue() == null)
                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, PlainFragment.newInstance());
                else
                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, PhotoPickerFragment.newInstance());

            }
            break;

            case 2:
            // Content layout click opens DownloadScreen, again only when an item is set.
            viewModelNotNull = (this.item != null);
            if (viewModelNotNull) {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, DownloadScreen.newInstance());
            }
            break;
        }
    }
    //endregion

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation (0x2) attaches the listeners; a later setItem sets 0x1, which
        // this pass ignores.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatarImage.setOnClickListener(this.refreshClickListener);
            this.contentLayout.setOnClickListener(this.scrollClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, so the next pass reattaches both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }
}
