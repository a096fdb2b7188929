package app.shared;

/**
 * Something an image can be delivered into; ImageViewWrapper wraps an ImageView as one.
 */
public interface ImageHolder {
}
