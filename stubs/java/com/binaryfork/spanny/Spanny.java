// Stand-in for the span-builder library, which no registry serves: only the members the app calls.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** A SpannableStringBuilder that appends text with the given spans over it. */
public class Spanny extends SpannableStringBuilder {

    public Spanny(CharSequence text, Object... spans) {
        append(text, spans);
    }

    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
