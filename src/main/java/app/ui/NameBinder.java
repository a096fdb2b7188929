/*
 * Binds the video-quality dialog. It gets a DownloadQualityViewModel scoped to the dialog fragment
 * and attaches it to the binding, with the fragment as lifecycle owner. It then fills the model's
 * store, downloader and utils from the app component and seeds quality with the name of the
 * downloader's current video quality.
 */
package app.ui;

import android.view.View;

import app.ui.binding.VideoQualityBinding;
import app.di.AppComponent;
import app.fragment.BaseDialog;
import app.fragment.VideoQualityDialog;
import music.radio.ava.App;
import app.screen.BaseBlurDialogFragment;
import app.viewmodel.DownloadQualityViewModel;

public class NameBinder extends BaseSectionLegacy {

    @Override
    public void bind(BaseBlurDialogFragment inActivity, View view, BaseDialog in) {
        this.activity = inActivity;
        this.rootView = view;
        this.router = in;
        VideoQualityBinding binding = (VideoQualityBinding) ((VideoQualityDialog) in).binding;
        DownloadQualityViewModel mod = new androidx.lifecycle.ViewModelProvider(inActivity).get(DownloadQualityViewModel.class);
        binding.setViewModel(mod);
        binding.setLifecycleOwner(this.activity);
        mod.store = this.activity;
        mod.downloader = ((AppComponent) App.instance.appComponent).queueProvider.get();
        mod.utils = ((AppComponent) App.instance.appComponent).getUtils();
        // quality is set last because it reads from downloader, which is assigned just above.
        mod.quality.setValue(mod.downloader.getVideoQuality().getName());
    }

    @Override
    public void onStop() {
    }
}
