/*
 * Coroutine body that clears the photo picker's selection. It copies every photo in the view
 * model, posts the copies as the new photo list and posts an empty selected list. create binds a
 * fresh instance to the same view model for each start, and invoke runs it straight away. Because
 * both updates use postValue, the body may run off the main thread.
 */
package photopicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function2;

import photopicker.model.PhotoItem;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "lv.chi.photopicker.PickerViewModel$clearSelected$1", f = "PickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearSelectedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final PickerViewModel viewModel;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearSelectedCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearSelectedCoroutine(PickerViewModel pickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pickerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        ClearSelectedCoroutine coroutine = new ClearSelectedCoroutine(this.viewModel, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object it = this.viewModel.photos.getValue();
        if (it == null) {
            // Throws when photos has never been set, so clearing needs a loaded photo list.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Iterable iterable = (Iterable) it;
        // Presized to the collection's size, or to 10 when the iterable is not a Collection.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PhotoItem it2 : (Iterable<PhotoItem>) iterable) {
            // The mask 3 keeps the defaults for the first two copy arguments, so each item keeps
            // its id and uri and only its boolean is set to false.
            arrayList.add(PhotoItem.copy(it2, 0, null, false, 3));
        }
        ArrayList<PhotoItem> arrayList2 = new ArrayList<>();
        arrayList2.addAll(arrayList);
        this.viewModel.photos.postValue(arrayList2);
        this.viewModel.selected.postValue(new ArrayList<>());
        return Unit.INSTANCE;
    }
}
