package photopicker.model;

import android.net.Uri;

/**
 * One image of the device's gallery, with its MediaStore id and whether it is selected.
 */
public final class PhotoItem {
    public final int id;
    public final Uri uri;
    public final boolean selected;

    public PhotoItem(int id, Uri uri, boolean selected) {
        this.id = id;
        this.uri = uri;
        this.selected = selected;
    }

    /**
     * Copies the item; each bit of mask keeps the item's own value instead of the given one
     * (1 keeps id, 2 keeps uri, 4 keeps selected).
     */
    public static PhotoItem copy(PhotoItem item, int id, Uri uri, boolean selected, int mask) {
        return new PhotoItem((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.uri : uri,
                (mask & 4) != 0 ? item.selected : selected);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoItem)) return false;
        PhotoItem other = (PhotoItem) o;
        return id == other.id && selected == other.selected && (uri == null ? other.uri == null : uri.equals(other.uri));
    }

    @Override
    public int hashCode() {
        return (id * 31 + (uri == null ? 0 : uri.hashCode())) * 31 + (selected ? 1 : 0);
    }
}
