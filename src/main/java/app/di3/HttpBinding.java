/*
 * Holds a BaseBlurDialogFragment as config and its ItemsListBinding as target, read by
 * ConfigFactory and AuthRepoFactory.
 */
package app.di3;

import app.ui.binding.ItemsListBinding;
import app.screen.BaseBlurDialogFragment;

public class HttpBinding {
    public BaseBlurDialogFragment config;
    public ItemsListBinding target;

    public HttpBinding(BaseBlurDialogFragment blurDetailFragment, ItemsListBinding itemsListBinding) {
        this.config = blurDetailFragment;
        this.target = itemsListBinding;
    }
}
