/*
 * Click handler that launches ClearSelectedCoroutine in GlobalScope with the default start. The
 * clear therefore does not depend on the fragment's lifecycle.
 */
package photopicker;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ClearSelectionClickListener implements View.OnClickListener {
    public final PhotoPickerFragment fragment;
    public final View view;

    @Override
    public final void onClick(View view) {
        PickerViewModel pickerViewModel = this.fragment.viewModel;
        // A null view model means the lateinit property was read before it was assigned, which
        // throws instead of launching.
        if (pickerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        // Launch the coroutine that clears the selection
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearSelectedCoroutine(pickerViewModel, null));
    }

    public ClearSelectionClickListener(PhotoPickerFragment photoPickerFragment, View view) {
        this.fragment = photoPickerFragment;
        this.view = view;
    }
}
