/*
 * Drives the video quality picker: three rows for 1080, 720 and 480, each with a check image,
 * bound to a DownloadQualityViewModel. executeBindings observes the view model's quality LiveData
 * and shows only the check whose label equals the current value. Row clicks go through
 * ClickListener objects to handleClick, which posts a QualityChangeEvent and calls dismiss on the
 * store when a different quality is picked. setViewModel, LiveData changes and invalidateAll each
 * set a dirty bit and request a rebind, and the next executeBindings applies them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.event.click.ClickListener;
import app.viewmodel.DownloadQualityViewModel;

import enums.VideoQuality;

import events.QualityChangeEvent;

import androidx.databinding.DataBindingComponent;
public class VideoQualityBindingImpl extends VideoQualityBinding implements ClickListener.ClickHandler {
    @NonNull
    public final ImageView check1080;
    @NonNull
    public final ImageView check720;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout row1080;
    @NonNull
    public final LinearLayout row480;
    @NonNull
    public final LinearLayout row720;
    // Bit 0: quality changed, bit 1: view model set, bit 2: initial bind
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener480;
    public final View.OnClickListener clickListener1080;
    public final View.OnClickListener clickListener720;

    public VideoQualityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all found by tag: 0 is the container, 1 and 2 the 1080 row and check, 3 and
        // 4 the 720 row and check, 5 the 480 row, and 6 the 480 check, passed to the base class as
        // imageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private VideoQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the quality LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
        );
        this.check1080 = (ImageView) bindings[2];
        this.check1080.setTag(null);
        this.check720 = (ImageView) bindings[4];
        this.check720.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.row1080 = (LinearLayout) bindings[1];
        this.row1080.setTag(null);
        this.row480 = (LinearLayout) bindings[5];
        this.row480.setTag(null);
        this.row720 = (LinearLayout) bindings[3];
        this.row720.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback ids 1, 2 and 3 select the 1080, 720 and 480 branches of handleClick. The
        // listeners are created once here and attached in executeBindings.
        this.clickListener480 = new ClickListener(this, 3);
        this.clickListener1080 = new ClickListener(this, 1);
        this.clickListener720 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                DownloadQualityViewModel viewModel = this.viewModel;
                // A click before any view model is set is ignored, and so is picking the quality
                // the view model already holds, compared by VideoQuality name. Otherwise the event
                // is posted first and then dismiss is called on the store.
                if (viewModel != null && !viewModel.quality.getValue().equals(VideoQuality.P1080.getName())) {
                    viewModel.utils.postBusEvent(new QualityChangeEvent(VideoQuality.P1080));
                    viewModel.store.dismiss();
                }
                break;
            }
            case 2: {
                DownloadQualityViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.quality.getValue().equals(VideoQuality.P720.getName())) {
                    viewModel.utils.postBusEvent(new QualityChangeEvent(VideoQuality.P720));
                    viewModel.store.dismiss();
                }
                break;
            }
            case 3: {
                DownloadQualityViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.quality.getValue().equals(VideoQuality.P480.getName())) {
                    viewModel.utils.postBusEvent(new QualityChangeEvent(VideoQuality.P480));
                    viewModel.store.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadQualityViewModel viewModel = this.viewModel;
        int check480Visibility = 0;
        int check1080Visibility = 0;
        int check720Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            String viewModelQualityV = null;
            LiveData<String> viewModelQuality = null;
            if (viewModel != null) {
                viewModelQuality = viewModel.quality;
            }
            // Re-registers local field 0 on the current view model's quality LiveData, so swapping
            // view models moves the observation. A null view model passes null, which drops the
            // observation.
            updateLiveDataRegistration(0, viewModelQuality);
            if (viewModelQuality != null) {
                viewModelQualityV = (String) viewModelQuality.getValue();
            }
            boolean viewModelQualityVQuality480;
            boolean viewModelQualityVQuality1080;
            boolean viewModelQualityVQuality720;
            // The value is compared with plain strings, so null or any other string leaves all
            // three flags false. For example, "720" makes only the 720 flag true.
            if (viewModelQualityV != null) {
                viewModelQualityVQuality480 = viewModelQualityV.equals("480");
                viewModelQualityVQuality1080 = viewModelQualityV.equals("1080");
                viewModelQualityVQuality720 = viewModelQualityV.equals("720");
            } else {
                viewModelQualityVQuality480 = false;
                viewModelQualityVQuality720 = false;
                viewModelQualityVQuality1080 = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelQualityVQuality480) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelQualityVQuality1080) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelQualityVQuality720) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Each check is VISIBLE when its flag holds and GONE otherwise, so at most one check
            // shows. With the value "480", only imageView is visible.
            check480Visibility = viewModelQualityVQuality480 ? View.VISIBLE : View.GONE;
            check1080Visibility = viewModelQualityVQuality1080 ? View.VISIBLE : View.GONE;
            check720Visibility = viewModelQualityVQuality720 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.imageView.setVisibility(check480Visibility);
            this.check1080.setVisibility(check1080Visibility);
            this.check720.setVisibility(check720Visibility);
        }
        // Bit 2 is set only by invalidateAll, so the click listeners are attached on the first
        // bind and after full invalidations. The listener objects are final and stay the same.
        if ((dirtyFlags & 0x4L) != 0) {
            this.row1080.setOnClickListener(clickListener1080);
            this.row720.setOnClickListener(clickListener720);
            this.row480.setOnClickListener(clickListener480);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id that setViewModel announces with notifyPropertyChanged; other ids return
        // false.
        if (8 == variableId) {
            setViewModel((DownloadQualityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadQualityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit falls inside the 0x7 mask, so the next executeBindings re-registers the
            // LiveData and recomputes the checks for the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuality((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuality(LiveData<String> ViewModelQuality, int fieldId) {
        // Only field id 0 raises bit 0. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
