/*
 * Binds a view with a close image, two text toggle buttons and a recycler view to a
 * SongsViewModel. setViewModel stores the model and sets a dirty bit, and the model's relationType
 * and isSelecting LiveData set their own bits through onFieldChange. executeBindings turns those
 * bits into button backgrounds, one visibility and click listeners. Clicks return through three
 * ClickListener ids into onClick, which dismisses or switches relationType. Switching writes the
 * LiveData, which marks bit 0x1 and so restyles the two buttons on the next pass.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ClickListener;
import app.viewmodel.SongsViewModel;

import enums.RelationMediaType;

import music.radio.ava.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
public class RelationMediaSheetBinding extends ImageRecyclerBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only the recycler view has an id entry, slot 4. Slots 0 to 3 hold the root, the close
        // image and the two buttons, which are reached without an id entry.
        VIEWS_WITH_IDS.put(R.id.recyclerContentRelationMediaSheet, 4);
    }
    // views
    public final RelativeLayout rootLayout;
    public final CustomTextView relatedButton;
    public final CustomTextView recommendedButton;
    // listeners
    public final View.OnClickListener recommendedClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener relatedClickListener;

    public RelationMediaSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private RelationMediaSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for relationType and 1 for isSelecting.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
        );
        // Views taken without an id entry have their tags cleared after they are stored.
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relatedButton = (CustomTextView) bindings[2];
        this.relatedButton.setTag(null);
        this.recommendedButton = (CustomTextView) bindings[3];
        this.recommendedButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        recommendedClickListener = new ClickListener(this, 3);
        closeClickListener = new ClickListener(this, 1);
        relatedClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so
                // the next pass redraws everything and attaches the listeners. It also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Id 8 is the only variable accepted; it is also the id passed to notifyPropertyChanged.
          // Any other id returns false.
          if (8 == variableId) {
            setViewModel((SongsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SongsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd and 0xe, so a new view model re-reads and re-observes
            // both LiveData fields. A null model leaves both buttons transparent and hides
            // recommendedButton.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRelationType((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelecting((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRelationType(LiveData ViewModelRelationType, int fieldId) {
        // Bit 0x1 reaches only mask 0xd, so a relationType change redraws only the two button
        // backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelecting(LiveData ViewModelIsSelecting, int fieldId) {
        // Bit 0x2 reaches only mask 0xe, so an isSelecting change touches only the visibility of
        // recommendedButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change made during the pass
            // marks a bit for the next one.
            mDirtyFlags = 0;
        }
        SongsViewModel viewModel = this.viewModel;
        Drawable viewModelGetRelationTypeValueRelatedRelatedButtonAndroidDrawableBackCornerGrayToggleBtnRelatedButtonAndroidDrawableBackTransparent = null;
        Boolean viewModelIsSelectingValue = null;
        boolean viewModelGetRelationTypeValueRelated = false;
        LiveData viewModelIsSelecting = null;
        LiveData viewModelRelationType = null;
        boolean viewModelGetRelationTypeValueRecommended = false;
        int viewModelIsSelectingViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelectingValueBoolean = false;
        RelationMediaType viewModelGetRelationTypeValue = null;
        Drawable viewModelGetRelationTypeValueRecommendedRecommendedButtonAndroidDrawableBackCornerGrayToggleBtnRecommendedButtonAndroidDrawableBackTransparent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.relationType
                    viewModelRelationType = (viewModel != null) ? viewModel.relationType : null;

                    // Observes relationType under slot 0, so a later setValue on it arrives as
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelRelationType);
                    // read viewModel.relationType.getValue()
                    viewModelGetRelationTypeValue = (viewModelRelationType != null) ? (RelationMediaType) viewModelRelationType.getValue() : null;


                // A null relationType leaves both flags false, so both buttons get the transparent
                // background.
                if (viewModelGetRelationTypeValue  != null) {
                    viewModelGetRelationTypeValueRelated = (viewModelGetRelationTypeValue .equals(RelationMediaType.RELATED));
                    viewModelGetRelationTypeValueRecommended = (viewModelGetRelationTypeValue .equals(RelationMediaType.RECOMMENDED));
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelGetRelationTypeValueRelated) {
                            // Bits 0x10 to 0x200 are set only on this local copy. They record the
                            // branch taken in this pass and never reach mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelGetRelationTypeValueRecommended) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // the selected relation type gets the gray toggle background, the other one a transparent one
                    viewModelGetRelationTypeValueRelatedRelatedButtonAndroidDrawableBackCornerGrayToggleBtnRelatedButtonAndroidDrawableBackTransparent = ((viewModelGetRelationTypeValueRelated) ? (AppCompatResources.getDrawable(relatedButton.getContext(), R.drawable.back_corner_gray_toggle_btn)) : (AppCompatResources.getDrawable(relatedButton.getContext(), R.drawable.back_transparent)));
                    viewModelGetRelationTypeValueRecommendedRecommendedButtonAndroidDrawableBackCornerGrayToggleBtnRecommendedButtonAndroidDrawableBackTransparent = ((viewModelGetRelationTypeValueRecommended) ? (AppCompatResources.getDrawable(recommendedButton.getContext(), R.drawable.back_corner_gray_toggle_btn)) : (AppCompatResources.getDrawable(recommendedButton.getContext(), R.drawable.back_transparent)));

            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isSelecting
                    viewModelIsSelecting = (viewModel != null) ? viewModel.isSelecting : null;

                    // Observes isSelecting under slot 1.
                    updateLiveDataRegistration(1, viewModelIsSelecting);
                    // read viewModel.isSelecting.getValue()
                    viewModelIsSelectingValue = (viewModelIsSelecting != null) ? (Boolean) viewModelIsSelecting.getValue() : null;

                    viewModelIsSelectingValueBoolean = ViewDataBinding.safeUnbox(viewModelIsSelectingValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsSelectingValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // A null isSelecting unboxes to false and hides recommendedButton.
                    viewModelIsSelectingViewVISIBLEViewGONE = ((viewModelIsSelectingValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener objects are final and are attached only under the full-rebind bit.
            this.imageView.setOnClickListener(closeClickListener);
            this.relatedButton.setOnClickListener(relatedClickListener);
            this.recommendedButton.setOnClickListener(recommendedClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.relatedButton.setBackground(viewModelGetRelationTypeValueRelatedRelatedButtonAndroidDrawableBackCornerGrayToggleBtnRelatedButtonAndroidDrawableBackTransparent);
            this.recommendedButton.setBackground(viewModelGetRelationTypeValueRecommendedRecommendedButtonAndroidDrawableBackCornerGrayToggleBtnRecommendedButtonAndroidDrawableBackTransparent);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This binding sets only recommendedButton's visibility; relatedButton's visibility is
            // never set here.
            this.recommendedButton.setVisibility(viewModelIsSelectingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations: 1 = close, 2 = related, 3 = recommended
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The view model is read when the click happens. Every case does nothing while it is null.
        SongsViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Close hands dismissal to the view model's navigator.
                    viewModel.navigator.dismiss();
                }
                break;
            }
            case 3: {
                // Clicking the type that is already active does nothing. Example: relationType is
                // RELATED and recommended is clicked. The value becomes RECOMMENDED,
                // onChangeViewModelRelationType marks 0x1, and the next pass gives
                // recommendedButton the gray toggle background and relatedButton the transparent
                // one. Download statuses are then refreshed for selectedSongs.
                if (viewModel != null && !viewModel.relationType.getValue().equals(RelationMediaType.RECOMMENDED)) {
                    viewModel.relationType.setValue(RelationMediaType.RECOMMENDED);
                    viewModel.refreshDownloadStatuses(viewModel.selectedSongs);
                }
                break;
            }
            case 2: {
                if (viewModel != null && !viewModel.relationType.getValue().equals(RelationMediaType.RELATED)) {
                    // Switching back to RELATED refreshes download statuses for originalSongs
                    // instead of selectedSongs.
                    viewModel.relationType.setValue(RelationMediaType.RELATED);
                    viewModel.refreshDownloadStatuses(viewModel.originalSongs);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
