/*
 * Binds an artist screen to an ArtistViewModel and a favorite flag. setItem and setFavorite store
 * their values and set bits in mDirtyFlags, and the item's three LiveData fields set their own
 * bits through onFieldChange. executeBindings later turns those bits into sizes, visibilities and
 * click listeners. The constructor takes 24 views from the inflated layout, passes most of them to
 * PlayerControlsBinding, and creates three ClickListener objects whose ids route back into
 * onClick. onClick starts follow, unfollow or share through the item, and its write to
 * followInProgress feeds back into the next executeBindings pass.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.callback.ClickListener;
import app.viewmodel.ArtistViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.R;

import utils.Utils;

import androidx.databinding.DataBindingComponent;
public class ArtistInfoBinding extends PlayerControlsBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. The ids take
     * slots 8 to 23, which leaves slots 0 to 7 for views reached without an id entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbarArtistInfoFrg, 8);
        VIEWS_WITH_IDS.put(R.id.imgBackCoverArtistInfoFrg, 9);
        VIEWS_WITH_IDS.put(R.id.containerCoverArtistInfoFrg, 10);
        VIEWS_WITH_IDS.put(R.id.txtNameArtistInfoFrg, 11);
        VIEWS_WITH_IDS.put(R.id.containerArtistCountDetails, 12);
        VIEWS_WITH_IDS.put(R.id.txtLikesCountArtistInfoFrg, 13);
        VIEWS_WITH_IDS.put(R.id.txtFollowersCountArtistInfoFrg, 14);
        VIEWS_WITH_IDS.put(R.id.txtPlaysCountArtistInfoFrg, 15);
        VIEWS_WITH_IDS.put(R.id.containerFollowStateArtistInfoFrg, 16);
        VIEWS_WITH_IDS.put(R.id.imgDoneCheckIsFollowingArtistItem, 17);
        VIEWS_WITH_IDS.put(R.id.txtIsFollowingArtistItem, 18);
        VIEWS_WITH_IDS.put(R.id.toggleBtnsArtistInfoFrg, 19);
        VIEWS_WITH_IDS.put(R.id.btnTracksArtistInfoFrg, 20);
        VIEWS_WITH_IDS.put(R.id.btnAlbumsArtistInfoFrg, 21);
        VIEWS_WITH_IDS.put(R.id.btnVideosArtistInfoFrg, 22);
        VIEWS_WITH_IDS.put(R.id.viewPagerArtistInfoFrg, 23);
    }
    // views
    public final LinearLayout containerLayout;
    public final RelativeLayout headerLayout;
    public final ProgressBar loadingProgressBar;
    public final ImageView shareButton;
    // listeners
    public final View.OnClickListener toggleClickListener;
    public final View.OnClickListener followClickListener;
    public final View.OnClickListener shareClickListener;

    public ArtistInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count, one more than slot 23, the highest slot used in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEWS_WITH_IDS));
    }

    private ArtistInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots. It matches localFieldId cases 0 to 2 in
        // onFieldChange and the three updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
                , (ThemedButton) bindings[21]
                , (RoundedButton) bindings[4]
                , (ThemedButton) bindings[20]
                , (ThemedButton) bindings[22]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (RoundedImageView) bindings[9]
                , (CircleImageView) bindings[3]
                , (ImageView) bindings[17]
                , (ProgressBar) bindings[5]
                , (ThemedToggleButtonGroup) bindings[19]
                , (View) bindings[8]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[15]
                , (ViewPager2) bindings[23]
        );
        // Slots 0 to 7 have no VIEWS_WITH_IDS entry. Each of those views, whether it is stored
        // here or in the superclass, has its tag cleared once it is taken from the array.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[2];
        this.loadingProgressBar.setTag(null);
        this.profileImage.setTag(null);
        this.progressBar.setTag(null);
        this.secondButton.setTag(null);
        this.shareButton = (ImageView) bindings[7];
        this.shareButton.setTag(null);
        // Stores this binding on the root under the data binding tag, so the library can look it
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        toggleClickListener = new ClickListener(this, 1);
        followClickListener = new ClickListener(this, 2);
        shareClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is part of masks 0x28, 0x37, 0x33, 0x32, 0x34
                // and 0x20, so the next pass recomputes every value and attaches the listeners.
                // Assigning it, rather than OR-ing it in, also replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings. It returns true again
        // after any setter, LiveData change or invalidateAll, until the next pass clears the bits.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Variable id 5 goes to setFavorite and id 8 goes to setItem; these are the same ids
          // passed to notifyPropertyChanged. Any other id returns false, and a value of the wrong
          // type fails its cast.
          if (5 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (8 == variableId) {
            setItem((ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavorite(Boolean favorite) {
        // Bit 0x8 appears only in mask 0x28. A favorite change therefore recomputes only the
        // profile image and header sizes and leaves every visibility alone.
        this.favorite = favorite;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setItem(ArtistViewModel item) {
        // Bit 0x10 is part of masks 0x37, 0x33, 0x32 and 0x34, so a new item re-reads and
        // re-observes all three of its LiveData fields. A null item makes each LiveData null and
        // each value false.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isFollowing, 1 is
        // followInProgress and 2 is isLoading. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsFollowing((LiveData) object, fieldId);
            case 1 :
                return onChangeItemFollowInProgress((LiveData) object, fieldId);
            case 2 :
                return onChangeItemIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsFollowing(LiveData ItemIsFollowing, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1, and returning true lets the base class
        // schedule a rebind. Bit 0x1 reaches only masks 0x37 and 0x33, which cover the follow
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFollowInProgress(LiveData ItemFollowInProgress, int fieldId) {
        // Bit 0x2 reaches masks 0x33 and 0x32, so it refreshes both the follow views and
        // progressBar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoading(LiveData ItemIsLoading, int fieldId) {
        // Bit 0x4 reaches only mask 0x34, which covers loadingProgressBar and the profile image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean favorite = this.favorite;
        float favoriteBooleanProfileImageAndroidDimenIcon_120sdpProfileImageAndroidDimenBanner_100sdp = 0.0F;
        boolean favoriteBoolean = false;
        LiveData itemIsLoading = null;
        ArtistViewModel item = this.item;
        Boolean itemFollowInProgressValue = null;
        LiveData itemFollowInProgress = null;
        boolean itemIsLoadingValue = false;
        int itemIsLoadingViewVISIBLEViewGONE = 0;
        int itemIsLoadingViewGONEViewVISIBLE = 0;
        LiveData itemIsFollowing = null;
        boolean itemIsFollowingValueBoolean = false;
        Boolean itemIsFollowingValue = null;
        boolean itemFollowInProgressValueBoolean = false;
        int itemFollowInProgressViewVISIBLEViewGONE = 0;
        float headerLayoutAndroidResourcesGetResourcesHeaderLayoutAndroidResourcesGetResourcesHeaderLayoutAndroidResourcesGetResourcesGetDrawableHeaderLayoutAndroidResourcesGetResourcesGetDrawable = 0.0F;
        int itemIsFollowingViewVISIBLEViewGONE = 0;
        int itemIsFollowingViewGONEViewVISIBLE = 0;
        int itemFollowInProgressViewGONEItemIsFollowingViewVISIBLEViewGONE = 0;
        int itemFollowInProgressViewGONEItemIsFollowingViewGONEViewVISIBLE = 0;

        // Runs on a favorite change or a full rebind. safeUnbox turns a null favorite into false,
        // so an unset favorite gives the 100sdp image and the 320sdp header.
        if ((dirtyFlags & 0x28L) != 0) {

                // read favorite
                favoriteBoolean = ViewDataBinding.safeUnbox(favorite);
            if((dirtyFlags & 0x28L) != 0) {
                if(favoriteBoolean) {
                        // Bits from 0x40 upward are set only in this local copy. They record which
                        // branch a value took during this pass and never reach mDirtyFlags.
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // favorite artists get a larger profile image and header
                favoriteBooleanProfileImageAndroidDimenIcon_120sdpProfileImageAndroidDimenBanner_100sdp = profileImage.getResources().getDimension(favoriteBoolean ? R.dimen._120sdp : R.dimen._100sdp);
            headerLayoutAndroidResourcesGetResourcesHeaderLayoutAndroidResourcesGetResourcesHeaderLayoutAndroidResourcesGetResourcesGetDrawableHeaderLayoutAndroidResourcesGetResourcesGetDrawable = headerLayout.getResources().getDimension(favoriteBoolean ? R.dimen._340sdp : R.dimen._320sdp);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Mask 0x33 covers a full rebind, a new item, and changes to isFollowing or
            // followInProgress, because the follow views depend on both values.
            if ((dirtyFlags & 0x33L) != 0) {

                    // read item.followInProgress
                    itemFollowInProgress = (item != null) ? item.followInProgress : null;

                    // Observes this LiveData under slot 1, so its later changes arrive in
                    // onFieldChange with localFieldId 1.
                    updateLiveDataRegistration(1, itemFollowInProgress);
                    // read item.followInProgress.getValue()
                    itemFollowInProgressValue = (itemFollowInProgress  != null) ? (Boolean) itemFollowInProgress .getValue() : null;

                    itemFollowInProgressValueBoolean = ViewDataBinding.safeUnbox(itemFollowInProgressValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(itemFollowInProgressValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x33L) != 0) {
                    if(itemFollowInProgressValueBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // Bits 0x100 and 0x100000 are set only when no follow is in progress.
                            // They are the only bits that open the isFollowing block below, so
                            // isFollowing is read and observed only while followInProgress is
                            // false or null.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    itemFollowInProgressViewVISIBLEViewGONE = ((itemFollowInProgressValueBoolean) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read item.isLoading
                    itemIsLoading = (item != null) ? item.isLoading : null;

                    // Observes isLoading under slot 2. Mask 0x34 covers a full rebind, a new item
                    // or an isLoading change.
                    updateLiveDataRegistration(2, itemIsLoading);
                    // read item.isLoading.getValue()
                    itemIsLoadingValue = ViewDataBinding.safeUnbox((itemIsLoading != null) ? (Boolean) itemIsLoading.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(itemIsLoadingValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // The two values are always opposite. While loading, loadingProgressBar shows
                    // and the profile image is GONE; a null isLoading counts as not loading.
                    itemIsLoadingViewVISIBLEViewGONE = ((itemIsLoadingValue) ? (View.VISIBLE) : (View.GONE));
                    itemIsLoadingViewGONEViewVISIBLE = ((itemIsLoadingValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Example: with followInProgress false and isFollowing true, fourthLayout becomes VISIBLE
        // and secondButton GONE. A null isFollowing unboxes to false and swaps the two.
        if ((dirtyFlags & 0x100100L) != 0) {

                // read item.isFollowing
                itemIsFollowing = (item != null) ? item.isFollowing : null;

                updateLiveDataRegistration(0, itemIsFollowing);
                // read item.isFollowing.getValue()
                itemIsFollowingValue = (itemIsFollowing != null) ? (Boolean) itemIsFollowing.getValue() : null;

                itemIsFollowingValueBoolean = ViewDataBinding.safeUnbox(itemIsFollowingValue);
            if((dirtyFlags & 0x100L) != 0) {
                if(itemIsFollowingValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(itemIsFollowingValueBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                itemIsFollowingViewVISIBLEViewGONE = ((itemIsFollowingValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0x100000L) != 0) {
                itemIsFollowingViewGONEViewVISIBLE = ((itemIsFollowingValueBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // When followInProgress is true, the isFollowing values were not computed in this pass and
        // keep their default of 0. The GONE branch is taken, so those defaults are never used.
        if ((dirtyFlags & 0x33L) != 0) {
            // while a follow request runs, both follow state views are hidden
            itemFollowInProgressViewGONEItemIsFollowingViewVISIBLEViewGONE = ((itemFollowInProgressValueBoolean) ? (View.GONE) : (itemIsFollowingViewVISIBLEViewGONE));
            itemFollowInProgressViewGONEItemIsFollowingViewGONEViewVISIBLE = ((itemFollowInProgressValueBoolean) ? (View.GONE) : (itemIsFollowingViewGONEViewVISIBLE));
        }
        // The listener objects are final. They are attached only under the full-rebind bit, which
        // invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0) {
            this.secondButton.setOnClickListener(toggleClickListener);
            this.fourthLayout.setOnClickListener(followClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // getDimension yields a pixel size. Width and height both use that one value, so the
            // profile image stays square.
            Utils.setWidth(this.profileImage, favoriteBooleanProfileImageAndroidDimenIcon_120sdpProfileImageAndroidDimenBanner_100sdp);
            Utils.setHeight(this.profileImage, favoriteBooleanProfileImageAndroidDimenIcon_120sdpProfileImageAndroidDimenBanner_100sdp);
            Utils.setHeight(this.headerLayout, headerLayoutAndroidResourcesGetResourcesHeaderLayoutAndroidResourcesGetResourcesHeaderLayoutAndroidResourcesGetResourcesGetDrawableHeaderLayoutAndroidResourcesGetResourcesGetDrawable);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // fourthLayout leads to the unfollow handler and secondButton to the follow handler,
            // so only the action that fits the current follow state is shown.
            this.fourthLayout.setVisibility(itemFollowInProgressViewGONEItemIsFollowingViewVISIBLEViewGONE);
            this.secondButton.setVisibility(itemFollowInProgressViewGONEItemIsFollowingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.loadingProgressBar.setVisibility(itemIsLoadingViewVISIBLEViewGONE);
            this.profileImage.setVisibility(itemIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // progressBar is separate from loadingProgressBar. It follows only followInProgress,
            // through mask 0x32.
            this.progressBar.setVisibility(itemFollowInProgressViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations: 1 = follow, 2 = unfollow, 3 = share
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The item is read when the click happens. A click before setItem, or while the item is
        // null, does nothing.
        ArtistViewModel item = this.item;

        switch(sourceId) {
            case 1: {
                // Follow needs a logged-in user as well as a loaded artist. Setting
                // followInProgress to TRUE before the request marks bit 0x2, so the next pass
                // hides both follow views and shows progressBar. The item itself is also passed to
                // updateFollowState.
                if (item != null && item.artist.getValue() != null && item.userRepository.isUserLoggedIn()) {
                    item.followInProgress.setValue(Boolean.TRUE);
                    item.userRepository.updateFollowState(item.artist.getValue(), true, item);
                }
                break;
            }
            case 2: {
                // Unfollow checks only the item and its artist, not the login state. Like follow,
                // it sets followInProgress to TRUE before calling updateFollowState with false.
                if (item != null && item.artist.getValue() != null) {
                    item.followInProgress.setValue(Boolean.TRUE);
                    item.userRepository.updateFollowState(item.artist.getValue(), false, item);
                }
                break;
            }
            case 3: {
                if (item != null && item.artist.getValue() != null) {
                    // Hands the artist's share link to the item's utils as text to share.
                    item.utils.shareText(item.artist.getValue().getShareLink());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
