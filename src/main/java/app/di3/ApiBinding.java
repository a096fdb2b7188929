/*
 * Holds a BaseBottomSheetFragment as client and a RecyclerListBinding2 as adapter, so the sheet
 * and its layout binding travel together.
 */
package app.di3;

import app.ui.binding.RecyclerListBinding2;
import app.screen.BaseBottomSheetFragment;

public class ApiBinding {
    public BaseBottomSheetFragment client;
    public RecyclerListBinding2 adapter;

    public ApiBinding(BaseBottomSheetFragment bottomSheetDialogFragment, RecyclerListBinding2 recyclerListBinding2) {
        this.client = bottomSheetDialogFragment;
        this.adapter = recyclerListBinding2;
    }
}
