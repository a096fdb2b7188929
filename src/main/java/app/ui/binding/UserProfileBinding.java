/*
 * Drives the user profile screen from a ProfileViewModel and a name string. The constructor maps
 * thirteen views, passes three to CircularAvatarBinding and creates six ClickListeners whose ids
 * route taps into onClick. setName, setItem, a change in isLoading and invalidateAll each set a
 * bit in dirtyFlags. executeBindings takes and clears those bits, then updates only what they
 * cover: it switches between the progress bar and the content, attaches the listeners and sets the
 * name text. onClick opens a photo picker or shows another fragment, but only while a view model
 * is set.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseIntArray;
import android.view.View;
import photopicker.PhotoPickerFragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.screen.PagerFragment;
import app.screen.SettingsFragment;
import app.screen.ChartFragment;
import app.screen.ContentFragment;
import app.support.FragmentNavigator;
import app.ui.generated.callback.ClickListener;
import app.viewmodel.ProfileViewModel;
import app.widgets.binding.BindingAdapters;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.Serializable;

import kotlin.Pair;

import music.radio.ava.R;

public class UserProfileBinding extends CircularAvatarBinding implements ClickListener.ClickHandler {

    /**
     * Maps three layout ids to slots 10–12 of the thirteen-slot array that mapBindings fills.
     * Slots 0–9 are filled without this map and are read directly in the constructor.
     */
    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.imgCoverUserProfileFrg, 10);
        idViews.put(R.id.txtNameUserProfileFrg, 11);
        idViews.put(R.id.txtEmailUserProfileFrg, 12);
    }

    public final LinearLayout rootContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout rowFive;
    public final ImageView coverImage;
    public final LinearLayout rowFour;
    public final CustomTextView nameText;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowTwo;
    public final ProgressBar progressBar;
    public final View.OnClickListener rowFourListener;
    public final View.OnClickListener rowFiveListener;
    public final View.OnClickListener rowThreeListener;
    public final View.OnClickListener rowFourClickListener;
    public final View.OnClickListener coverClickListener;
    public final View.OnClickListener rowTwoListener;
    /**
     * The bits mean: 0x1 isLoading changed, 0x2 name set, 0x4 item set, 0x8 full invalidation. The
     * constructor's invalidateAll overwrites the initial -1 with 0x8.
     */
    public long dirtyFlags = -1;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, idViews));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed-field id 0, which holds the isLoading LiveData.
        // Slots 10, 12 and 11 are passed in that order.
        super(bindingComponent, root, 1
                , (CircularImageView) bindings[10],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[11]);

        this.rootContainer = (LinearLayout) bindings[0];
        // Each view is read from its slot and then has its tag cleared. The slots are: 1 progress
        // bar, 2 coordinator, 3 cover, 4–8 rows, 9 name text.
        this.rootContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.rowOne = (LinearLayout) bindings[4];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[5];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[6];
        this.rowThree.setTag(null);
        this.rowFour = (LinearLayout) bindings[7];
        this.rowFour.setTag(null);
        this.rowFive = (LinearLayout) bindings[8];
        this.rowFive.setTag(null);
        this.nameText = (CustomTextView) bindings[9];
        this.nameText.setTag(null);

        setRootTag(root);
        // listeners
        rowFourListener = new ClickListener(this, 5);
        rowFiveListener = new ClickListener(this, 6);
        rowThreeListener = new ClickListener(this, 3);
        rowFourClickListener = new ClickListener(this, 4);
        coverClickListener = new ClickListener(this, 1);
        rowTwoListener = new ClickListener(this, 2);

        // This sets only bit 0x8, but every mask in executeBindings includes 0x8, so the first
        // pass binds visibility, listeners and the name.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter or LiveData change that
        // arrives while views are updating then sets bits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        ProfileViewModel viewModel = this.item;
        int viewModelIsLoadingGoneIgViewVisibl = 0;
        int viewModelIsLoadingViewGoneViewVisi = 0;

        // Mask 0xd is 0x1 | 0x4 | 0x8. Loading state is re-read after a LiveData change, a new
        // view model or full invalidation, but not when only the name changed (0x2).
        if ((dirtyFlags & 0xdL) != 0) {


            LiveData<Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading;
            }
            // Registers the LiveData under field id 0 so its changes reach onFieldChange. Moving
            // to another view model's LiveData, or to null, drops the observer on the earlier one.
            updateLiveDataRegistration(0, viewModelIsLoading);


            // safeUnbox turns a missing view model or an unset value into false, so the content
            // shows and the spinner does not.
            boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIsLoadingValue) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }

            // For example, isLoading true gives progress bar VISIBLE and coordinator GONE. False
            // gives the reverse, so exactly one of the two is shown.
            viewModelIsLoadingGoneIgViewVisibl = viewModelIsLoadingValue ? View.VISIBLE : View.GONE;
            viewModelIsLoadingViewGoneViewVisi = viewModelIsLoadingValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingGoneIgViewVisibl);
            this.coordinatorLayout.setVisibility(viewModelIsLoadingViewGoneViewVisi);
        }

        // Only invalidateAll sets bit 0x8. Listeners are therefore attached on the first pass and
        // after later invalidateAll calls, not on setter or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.coverImage.setOnClickListener(this.coverClickListener);
            this.rowOne.setOnClickListener(this.rowTwoListener);
            this.rowTwo.setOnClickListener(this.rowThreeListener);
            this.rowThree.setOnClickListener(this.rowFourClickListener);
            this.rowFour.setOnClickListener(this.rowFourListener);
            this.rowFive.setOnClickListener(this.rowFiveListener);
        }

        // Mask 0xa is 0x2 | 0x8. For example, after setName alone the flags are 0x2, which skips
        // the 0xd and 0x8 blocks and runs only this one.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setText(this.nameText, name);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the isLoading LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 is what the binding library passes for a whole-value change such as a LiveData
        // update. Setting bit 0x1 and returning true makes the library schedule a rebind that
        // re-reads isLoading.
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setName and id 8 to setItem, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type for id 2 or
        // 8 throws ClassCastException at the cast.
        if (2 == variableId) {
            setName((String) variable);
        } else if (8 == variableId) {
            setItem((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized (this) {
            // Bit 0x2 limits the next pass to the name text. requestRebind schedules
            // executeBindings instead of running it now.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(ProfileViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd, so the next pass registers isLoading from the new view model
            // and updates visibility. Listeners are not attached again, because 0x8 is not set.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // ClickHandler interface
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickListeners built in the constructor, and each action runs only
        // while item is non-null.
        switch (sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                ProfileViewModel vm = this.item;

                // The picker is shown through vm.preferences, so a null view model skips it.
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {
                    // opens the image picker with a single selection and camera allowed
                    PhotoPickerFragment picker = new PhotoPickerFragment();
                    // The style resource id and the 1 are both boxed as Integer, so both are
                    // stored with putInt below.
                    Pair[] pairs = new Pair[4];
                    pairs[0] = new Pair<>("KEY_MULTIPLE", Boolean.FALSE);
                    pairs[1] = new Pair<>("KEY_ALLOW_CAMERA", Boolean.TRUE);
                    pairs[2] = new Pair<>("KEY_MAX_SELECTION", 1);
                    pairs[3] = new Pair<>("KEY_THEME", R.style.ChiliPhotoPicker_Dark);
                    Bundle arguments = new Bundle(4);
                    // Each value is stored by its runtime type, and the first check that matches
                    // wins. Boolean values go to putBoolean before any number check. A String
                    // matches CharSequence and is stored with putCharSequence. For example,
                    // KEY_MAX_SELECTION holds Integer 1: it fails the Boolean, Byte, Character,
                    // Double and Float checks and is stored with putInt.
                    for (int index = 0; index < 4; index++) {
                        Pair pair = pairs[index];
                        String key = (String) pair.getFirst();
                        Object value = pair.getSecond();
                        // A null value is stored as a null String under its key.
                        if (value == null) {
                            arguments.putString(key, null);
                        } else if (value instanceof Boolean) {
                            arguments.putBoolean(key, (Boolean) value);
                        } else if (value instanceof Byte) {
                            arguments.putByte(key, ((Number) value).byteValue());
                        } else if (value instanceof Character) {
                            arguments.putChar(key, (Character) value);
                        } else if (value instanceof Double) {
                            arguments.putDouble(key, ((Number) value).doubleValue());
                        } else if (value instanceof Float) {
                            arguments.putFloat(key, ((Number) value).floatValue());
                        } else if (value instanceof Integer) {
                            arguments.putInt(key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            arguments.putLong(key, ((Number) value).longValue());
                        } else if (value instanceof Short) {
                            arguments.putShort(key, ((Number) value).shortValue());
                        } else if (value instanceof Bundle) {
                            arguments.putBundle(key, (Bundle) value);
                        } else if (value instanceof CharSequence) {
                            arguments.putCharSequence(key, (CharSequence) value);
                        } else if (value instanceof Parcelable) {
                            arguments.putParcelable(key, (Parcelable) value);
                        } else if (value instanceof boolean[]) {
                            arguments.putBooleanArray(key, (boolean[]) value);
                        } else if (value instanceof byte[]) {
                            arguments.putByteArray(key, (byte[]) value);
                        } else if (value instanceof char[]) {
                            arguments.putCharArray(key, (char[]) value);
                        } else if (value instanceof double[]) {
                            arguments.putDoubleArray(key, (double[]) value);
                        } else if (value instanceof float[]) {
                            arguments.putFloatArray(key, (float[]) value);
                        } else if (value instanceof int[]) {
                            arguments.putIntArray(key, (int[]) value);
                        } else if (value instanceof long[]) {
                            arguments.putLongArray(key, (long[]) value);
                        } else if (value instanceof short[]) {
                            arguments.putShortArray(key, (short[]) value);
                        } else {
                            // Object arrays are stored by element type, checked in the order
                            // Parcelable, String, CharSequence. An array with a Serializable
                            // element type falls through to putSerializable. Any other element
                            // type throws IllegalArgumentException that names the type and the
                            // key.
                            if (value instanceof Object[]) {
                                Class<?> componentType = value.getClass().getComponentType();
                                if (Parcelable.class.isAssignableFrom(componentType)) {
                                    arguments.putParcelableArray(key, (Parcelable[]) value);
                                    continue;
                                }
                                if (String.class.isAssignableFrom(componentType)) {
                                    arguments.putStringArray(key, (String[]) value);
                                    continue;
                                }
                                if (CharSequence.class.isAssignableFrom(componentType)) {
                                    arguments.putCharSequenceArray(key, (CharSequence[]) value);
                                    continue;
                                }
                                if (!Serializable.class.isAssignableFrom(componentType)) {
                                    String canonicalName = componentType.getCanonicalName();
                                    throw new IllegalArgumentException("Illegal value array type " + canonicalName
                                            + " for key \"" + key + "\"");
                                }
                            } else if (!(value instanceof Serializable)) {
                                // A value that is neither an array nor Serializable is accepted
                                // only as a Binder, Size or SizeF. Anything else throws
                                // IllegalArgumentException with its class name and key.
                                if (value instanceof Binder) {
                                    arguments.putBinder(key, (IBinder) value);
                                    continue;
                                }
                                if (value instanceof Size) {
                                    arguments.putSize(key, (Size) value);
                                    continue;
                                }
                                if (!(value instanceof SizeF)) {
                                    String canonicalName = value.getClass().getCanonicalName();
                                    throw new IllegalArgumentException("Illegal value type " + canonicalName
                                            + " for key \"" + key + "\"");
                                }
                                arguments.putSizeF(key, (SizeF) value);
                                continue;
                            }
                            arguments.putSerializable(key, (Serializable) value);
                        }
                    }
                    // The arguments are set before show, so the picker already has them when it is
                    // created.
                    picker.setArguments(arguments);
                    picker.show(vm.preferences.getChildFragmentManager(), "RadioAvaImagePicker");
                }
                break;
            }
            case 2: {
                // this row has no action
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                ProfileViewModel vm = this.item;

                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {


                    // vm is checked but not used. A new ContentFragment is handed to
                    // FragmentNavigator.getInstance() for the frame_activity_main container.
                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.TRUE, ContentFragment.newInstance());
                }
                break;
            }
            // Ids 4, 5 and 6 follow the same pattern as id 3, each opening a new instance in
            // frame_activity_main: SettingsFragment from rowThree, PagerFragment from rowFour and
            // ChartFragment from rowFive.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                ProfileViewModel vm = this.item;

                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {


                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.TRUE, SettingsFragment.newInstance());
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                ProfileViewModel vm = this.item;

                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {


                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.TRUE, PagerFragment.newInstance());
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                ProfileViewModel vm = this.item;

                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {


                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.TRUE, ChartFragment.newInstance());
                }
                break;
            }
        }
    }


}
