package app.di3;

import app.screen.BaseBlurDialogFragment;
import app.ui.binding.ItemsListBinding;

/**
 * The changed-version dialog module under the name the presenter builds it by; holds the same pair as HttpBinding (binding = target).
 */
public class HttpModule extends HttpBinding {
    public ItemsListBinding binding;

    public HttpModule(BaseBlurDialogFragment host, ItemsListBinding binding) {
        super(host, binding);
        this.binding = binding;
    }
}
