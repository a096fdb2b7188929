package picker;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Receives the images chosen in the photo picker opened under the given tag.
 */
public interface PickerCallback {

    void onImagesPicked(String tag, ArrayList<Uri> images);
}
