/*
 * Holds a fixed list of twenty-one start/end color pairs as hex strings, added in the constructor
 * in a set order. The utils argument is stored, but the Context argument is not kept.
 */
package app.widgets;

import android.content.Context;

import java.util.ArrayList;

import utils.Utils;

public class GradientPalette {
    /**
     * The order of the list is the insertion order: index 0 is ("#b586ff", "#6726ce") and index 20
     * is ("#b92b27", "#1565C0").
     */
    public ArrayList<GradientPalette.GradientColors> gradients;
    public Utils utils;

    public GradientPalette(Context context, Utils utils){

        this.utils = utils;

        // Each palette builds its own list, so changes one holder makes to gradients are not seen
        // by another palette.
        gradients = new ArrayList<>();

        // The strings are stored as written, mixing upper and lower case hex digits. They are not
        // parsed or checked here.
        gradients.add(new GradientColors("#b586ff", "#6726ce"));
        gradients.add(new GradientColors("#ff9f75", "#ef5577"));
        gradients.add(new GradientColors("#134E5E", "#71B280"));
        gradients.add(new GradientColors("#2BC0E4", "#EAECC6"));
        gradients.add(new GradientColors("#614385", "#516395"));
        gradients.add(new GradientColors("#DD5E89", "#F7BB97"));
        gradients.add(new GradientColors("#4CB8C4", "#3CD3AD"));
        gradients.add(new GradientColors("#1D2B64", "#F8CDDA"));
        gradients.add(new GradientColors("#FF512F", "#DD2476"));
        gradients.add(new GradientColors("#F09819", "#EDDE5D"));
        gradients.add(new GradientColors("#403B4A", "#E7E9BB"));
        gradients.add(new GradientColors("#E55D87", "#5FC3E4"));
        gradients.add(new GradientColors("#3CA55C", "#B5AC49"));
        gradients.add(new GradientColors("#02AAB0", "#00CDAC"));
        gradients.add(new GradientColors("#EDE574", "#E1F5C4"));
        gradients.add(new GradientColors("#603813", "#b29f94"));
        gradients.add(new GradientColors("#ff6e7f", "#bfe9ff"));
        gradients.add(new GradientColors("#cc2b5e", "#753a88"));
        gradients.add(new GradientColors("#9796f0", "#fbc7d4"));
        gradients.add(new GradientColors("#acb6e5", "#86fde8"));
        gradients.add(new GradientColors("#b92b27", "#1565C0"));
    }

    /**
     * GradientColors is a non-static inner class, so each pair holds a reference to its palette
     * and can only be created through a GradientPalette instance.
     */
    public class GradientColors {

        public String startColor;
        public String endColor;

        public GradientColors(String startColor, String endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }
}
