/*
 * Dialog controller for the create-playlist dialog. It fetches a FormViewModel scoped to the host
 * through ViewModelProvider, so one host keeps one instance. It then binds the model to the
 * dialog's PlaylistNameBinding with the host as lifecycle owner and sets the host as the model's
 * dataSource.
 */
package app.ui;

import android.view.View;

import app.fragment.BaseDialog;

import app.fragment.CreateUserPlaylistDialog;

import app.screen.BaseBlurDialogFragment;

import app.ui.binding.PlaylistNameBinding;

import app.viewmodel.FormViewModel;

public class ProfileFragment extends DialogController {

    @Override
    public void bind(BaseBlurDialogFragment host, View rootView, BaseDialog dialog) {
        this.activity = host;
        this.rootView = rootView;
        this.router = dialog;
        PlaylistNameBinding binding = (PlaylistNameBinding) ((CreateUserPlaylistDialog) dialog).binding;
        FormViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(FormViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this.activity);
        viewModel.dataSource = this.activity;
    }

    @Override
    public void onStop() {
    }
}
