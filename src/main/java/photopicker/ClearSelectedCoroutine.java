package photopicker;

import h0.i.g.l1;

import j.a.q_2;

import java.util.ArrayList;
import java.util.Collection;

import p0.p.b.p_2;

import photopicker.model.PhotoItem;

/**
 * Unselects every photo and empties the selection list.
 */
@p0.n.j.a.e(c = "lv.chi.photopicker.PickerViewModel$clearSelected$1", f = "PickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearSelectedCoroutine extends p0.n.j.a.h implements p_2<q_2, p0.n.d<? super p0.k>, Object> {
    public q_2 scope;
    public final PickerViewModel viewModel;

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((ClearSelectedCoroutine) e(coroutineScope, (p0.n.d) continuation)).g(p0.k.a);
    }

    public ClearSelectedCoroutine(PickerViewModel pickerViewModel, p0.n.d continuation) {
        super(2, continuation);
        this.viewModel = pickerViewModel;
    }

    @Override
    public final p0.n.d<p0.k> e(Object obj, p0.n.d<?> completion) {
        p0.p.c.i.f(completion, "completion");
        ClearSelectedCoroutine coroutine = new ClearSelectedCoroutine(this.viewModel, completion);
        coroutine.scope = (q_2) obj;
        return (p0.n.d<p0.k>) (p0.n.d) coroutine;
    }

    @Override
    public final Object g(Object obj) {
        l1.N0(obj);
        // Photos must be loaded before clearing. A null list throws IllegalArgumentException.
        Object it = this.viewModel.photos.d();
        if (it == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Iterable iterable = (Iterable) it;
        Collection arrayList = new ArrayList<>(l1.x(iterable, 10));
        for (PhotoItem it2 : (Iterable<PhotoItem>) iterable) {
            // Every item goes through PhotoItem.copy into a new list.
            arrayList.add(PhotoItem.copy(it2, 0, null, false, 3));
        }
        // The result is a new list, so photos is never set to the instance it held before.
        ArrayList<PhotoItem> arrayList2 = new ArrayList<>();
        arrayList2.addAll(arrayList);
        this.viewModel.photos.j(arrayList2);
        // The selection is emptied only after the photos are republished.
        this.viewModel.selected.j(new ArrayList<>());
        return p0.k.a;
    }
}
