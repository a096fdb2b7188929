package app.core.common;

import music.radio.ava.R;

/**
 * Attribute sets of the app's own views; index 0 of each is the one attribute its view reads.
 */
public final class Styleables {
    /** isBold (boolean). */
    public static final int[] CustomTextView = R.styleable.CustomTextView;

    /** isBold (boolean). */
    public static final int[] CustomEditText = R.styleable.CustomEditText;

    /** circleColor (color). */
    public static final int[] CircularTextView = R.styleable.CircularTextView;

    /** pagingEnabled (boolean). */
    public static final int[] CustomViewPager = R.styleable.CustomViewPager;

    private Styleables() {
    }
}
