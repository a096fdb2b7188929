/*
 * Binds a sleep-timer dialog layout to a SelectableItemsViewModel and handles its start and stop
 * buttons. Two LiveData values drive visibility: isLoading shows the stop button and
 * isSelectionMode shows the start button, each observed as its own local field. setItem, those
 * observers and invalidateAll set bits in dirtyFlags, and executeBindings uses masks so that each
 * LiveData change updates only its own button. The click handler writes the chosen sleep mode and
 * duration to the player and its preferences, replaces any running Timer, shows a toast and
 * dismisses through the view model's navigator.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.media.SleepTimeManager;
import app.ui.listener.ClickListener;
import app.viewmodel.SelectableItemsViewModel;

import enums.SleepTimeType;

import java.util.Timer;

import life.sabujak.roundedbutton.RoundedButton;

import music.radio.ava.App;
import music.radio.ava.R;

import androidx.databinding.DataBindingComponent;
public class SleepTimeBinding extends RecyclerListBinding2
        implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // The recycler view is found by id in slot 3; slots 0 to 2 are the tagged layout and the
        // two buttons.
        viewIdToIndex.put(R.id.recyclerContentSleepTime, 3);
    }
    // views
    public final RoundedButton startButton;
    public final RoundedButton stopButton;
    public final LinearLayout sleepTimeLayout;
    // listeners
    public final View.OnClickListener startClickListener;
    public final View.OnClickListener stopClickListener;

    // fields invalidation values
    public long dirtyFlags = -1L;


    public SleepTimeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                null, viewIdToIndex));
    }

    private SleepTimeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields: id 0 is isLoading and id 1 is isSelectionMode, matching onFieldChange.
        super(bindingComponent, view, 2, (RecyclerView) bindings[3]);
        this.sleepTimeLayout = (LinearLayout) bindings[0];
        this.sleepTimeLayout.setTag(null);
        this.startButton = (RoundedButton) bindings[1];
        this.startButton.setTag(null);
        this.stopButton = (RoundedButton) bindings[2];
        this.stopButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        this.stopClickListener = new ClickListener(this, 2);
        this.startClickListener = new ClickListener(this, 1);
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
    public void setItem(SelectableItemsViewModel item) {
        this.item = item;
        // notifies that the item variable has changed
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Variable id 8 is the same id setVariable accepts.
        this.notifyPropertyChanged(8);
        // schedules a rebind
        super.requestRebind();
    }
    //endregion

    //region Listeners
    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelNotNull = false;
        switch (sourceId) {
            // region Stop Button
            case 2:
            viewModelNotNull = (this.item != null);
            if (viewModelNotNull) {
                SleepTimeManager player = this.item.player;
                // Stop turns sleep mode off and stores a duration of 0 via apply, which writes the
                // preference asynchronously.
                player.setSleepMode(SleepTimeType.NONE);
                player.config.preferences.edit().putLong("SleepDuration", 0L).apply();
                Timer sleepTimer = player.timer;
                // Cancelling and clearing the Timer stops any scheduled sleep task; a null timer
                // means none was running.
                if (sleepTimer != null) {
                    sleepTimer.cancel();
                    player.timer = null;
                }
                this.item.utils.showToastStopped(App.instance.getStringOrEmpty(R.string.toast_sleep_time_stopped));
                this.item.navigator.dismiss();
            }
            break;
            //endregion

            // region Start Button
            case 1:
            viewModelNotNull = (this.item != null);
            if (viewModelNotNull) {
                // Start does nothing until an entry is selected; a null selection neither
                // dismisses nor changes the player.
                if(this.item.selectedItem.getValue() != null) {
                    SleepTimeManager player = this.item.player;
                    SleepTimeType sleepMode = this.item.selectedItem.getValue().type;
                    long duration = this.item.selectedItem.getValue().duration;
                    player.setSleepMode(sleepMode);
                    player.config.preferences.edit().putLong("SleepDuration", duration).apply();
                    // Any earlier Timer is cancelled and cleared before startTimer, so a restart
                    // does not leave the old schedule running alongside.
                    Timer sleepTimer = player.timer;
                    if (sleepTimer != null) {
                        sleepTimer.cancel();
                        player.timer = null;
                    }
                    player.startTimer();
                    this.item.utils.showToastStarted(App.instance.getStringOrEmpty(R.string.toast_sleep_time_started));
                    this.item.navigator.dismiss();
                }
            }
            break;
            //endregion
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
        final SelectableItemsViewModel item = this.item;

        int startButtonVisibility = 0;
        int stopButtonVisibility = 0;

        // 0xf is any of the four bits; each button below then uses its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // region Loading
            if ((dirtyFlags & 0xdL) != 0) {
                final LiveData<Boolean> itemIsLoading = item != null ? item.isLoading : null;
                // Registering under id 0 moves the observer onto the current item's isLoading; a
                // null item clears it and unboxes to false, hiding the stop button.
                updateLiveDataRegistration(0, itemIsLoading);
                final boolean isLoadingBoolean = safeUnbox(itemIsLoading != null ? itemIsLoading.getValue() : null);
                if (isLoadingBoolean) {
                    stopButtonVisibility = 0;
                    dirtyFlags |= 0x80L;
                } else {
                    stopButtonVisibility = 8;
                    dirtyFlags |= 0x40L;
                }
            }
            //endregion

            // region Selection Mode
            if ((dirtyFlags & 0xeL) != 0) {
                final LiveData<Boolean> itemIsSelectionMode = item != null ? item.isSelectionMode : null;
                updateLiveDataRegistration(1, itemIsSelectionMode);
                final boolean isSelectionMode = safeUnbox(itemIsSelectionMode != null ? itemIsSelectionMode.getValue() : null);
                if (isSelectionMode) {
                    startButtonVisibility = 0;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                    startButtonVisibility = 8;
                }
            }
            //endregion

            // region Set Visibility
            if ((0xeL & dirtyFlags) != 0) {
                this.startButton.setVisibility(startButtonVisibility);
            }
            if ((0xdL & dirtyFlags) != 0) {
                this.stopButton.setVisibility(stopButtonVisibility);
            }
            //endregion
        }

        // region Set Listeners
        if ((dirtyFlags & 0x8L) != 0) {
            this.startButton.setOnClickListener(this.startClickListener);
            this.stopButton.setOnClickListener(this.stopClickListener);
        }
        //endregion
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
            // Assigns 0x8, which passes all three masks, so visibility and listeners are all
            // applied.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((SelectableItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemIsSelectionMode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsLoading(LiveData<Boolean> itemIsLoading, int fieldId) {
        // Only fieldId 0 counts as a value change; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelectionMode(LiveData<Boolean> itemIsSelectionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
