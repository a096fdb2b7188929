package photopicker;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import photopicker.model.PhotoItem;

/**
 * Holds the picker's photos, the uris selected so far and whether any photo was found.
 */
public final class PickerViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<PhotoItem>> photos = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Uri>> selected = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public boolean multiple;
    public int maxSelectionCount = Integer.MAX_VALUE;

    /**
     * Selects or unselects the photo. With single selection a new pick replaces the old one; with
     * multiple selection nothing more is selected once the maximum is reached.
     */
    public void toggleSelected(PhotoItem photo) {
        ArrayList<Uri> current = selected.getValue() == null ? new ArrayList<>() : new ArrayList<>(selected.getValue());
        if (photo.selected) {
            current.remove(photo.uri);
        } else if (!multiple) {
            current.clear();
            current.add(photo.uri);
        } else if (current.size() < maxSelectionCount) {
            current.add(photo.uri);
        } else {
            return;
        }
        ArrayList<PhotoItem> items = new ArrayList<>();
        if (photos.getValue() != null) {
            for (PhotoItem item : photos.getValue()) {
                items.add(PhotoItem.copy(item, 0, null, current.contains(item.uri), 3));
            }
        }
        photos.setValue(items);
        selected.setValue(current);
    }
}
