package app.di3;

import app.ui.binding.ViewModelBinding;
import app.screen.BaseBottomSheetFragment;

/**
 * Read by ClientProviderFactory, ApiServiceFactory and ReportSongKeyFactory. client is the owner
 * for all three.
 */
public class NetworkBinding {
    public BaseBottomSheetFragment client;
    public ViewModelBinding adapter;
    /** The same binding as adapter, under the name the presenters read. */
    public ViewModelBinding binding;

    public NetworkBinding(BaseBottomSheetFragment bottomSheetDialogFragment, ViewModelBinding viewModelBinding) {
        this.client = bottomSheetDialogFragment;
        this.adapter = viewModelBinding;
        this.binding = viewModelBinding;
    }
}
