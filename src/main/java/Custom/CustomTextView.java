/*
 * A TextView using the app's font, bold when the first styleable attribute or setIsBold asks for
 * it.
 */
package Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.common.Styleables;

import app.di.AppComponent;

import music.radio.ava.App;

public class CustomTextView extends TextView {
    public Boolean bold = Boolean.FALSE;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = App.appContext.obtainStyledAttributes(attrs, Styleables.CustomTextView);
            bold = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }
        // The style argument makes TextView draw bold, faking it when the chosen font has no bold
        // face, on top of picking the bold font from the utils.
        setTypeface(((AppComponent) App.instance.appComponent)
                .getUtils().getFont(bold), bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setIsBold(boolean isBold) {
        this.bold = isBold;
        setTypeface(((AppComponent) App.instance.appComponent).getUtils().getFont(isBold), isBold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
