/*
 * Forwards each emitted list into the given VideoListViewModel2's videos LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;


import java.util.ArrayList;
import java.util.List;

public class HomeListObserver  implements Observer {

    public final VideoListViewModel2 viewModel;

    public HomeListObserver(VideoListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onChanged(Object s) {
        List list = (List) s;
        // The emitted value must be an ArrayList, or this cast throws ClassCastException.
        viewModel.videos.setValue((ArrayList) list);
    }
}
