package app.viewmodel;

import androidx.lifecycle.Observer;


import java.util.ArrayList;
import java.util.List;

public class HomeListObserver  implements Observer {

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
