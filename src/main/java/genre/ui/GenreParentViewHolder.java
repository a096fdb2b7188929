/*
 * View holder for a genre group row. It takes the shared Utils and the image loader from the app
 * component, then finds the container, name, count, arrow and two cover views once in the
 * constructor. Binding code can then set text and images through these fields without further view
 * lookups.
 */
package genre.ui;

import Custom.CustomTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import app.di.AppComponent;

import music.radio.ava.App;
import music.radio.ava.R;

import app.support.ImageLoader;

import utils.Utils;

public class GenreParentViewHolder extends GroupViewHolder {

    public Utils utils;
    /**
     * Image loader obtained from the app component's getSyncer, for loading the cover images
     * below.
     */
    public ImageLoader dataManager;
    public RelativeLayout containerLayout;
    public CustomTextView nameText;
    public CustomTextView countText;
    /**
     * Arrow view in the group row, next to the name and count text.
     */
    public ImageView arrowImage;
    public ImageView coverImage;
    /**
     * A second cover view behind the main cover, found separately so that both can be set
     * independently.
     */
    public ImageView backCoverImage;

    public GenreParentViewHolder(View itemView) {
        super(itemView);
        utils = ((AppComponent) App.instance.appComponent).getUtils();
        dataManager = ((AppComponent) App.instance.appComponent).getSyncer();
        containerLayout = (RelativeLayout) itemView.findViewById(R.id.containerParentGenreItem);
        nameText = (CustomTextView) itemView.findViewById(R.id.txtParentGenreNameItem);
        countText = (CustomTextView) itemView.findViewById(R.id.txtParentGenreCountItem);
        arrowImage = (ImageView) itemView.findViewById(R.id.imgParentGenreArrowItem);
        coverImage = (ImageView) itemView.findViewById(R.id.imgParentGenreCoverItem);
        backCoverImage = (ImageView) itemView.findViewById(R.id.imgBackParentGenreCoverItem);
    }
}
