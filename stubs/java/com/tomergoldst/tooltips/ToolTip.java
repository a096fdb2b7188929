// Stand-in for the tooltip library, which no registry serves: only the members the app calls.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

/** What a tooltip shows and where: its text above an anchor view, inside a root view group. */
public class ToolTip {

    public static final int POSITION_ABOVE = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int GRAVITY_CENTER = 0;

    final Context context;
    final View anchor;
    final ViewGroup root;
    final CharSequence message;
    int backgroundColor;
    int textAppearance;
    int gravity;
    Typeface typeface;

    ToolTip(Builder builder) {
        context = builder.context;
        anchor = builder.anchor;
        root = builder.root;
        message = builder.message;
        backgroundColor = builder.backgroundColor;
        textAppearance = builder.textAppearance;
        gravity = builder.gravity;
        typeface = builder.typeface;
    }

    public static class Builder {
        final Context context;
        final View anchor;
        final ViewGroup root;
        final CharSequence message;
        int backgroundColor;
        int textAppearance;
        int gravity;
        Typeface typeface;

        /**
         * The position argument is dropped, and ToolTipsManager places every tip above its anchor;
         * the library honours the requested side.
         */
        public Builder(Context context, View anchor, ViewGroup root, CharSequence message, int position) {
            this.context = context;
            this.anchor = anchor;
            this.root = root;
            this.message = message;
        }

        /**
         * The alignment is ignored here, unlike the library, which aligns the tip with the
         * anchor's edge or centre.
         */
        public Builder setAlign(int align) {
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTextAppearance(int style) {
            textAppearance = style;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
