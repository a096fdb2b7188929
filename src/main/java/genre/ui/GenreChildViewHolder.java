/*
 * View holder for a genre child row. It takes the shared Utils from the app component and finds
 * the container and name views once, so binding code can use the fields directly.
 */
package genre.ui;

import Custom.CustomTextView;

import android.view.View;
import android.widget.LinearLayout;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import app.di.AppComponent;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class GenreChildViewHolder extends ChildViewHolder {

    /**
     * Read by GenreChildClickListener to pick the localized child name.
     */
    public Utils utils;
    public LinearLayout containerLayout;
    public CustomTextView nameText;

    public GenreChildViewHolder(View itemView) {
        super(itemView);
        utils = ((AppComponent) App.instance.appComponent).getUtils();
        containerLayout = (LinearLayout) itemView.findViewById(R.id.containerChildGenreItem);
        nameText = (CustomTextView) itemView.findViewById(R.id.txtChildGenreNameItem);
    }
}
