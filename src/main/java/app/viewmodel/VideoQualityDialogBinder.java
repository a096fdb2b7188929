/*
 * Bottom-sheet callback that wires the video quality dialog's three rows once the dialog is ready.
 * The second row chooses 480p, the third 720p and the first 1080p. Each tap saves the choice
 * through the owner's settings and then dismisses the dialog.
 */
package app.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.LinearLayoutsBinding;
import app.widgets.BottomSheetHelper;

import enums.VideoQuality;

public class VideoQualityDialogBinder implements BottomSheetHelper.BottomSheetCallback{

    public final SearchViewModel owner;

    public VideoQualityDialogBinder(SearchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onReady(BottomSheetDialog dialog, ViewDataBinding binding) {
        // The binding must be a LinearLayoutsBinding, or the cast throws ClassCastException.
        LinearLayoutsBinding dialogBinding = (LinearLayoutsBinding) binding;

        dialogBinding.layoutSecond.setOnClickListener(v -> {
            owner.settings.setVideoQuality(VideoQuality.P480);
            dialog.dismiss();
        });

        dialogBinding.layoutThird.setOnClickListener(v -> {
            owner.settings.setVideoQuality(VideoQuality.P720);
            dialog.dismiss();
        });

        dialogBinding.layoutFirst.setOnClickListener(v -> {
            owner.settings.setVideoQuality(VideoQuality.P1080);
            dialog.dismiss();
        });
    }
}
