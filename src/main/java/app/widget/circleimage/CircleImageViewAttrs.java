/*
 * Holds a styleable attribute array and the indexes into it for the circular image view's border
 * color, border overlay, border width and circle background color.
 */
package app.widget.circleimage;

public final class CircleImageViewAttrs {

    public static final int[] CircleImageView =
            new int[]{0x7f0300dc, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2};

    /**
     * Each index constant is a position in the CircleImageView array, so the array's order must
     * match these values.
     */
    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;
}
