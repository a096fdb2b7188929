/*
 * Describes the liked songs screen, titled with the liked songs string and showing a sort icon in
 * a centred header. Tapping that icon reads the host's LikedSongsViewModel and, once its song list
 * has loaded, opens a FilterSheet built for the current sort type through the FragmentNavigator;
 * the screen asks the host to refresh whenever it is shown.
 */
package app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.CategoryItem2;
import app.screen.FilterSheet;
import app.support.FragmentNavigator;
import app.ui.PlaylistScreenView;
import app.viewmodel.LikedSongsViewModel;

import enums.FilterInfoType;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

public class LikedSongsFragmentTab extends BaseScreen {

    @Override
    public int getLayoutId() {
        return R.layout.frg_liked_songs;
    }


    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void setup() {
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_filter_sort_a_z;
    }

    @Override
    public String getTitle() {
        return App.instance.getStringOrEmpty(R.string.liked_songs);
    }

    @Override
    public int getNavIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void bindHeader(TextView tTitle, ImageView vIcon) {
        vIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host presenter must be a PlaylistScreenView; its viewModel holds both the
                // songs and the current filterType.
                LikedSongsViewModel viewModel = ((PlaylistScreenView) LikedSongsFragmentTab.this.viewModel).viewModel;
                // Until songs holds a list the tap does nothing, so no sheet opens before the data
                // arrives.
                if (viewModel.songs.getValue() == null) {
                    return;
                } else {
                    // Each option is flagged with whether it matches the current filterType, e.g.
                    // with ARTIST_NAME selected only the second entry is true; a null filterType
                    // value makes equals throw NullPointerException.
                    ArrayList<CategoryItem2> options = new ArrayList<>();
                    options.add(new CategoryItem2(R.drawable.ic_date, App.instance.getStringOrEmpty(R.string.date), viewModel.filterType.getValue().equals(FilterInfoType.DATE), FilterInfoType.DATE));
                    options.add(new CategoryItem2(R.drawable.ic_artist_gray, App.instance.getStringOrEmpty(R.string.artist_name), viewModel.filterType.getValue().equals(FilterInfoType.ARTIST_NAME), FilterInfoType.ARTIST_NAME));
                    options.add(new CategoryItem2(R.drawable.ic_song, App.instance.getStringOrEmpty(R.string.song_name), viewModel.filterType.getValue().equals(FilterInfoType.SONG_NAME), FilterInfoType.SONG_NAME));
                    FragmentNavigator.getInstance().attachFragment(FilterSheet.newSortInstance(viewModel.filterType.getValue()));
                }
            }
        });
    }

    @Override
    public void onShown() {
        refreshHost();
    }

    @Override
    public int getGravity() {
        return 17;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

}
