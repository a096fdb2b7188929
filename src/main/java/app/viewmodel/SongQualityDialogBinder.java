/*
 * Bottom-sheet callback that wires the song quality dialog's two rows once the dialog is ready.
 * The content row sets LQ and the header row sets HQ; each tap saves the choice through the
 * owner's settings and then dismisses the dialog.
 */
package app.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.SearchHeaderBinding;
import app.widgets.BottomSheetHelper;

import enums.SongQuality;

public class SongQualityDialogBinder implements BottomSheetHelper.BottomSheetCallback {

    public final SearchViewModel owner;

    public SongQualityDialogBinder(SearchViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onReady(BottomSheetDialog dialog, ViewDataBinding binding) {
        // The binding must be a SearchHeaderBinding, or the cast throws ClassCastException.
        SearchHeaderBinding dialogBinding = (SearchHeaderBinding) binding;

        dialogBinding.contentLayout.setOnClickListener(v -> {
            owner.settings.setSongQuality(SongQuality.LQ);
            dialog.dismiss();
        });

        dialogBinding.headerLayout.setOnClickListener(v -> {
            owner.settings.setSongQuality(SongQuality.HQ);
            dialog.dismiss();
        });
    }
}
