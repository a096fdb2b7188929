/*
 * Shows a progress value as four bars laid end to end, each filling one quarter of the total, with
 * a percent label and a cancel icon taken from the inflated layout. setProgress finds which
 * quarter the value falls in, fills the bars before it, partly fills that one and empties the
 * rest. Call setMax before setProgress, since the quarter test divides by max and setMax does not
 * redraw.
 */
package Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music.radio.ava.R;

public class ButtonProgress extends RelativeLayout implements View.OnClickListener {
    public ProgressBar progressBar1, progressBar2, progressBar3, progressBar4;
    public TextView titleText;
    public ImageView cancelButton;
    public View rootView;
    public int progress = 0, max = 100;


    public ButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = inflate(getContext(), R.layout.progress_view, this);
        progressBar1 = rootView.findViewById(R.id.dp_progress1);
        progressBar2 = rootView.findViewById(R.id.dp_progress2);
        progressBar3 = rootView.findViewById(R.id.dp_progress3);
        progressBar4 = rootView.findViewById(R.id.dp_progress4);
        titleText = rootView.findViewById(R.id.dp_title);
        cancelButton = rootView.findViewById(R.id.dp_cancel);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        titleText.setText(this.progress + " %");

        // Each bar has the same max, so a quarter of the range is stretched to full scale by
        // multiplying by four. With max 100 and progress 60 the ratio is 0.6: bars one and two get
        // 100, bar three gets 240 - 200 = 40, and bar four is emptied below.
        if ((double) this.progress / (double) max < 0.25) {
            progressBar1.setProgress(this.progress * 4);
            progressBar2.setProgress(0);
            progressBar3.setProgress(0);

        } else {
            progressBar1.setProgress(max);
            if ((double) this.progress / (double) max < 0.5) {
                progressBar2.setProgress(this.progress * 4 - max);
                progressBar3.setProgress(0);
            } else {
                progressBar2.setProgress(max);
                if ((double) this.progress / (double) max < 0.75) {
                    progressBar3.setProgress(this.progress * 4 - max * 2);
                } else {
                    progressBar3.setProgress(max);
                    progressBar4.setProgress(this.progress * 4 - max * 3);
                    // Returning here leaves bar four with its partial value; progress 90 gives it
                    // 360 - 300 = 60.
                    return;
                }
            }
        }
        progressBar4.setProgress(0);
    }

    public void setMax(int max) {
        this.max = max;
        progressBar1.setMax(max);
        progressBar2.setMax(max);
        progressBar3.setMax(max);
        progressBar4.setMax(max);
    }

    public View getView() {
        return rootView;
    }

    public RelativeLayout getHostOfInsideContent() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    public interface ProgressListener {
        void onFinished();
    }


}
