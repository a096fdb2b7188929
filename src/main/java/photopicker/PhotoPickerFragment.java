/*
 * Shows the device's gallery images in a three-column grid inside a bottom-sheet dialog, lets the
 * user select one or several, and passes the selected uris to a Callback. onCreate copies the
 * arguments into the fields and into the PickerViewModel, which holds all shared state.
 * onViewCreated wires the list, the buttons and three observers, then either loads the photos at
 * once or asks for storage access; onRequestPermissionsResult completes that second path. The view
 * model's photos feed the adapter, its loading flag drives the empty text, and its selected list
 * drives the bottom bar and the pick button's label.
 */
package photopicker;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import music.radio.ava.R;
import photopicker.model.PhotoItem;

/**
 * Bottom-sheet picker of gallery images. Options come from the arguments KEY_MULTIPLE,
 * KEY_ALLOW_CAMERA, KEY_MAX_SELECTION and KEY_THEME; the picked uris go to the parent fragment or
 * activity that implements Callback.
 */
public class PhotoPickerFragment extends DialogFragment {

    /**
     * onRequestPermissionsResult compares against this code to tell the storage request from any
     * other.
     */
    public static final int REQUEST_READ_STORAGE = 1001;

    /**
     * Receives the uris of the images picked.
     */
    public interface Callback {
        /**
         * finishWithResult passes a fresh copy of the selection, which is empty when nothing was
         * picked.
         */
        void onImagesPicked(ArrayList<Uri> photos);
    }

    /**
     * Set in onCreate and handed to the adapter in onViewCreated, so both share one selection
     * state.
     */
    public PickerViewModel viewModel;
    public final TypedValue typedValue = new TypedValue();
    public boolean allowCamera;
    public int theme;
    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    public PhotoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle counts as an empty one, so every default applies: single selection, no
        // camera, no selection limit (Integer.MAX_VALUE) and the dark theme.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        theme = arguments.getInt("KEY_THEME", R.style.ChiliPhotoPicker_Dark);
        allowCamera = arguments.getBoolean("KEY_ALLOW_CAMERA", false);
        // The view model is scoped to this fragment, so it outlives recreation, but the argument
        // values are written to it again on each onCreate.
        viewModel = new ViewModelProvider(this).get(PickerViewModel.class);
        viewModel.multiple = arguments.getBoolean("KEY_MULTIPLE", false);
        viewModel.maxSelectionCount = arguments.getInt("KEY_MAX_SELECTION", Integer.MAX_VALUE);
        requireContext().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the theme read in onCreate, which the fragment lifecycle always runs first.
        return new PhotoPickerBottomSheetDialog(requireContext(), theme, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.picker_photos);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new PhotoAdapter(viewModel);
        list.setAdapter(adapter);

        final Button pickButton = view.findViewById(R.id.picker_pick_button);
        Button clearButton = view.findViewById(R.id.picker_clear_button);
        final View bottomLayout = view.findViewById(R.id.picker_bottom_layout);
        final TextView emptyText = view.findViewById(R.id.picker_empty_text);
        pickButton.setOnClickListener(new PickerButtonClickListener(this, pickButton));
        clearButton.setOnClickListener(new ClearSelectionClickListener(this, clearButton));
        view.findViewById(R.id.picker_touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw when the state has already been saved.
                dismissAllowingStateLoss();
            }
        });
        view.addOnLayoutChangeListener(new BottomSheetLayoutListener(this));

        // The observers are bound to the view's lifecycle, so they stop before the views they
        // touch are destroyed.
        viewModel.photos.observe(getViewLifecycleOwner(), new Observer<ArrayList<PhotoItem>>() {
            @Override
            public void onChanged(ArrayList<PhotoItem> photos) {
                adapter.setItems(photos);
            }
        });
        viewModel.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasPhotos) {
                // Boolean.FALSE.equals also covers null: the text shows only for an explicit
                // false. The initial true hides it, and a denied permission sets false and shows
                // it.
                emptyText.setVisibility(Boolean.FALSE.equals(hasPhotos) ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.selected.observe(getViewLifecycleOwner(), new Observer<ArrayList<Uri>>() {
            @Override
            public void onChanged(ArrayList<Uri> selected) {
                // With two uris selected, count is 2, so the bar shows and the label is formatted
                // with 2; an empty or null list hides the bar.
                int count = selected == null ? 0 : selected.size();
                bottomLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                pickButton.setText(getString(R.string.picker_upload, count));
            }
        });

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else {
            // The fragment's own requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before reading index 0.
        if (requestCode == REQUEST_READ_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        } else if (requestCode == REQUEST_READ_STORAGE) {
            // Denied or interrupted: loading becomes false so the empty text appears, since
            // nothing will load.
            viewModel.loading.setValue(false);
        }
    }

    /**
     * Reads the gallery off the main thread; the results are posted to the view model.
     */
    public void loadPhotos() {
        // GlobalScope does not cancel the job when the fragment goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPhotosCoroutine(this, null));
    }

    /**
     * Looks up a view of this fragment's layout by id, or null before the view exists.
     */
    public View findCachedViewById(int id) {
        // getView is null before onCreateView and after onDestroyView.
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    /**
     * Hands the selected uris to the parent fragment or the activity that implements Callback and
     * closes the picker.
     */
    public static void finishWithResult(PhotoPickerFragment fragment) {
        // The copy means the callback does not get the view model's live list.
        ArrayList<Uri> selected = fragment.viewModel.selected.getValue();
        ArrayList<Uri> photos = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        // A parent fragment wins only when it implements Callback; otherwise the activity is
        // tried. If neither implements it, nothing is delivered, but the picker still closes.
        Object callback = fragment.getParentFragment() instanceof Callback ? fragment.getParentFragment() : fragment.getActivity();
        if (callback instanceof Callback) {
            ((Callback) callback).onImagesPicked(photos);
        }
        fragment.dismissAllowingStateLoss();
    }
}
