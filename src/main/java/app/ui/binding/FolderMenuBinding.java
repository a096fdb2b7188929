/*
 * Binds a menu layout in which an avatar and eight rows open screens on click, and hands four
 * corner views and four count texts to the superclass. The static id table and mapBindings fill an
 * 18-slot array that the constructors split between the superclass and this class's fields.
 * invalidateAll and setViewModel set bits in dirtyFlags and request a rebind; executeBindings
 * clears them and, on a full rebind, attaches the nine click listeners. Navigation happens in
 * handleClick, which checks the bound view model at click time rather than at bind time.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.screen.BasicScreen;
import app.screen.ChartFragment;
import app.screen.ContentFragment;
import app.screen.PagerAwareFragment;
import app.screen.PagerFragment;
import app.screen.PagerListFragment;
import app.screen.ProfileScreen;
import app.screen.SettingsFragment;
import app.screen.ShowInPagerScreen;
import app.support.FragmentNavigator;
import app.ui.generated.callback.ClickListener;
import app.viewmodel.CountersViewModel;

import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
/**
 * Menu screen with an avatar and eight rows, each opening a screen through FragmentNavigator. It
 * observes no fields, so n() always returns false.
 */
public class FolderMenuBinding extends ViewHolderBinding implements ClickListener.ClickHandler {

    /**
     * Maps each listed view id in the layout to its slot in the bindings array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public final AppCompatImageView avatarImage;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final LinearLayout fourthRow;

    public final LinearLayout fifthRow;

    public final LinearLayout sixthRow;

    public final LinearLayout seventhRow;

    public final LinearLayout eighthRow;

    /**
     * The nine listeners are made once in the constructor, so each full rebind attaches the same
     * objects again.
     */
    public final View.OnClickListener thirdClickListener;

    public final View.OnClickListener seventhClickListener;

    public final View.OnClickListener fourthClickListener;

    public final View.OnClickListener fifthClickListener;

    public final View.OnClickListener sixthClickListener;

    public final View.OnClickListener eighthClickListener;

    public final View.OnClickListener ninthClickListener;

    public final View.OnClickListener secondClickListener;

    public final View.OnClickListener firstClickListener;

