package photopicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import h0.i.g.l1;

import j.a.q_2;

import java.util.ArrayList;

import p0.p.b.p_2;

/**
 * Loads external images newest first and publishes them to the picker view model.
 */
@p0.n.j.a.e(c = "lv.chi.photopicker.PhotoPickerFragment$loadPhotos$1", f = "PhotoPickerFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadPhotosCoroutine extends p0.n.j.a.h implements p_2<q_2, p0.n.d<? super p0.k>, Object> {
    public q_2 scope;
    public final PhotoPickerFragment this$0;

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((LoadPhotosCoroutine) e(coroutineScope, (p0.n.d) continuation)).g(p0.k.a);
    }

    public LoadPhotosCoroutine(PhotoPickerFragment photoPickerFragment, p0.n.d continuation) {
        super(2, continuation);
        this.this$0 = photoPickerFragment;
    }

    @Override
    public final p0.n.d<p0.k> e(Object obj, p0.n.d<?> completion) {
        p0.p.c.i.f(completion, "completion");
        // Each run gets a fresh instance bound to the given completion, with the scope stored on
        // it.
        LoadPhotosCoroutine coroutine = new LoadPhotosCoroutine(this.this$0, completion);
        coroutine.scope = (q_2) obj;
        return (p0.n.d<p0.k>) (p0.n.d) coroutine;
    }

    @Override
    public final Object g(Object obj) {
        l1.N0(obj);
        // The mapper reads _id and _data, and date_added drives the newest-first sort.
        String[] projection = {"_id", "bucket_display_name", "_data", "date_added"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Context requireContext = this.this$0.w0();
        p0.p.c.i.b(requireContext, "requireContext()");
        Cursor query = requireContext.getContentResolver().query(uri, projection, null, null, "date_added DESC");
        PickerViewModel pickerViewModel = this.this$0.viewModel;
        if (pickerViewModel == null) {
            p0.p.c.i.l("vm");
            throw null;
        }
        // A null cursor publishes nothing, so loading and photos keep their earlier values.
        if (query != null) {
            ArrayList arrayList = new ArrayList();
            CursorNextSupplier nextFunction = new CursorNextSupplier(query);
            p0.p.c.i.e(nextFunction, "nextFunction");
            p0.s.d sequence = new p0.s.d<>(nextFunction, new p0.s.g(nextFunction));
            p0.p.c.i.e(sequence, "$this$constrainOnce");
            // Walk the cursor once, mapping each row to a photo item
            arrayList.addAll(l1.Q0(l1.o0((Object) sequence instanceof p0.s.a ? (p0.s.a) (Object) sequence : new p0.s.a<>(sequence),
                    new CursorToPhotoMapper(pickerViewModel, query))));
            // loading gets true when at least one photo was found and false when none were.
            pickerViewModel.loading.j(!arrayList.isEmpty());
            pickerViewModel.photos.j(arrayList);
        }
        return p0.k.a;
    }
}
