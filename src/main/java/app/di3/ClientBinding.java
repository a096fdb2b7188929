/*
 * Holds a bottom sheet as client and its ContentRecyclerBinding as converter, read by
 * ClientFactory and AuthHeaderFactory.
 */
package app.di3;

import app.ui.binding.ContentRecyclerBinding;
import app.screen.BaseBottomSheetFragment;

public class ClientBinding {
    public BaseBottomSheetFragment client;
    public ContentRecyclerBinding converter;

    public ClientBinding(BaseBottomSheetFragment client, ContentRecyclerBinding converter) {
        this.client = client;
        this.converter = converter;
    }
}
