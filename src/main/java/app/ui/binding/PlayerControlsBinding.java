/*
 * Abstract binding base for a layout with four buttons, four linear layouts, three images, a
 * progress bar, a toggle group, a divider, five text views and a ViewPager2. It also declares
 * favorite and item variables. The constructor only stores each view in a public final field.
 * Subclasses implement setFavorite and setItem.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import life.sabujak.roundedbutton.RoundedButton;

import app.viewmodel.ArtistViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public final ThemedButton firstButton;

    public final RoundedButton secondButton;

    public final ThemedButton thirdButton;

    public final ThemedButton fourthButton;

    /**
     * Receives the constructor's fifthLayout argument; secondLayout to fourthLayout likewise take
     * sixthLayout to eighthLayout.
     */
    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final RoundedImageView avatarImage;

    public final CircleImageView profileImage;

    public final ImageView coverImage;

    public final ProgressBar progressBar;

    public final ThemedToggleButtonGroup toggleGroup;

    /**
     * Set from the divider2 argument.
     */
    public final View divider;

    public final CustomTextView titleText;

    public final CustomTextView artistText;

    public final CustomTextView timeText;

    public final CustomTextView durationText;

    public final CustomTextView countText;

    public final ViewPager2 pager;

    /**
     * Null until assigned, and this class never assigns it; as a Boolean it can hold null besides
     * true and false.
     */
    public Boolean favorite;

    /**
     * Null until assigned; not set in this class.
     */
    public ArtistViewModel item;

    /**
     * Arguments must come in this exact order, since several share a type (three ThemedButtons,
     * four LinearLayouts, five CustomTextViews); a swap would compile but store the wrong view.
     */
    public PlayerControlsBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ThemedButton firstButton
            , final RoundedButton secondButton
            , final ThemedButton thirdButton
            , final ThemedButton fourthButton
            , final LinearLayout fifthLayout
            , final LinearLayout sixthLayout
            , final LinearLayout seventhLayout
            , final LinearLayout eighthLayout
            , final RoundedImageView avatarImage
            , final CircleImageView profileImage
            , final ImageView coverImage
            , final ProgressBar progressBar
            , final ThemedToggleButtonGroup toggleGroup
            , final View divider2
            , final CustomTextView titleText
            , final CustomTextView artistText
            , final CustomTextView timeText
            , final CustomTextView durationText
            , final CustomTextView countText
            , final ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstLayout = fifthLayout;
        this.secondLayout = sixthLayout;
        this.thirdLayout = seventhLayout;
        this.fourthLayout = eighthLayout;
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.toggleGroup = toggleGroup;
        this.divider = divider2;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.countText = countText;
        this.pager = pager;
    }

    /**
     * Both setters are left to subclasses; the matching public fields are declared above.
     */
    public abstract void setFavorite(final Boolean favorite);

    public abstract void setItem(final ArtistViewModel item);
}
