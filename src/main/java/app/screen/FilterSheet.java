/*
 * Opens a bottom sheet of selectable CategoryItem2 rows, built either from a caller-supplied
 * filter list or from a fixed three-entry sort list. Both factories store their list in DataCache
 * under "FilterSheet" at index 0, so the sheet gets whichever list was stored last. The Bundle
 * only carries an optional title.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import enums.FilterInfoType;

import java.util.ArrayList;

import app.fragment.BaseSheet;
import app.model.CategoryItem2;
import app.ui.ArtistFragment;
import app.ui.BaseSection;
import music.radio.ava.App;

public class FilterSheet extends BaseBottomSheetFragment {

    /**
     * No title key is set, so this sheet gets an empty Bundle and the caller's list as it is.
     */
    public static FilterSheet newFilterInstance(ArrayList<CategoryItem2> itemList) {
        di.DataCache.getInstance().put("FilterSheet", 0, itemList);
        Bundle mArgs = new Bundle();

        FilterSheet fragment = new FilterSheet();
        fragment.setArguments(mArgs);

        return fragment;
    }

    public static FilterSheet newSortInstance(FilterInfoType filterInfoType) {
        di.DataCache mCache = di.DataCache.getInstance();

        // Each row's third argument is true only for the entry matching filterInfoType; for DATE
        // the flags are date true, artist false, song false. A null filterInfoType throws
        // NullPointerException at the first equals call.
        ArrayList<CategoryItem2> sorts = new ArrayList<>();

        sorts.add(new CategoryItem2(music.radio.ava.R.drawable.ic_date, App.instance.getStringOrEmpty(music.radio.ava.R.string.date), (filterInfoType.equals(FilterInfoType.DATE)), FilterInfoType.DATE));
        sorts.add(new CategoryItem2(music.radio.ava.R.drawable.ic_artist_gray, App.instance.getStringOrEmpty(music.radio.ava.R.string.artist_name), (filterInfoType.equals(FilterInfoType.ARTIST_NAME)), FilterInfoType.ARTIST_NAME));
        sorts.add(new CategoryItem2(music.radio.ava.R.drawable.ic_song, App.instance.getStringOrEmpty(music.radio.ava.R.string.song_name), (filterInfoType.equals(FilterInfoType.SONG_NAME)), FilterInfoType.SONG_NAME));
        mCache.put("FilterSheet", 0, sorts);

        Bundle args = new Bundle();
        args.putString("FilterSheetTitle", App.instance.getStringOrEmpty(music.radio.ava.R.string.sort_by));

        FilterSheet fragment = new FilterSheet();
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public BaseSection createPresenter() {
        return new ArtistFragment();
    }

    @Override
    public BaseSheet createConfig() {
        return new app.fragment.FilterSheet();
    }

    @Override
    public void onClick(View v) {

    }
}
