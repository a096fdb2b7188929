/*
 * Coroutine body that queries every external image from MediaStore, newest first by date_added,
 * and fills the picker's view model. CursorNextSupplier turns the cursor into a sequence that ends
 * after the last row, and CursorToPhotoMapper turns each row into a PhotoItem. The results are
 * posted with postValue, so the body may run off the main thread.
 */
package photopicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lv.chi.photopicker.PhotoPickerFragment$loadPhotos$1", f = "PhotoPickerFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadPhotosCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PhotoPickerFragment this$0;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadPhotosCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadPhotosCoroutine(PhotoPickerFragment photoPickerFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = photoPickerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        LoadPhotosCoroutine coroutine = new LoadPhotosCoroutine(this.this$0, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The mapper reads only _id and _data from each row.
        String[] projection = {"_id", "bucket_display_name", "_data", "date_added"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Context requireContext = this.this$0.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // With no selection, every image row is returned. A null cursor skips the rest, leaving
        // photos and loading unchanged.
        Cursor query = requireContext.getContentResolver().query(uri, projection, null, null, "date_added DESC");
        PickerViewModel pickerViewModel = this.this$0.viewModel;
        // The fragment's view model has to be assigned before this runs, otherwise the lateinit
        // access throws.
        if (pickerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        if (query != null) {
            try {
            ArrayList arrayList = new ArrayList();
            CursorNextSupplier nextFunction = new CursorNextSupplier(query);
            Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
            Sequence sequence = SequencesKt.generateSequence(nextFunction);
            // constrainOnce makes a second pass over the sequence throw, since the cursor cannot
            // be rewound through it.
            Intrinsics.checkNotNullParameter(sequence, "$this$constrainOnce");
            // Walk the cursor once, mapping each row to a photo item
            arrayList.addAll(SequencesKt.toList(SequencesKt.map(SequencesKt.constrainOnce(sequence),
                    new CursorToPhotoMapper(pickerViewModel, query))));
            // loading is posted as true when at least one photo was found and false for an empty
            // result, before the list itself is posted.
            pickerViewModel.loading.postValue(!arrayList.isEmpty());
            pickerViewModel.photos.postValue(arrayList);
            } finally {
                // The cursor is closed even when mapping a row throws.
                query.close();
            }
        }
        return Unit.INSTANCE;
    }
}
