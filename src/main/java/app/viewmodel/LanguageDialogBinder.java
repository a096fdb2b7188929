/*
 * Wires the two rows of a language bottom sheet. The left row switches the app to "en" and the
 * right row switches it to "fa", each only when the current language differs. Either tap dismisses
 * the dialog.
 */
package app.viewmodel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.TwoLinearLayoutBinding;
import app.widgets.BottomSheetHelper;

import music.radio.ava.App;

public class LanguageDialogBinder implements BottomSheetHelper.BottomSheetCallback {
	public final SearchViewModel owner;

	public LanguageDialogBinder(SearchViewModel owner) {
		this.owner = owner;
	}

	@Override
	public void onReady(BottomSheetDialog dialog, ViewDataBinding binding) {
		// The cast assumes the sheet was inflated with TwoLinearLayoutBinding; any other binding
		// throws ClassCastException here.
		TwoLinearLayoutBinding dialogBinding = ((TwoLinearLayoutBinding) binding);
		dialogBinding.leftLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!owner.utils.isEnglish()) {
					App.instance.setLanguage("en");
				}
				dialog.dismiss();
			}
		});

		dialogBinding.rightLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (owner.utils.isEnglish()) {
					App.instance.setLanguage("fa");
				}
				dialog.dismiss();
			}
		});
	}
}