    /**
     * Pending-change bits: 0x1 view model replaced, 0x2 full rebind. Every bit starts set until
     * j() in the constructor leaves only 0x2.
     */
    public long dirtyFlags = -1;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.top_corner_folder_my_playlist, 0xa);
        // With the first put, these place ids at bindings indices 10 to 17; the array size 0x12
        // (18) leaves 0 to 9 for the root, avatar and eight rows.
        sViewsWithIds.put(R.id.txtCountDownloadedPlaylists, 0xb);
        sViewsWithIds.put(R.id.top_corner_folder_my_video, 0xc);
        sViewsWithIds.put(R.id.txtCountDownloadedVideos, 0xd);
        sViewsWithIds.put(R.id.top_corner_folder_my_song, 0xe);
        sViewsWithIds.put(R.id.txtCountDownloadedSongs, 0xf);
        sViewsWithIds.put(R.id.top_corner_folder_my_album, 0x10);
        sViewsWithIds.put(R.id.txtCountDownloadedAlbums, 0x11);
    }

    /**
     * mapBindings walks the view tree from root and returns 0x12 slots, filled from the ids in
     * sViewsWithIds and from the views' binding tags; the private constructor then reads them by
     * index.
     */
    public FolderMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x12, null, sViewsWithIds));
    }

    /**
     * Receives the filled slots; the casts fail if the layout's views at those slots are of other
     * types.
     */
    private FolderMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go album, playlist, song, video for both the corner views and the count texts,
        // which is not the order of the id table.
        super(bindingComponent, root, 0
                , (View) bindings[0x10]
                , (View) bindings[0xa]
                , (View) bindings[0xe]
                , (View) bindings[0xc]
                , (CustomTextView) bindings[0x11]
                , (CustomTextView) bindings[0xb]
                , (CustomTextView) bindings[0xf]
                , (CustomTextView) bindings[0xd]
        );
        // Slots 0 to 9 hold the root, avatar and eight rows; clearing each tag removes the marker
        // mapBindings matched the view by.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[0x1];
        this.avatarImage.setTag(null);
        this.firstRow = (LinearLayout) bindings[0x2];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[0x3];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[0x4];
        this.thirdRow.setTag(null);
        this.fourthRow = (LinearLayout) bindings[0x5];
        this.fourthRow.setTag(null);
        this.fifthRow = (LinearLayout) bindings[0x6];
        this.fifthRow.setTag(null);
        this.sixthRow = (LinearLayout) bindings[0x7];
        this.sixthRow.setTag(null);
        this.seventhRow = (LinearLayout) bindings[0x8];
        this.seventhRow.setTag(null);
        this.eighthRow = (LinearLayout) bindings[0x9];
        this.eighthRow.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the id that onRowClick switches on: avatar 1, firstRow 2 through
        // eighthRow 9. Field names are offset by one from row names, so firstRow uses
        // secondClickListener.
        this.fifthClickListener = new ClickListener(this, 0x5);
        // Creation order does not matter; each listener is tied only to its id.
        this.thirdClickListener = new ClickListener(this, 0x3);
        this.fourthClickListener = new ClickListener(this, 0x4);
        this.firstClickListener = new ClickListener(this, 0x1);
        this.secondClickListener = new ClickListener(this, 0x2);
        this.eighthClickListener = new ClickListener(this, 0x8);
        this.ninthClickListener = new ClickListener(this, 0x9);
        this.sixthClickListener = new ClickListener(this, 0x6);
        this.seventhClickListener = new ClickListener(this, 0x7);
        // The listeners exist before invalidateAll runs, so the rebind it requests attaches
        // non-null listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setViewModel that runs during
        // binding leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when the full-rebind bit 0x2 is set; setViewModel sets only
        // 0x1 and does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: right after construction dirtyFlags is 0x2, so this block runs; a later
            // setViewModel leaves only 0x1, 0x1 & 0x2 is 0, and the listeners set here stay in
            // place.
            this.avatarImage.setOnClickListener(this.firstClickListener);
            this.firstRow.setOnClickListener(this.secondClickListener);
            this.secondRow.setOnClickListener(this.thirdClickListener);
            this.thirdRow.setOnClickListener(this.fourthClickListener);
            this.fourthRow.setOnClickListener(this.fifthClickListener);
            this.fifthRow.setOnClickListener(this.sixthClickListener);
            // sixthRow gets the listener with id 7, which handleClick sends to ChartFragment.
            this.sixthRow.setOnClickListener(this.seventhClickListener);
            this.seventhRow.setOnClickListener(this.eighthClickListener);
            this.eighthRow.setOnClickListener(this.ninthClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings, so only this binding's own bits count.
        synchronized (this) {
            // Also true after only setViewModel, even though the pending 0x1 bit makes
            // executeBindings do nothing.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing, since 0x2
            // already causes the full work.
            this.dirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass rather than running it now.
        this.requestRebind();
    }

    /**
     * The local field count is 0, so no slot can report a change.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false tells the runtime that no field change needs a rebind.
        return false;
    }

    /**
     * Generic entry point for setting a layout variable by its id; the return value tells whether
     * this layout has that variable.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            // The cast throws if a value of another type is passed under id 8; null is accepted
            // and clears the view model.
            this.setViewModel((CountersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final CountersViewModel viewModel) {
        // The field lives in the superclass; handleClick reads it on each click, so a new view
        // model takes effect for the next click without a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 8 is the same id setVariable accepts, so observers of that property hear about the
        // change.
        notifyPropertyChanged(8);
        // Requests a pass that, with only 0x1 set, attaches nothing.
        super.requestRebind();
    }

    // Each clickable item opens its screen in the main activity frame once a view model is bound.
    @Override
    public final void handleClick(final int rowId, final View view) {
        // A click with no bound view model does nothing. Every case replaces the fragment in
        // R.id.frame_activity_main, passing Boolean.TRUE and a new screen instance.
        switch (rowId) {
            case 1: {
                // The field is read once into a local so the null check and the decision use the
                // same value.
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Row id 1 comes from the avatar image.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, ProfileScreen.newInstance());
                }
                break;
            }
            case 2: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Row id 2 comes from firstRow; ids 3 to 9 follow secondRow to eighthRow in
                    // order.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, BasicScreen.newInstance());
                }
                break;
            }
            case 3: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Reached from secondRow through thirdClickListener.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, ShowInPagerScreen.newInstance());
                }
                break;
            }
            case 4: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Reached from thirdRow through fourthClickListener.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, PagerAwareFragment.newInstance());
                }
                break;
            }
            case 5: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Reached from fourthRow through fifthClickListener.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, PagerListFragment.newInstance());
                }
                break;
            }
            case 6: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Reached from fifthRow through sixthClickListener.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, PagerFragment.newInstance());
                }
                break;
            }
            case 7: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, ChartFragment.newInstance());
                }
                break;
            }
            case 8: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Reached from seventhRow through eighthClickListener.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, ContentFragment.newInstance());
                }
                break;
            }
            case 9: {
                final CountersViewModel viewModel = this.viewModel;
                boolean rowIdViewModelNotNull = false;
                if (viewModel != null) {
                    rowIdViewModelNotNull = true;
                }
                if (rowIdViewModelNotNull) {
                    // Reached from eighthRow through ninthClickListener, the last id.
                    FragmentNavigator.getInstance().replaceFragment(R.id.frame_activity_main, Boolean.TRUE, SettingsFragment.newInstance());
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
}
