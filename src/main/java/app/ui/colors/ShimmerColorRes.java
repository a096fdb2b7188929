/*
 * Holds one int color resource id as a constant that other code reads directly.
 */
package app.ui.colors;

public final class ShimmerColorRes {
  public static final int shimmer_color = 2131034368;
}
