// Stand-in for the unserved library roundedbutton (life.sabujak:roundedbutton): a plain button; rounded corners are not drawn.
package life.sabujak.roundedbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RoundedButton extends AppCompatButton {
    public RoundedButton(Context context) {
        super(context);
    }

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
