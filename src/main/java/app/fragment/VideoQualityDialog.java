/*
 * Supplies BaseDialog with the frg_dialog_video_quality layout only; setup and clicks do nothing.
 */
package app.fragment;

import android.view.View;

import music.radio.ava.R;

public class VideoQualityDialog extends BaseDialog {

    @Override
    public void setup() {}

    @Override
    public int getLayoutId() {
        return R.layout.frg_dialog_video_quality;
    }

    @Override
    public void onClick(View view) {}
}
