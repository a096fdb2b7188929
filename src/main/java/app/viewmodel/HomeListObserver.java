package app.viewmodel;

import g0.p.r_2;

import java.util.ArrayList;
import java.util.List;

public class HomeListObserver  implements r_2 {

    public final SongListViewModel viewModel;

    public HomeListObserver(SongListViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void d(Object s) {
        List list = (List) s;
        // The value arriving here must be an ArrayList, because any other List type fails this
        // cast.
        viewModel.songs.l((ArrayList) list);
    }
}
