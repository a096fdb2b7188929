package photopicker;

import photopicker.loader.ImageLoader;

/**
 * Photo picker settings the app sets at start: a is the image loader for the picker's cells, b the
 * authority of the app's file provider.
 */
public final class f {
    public static ImageLoader a;
    public static String b;
}
