/*
 * Holds the views of the artist list screen, which a concrete subclass passes in through the
 * constructor. That subclass's setItem handles binding of the HomeViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ArtistListBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final LinearLayout rootContainer;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    public HomeViewModel item;

    // The section container and the pull-to-refresh layout under the names the home screen reads.
    public final LinearLayout container;
    public final SwipeRefreshLayout swipeRefresh;

    public ArtistListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootContainer
            , CircleImageView avatarImage
            , NestedScrollView scrollView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // container and rootContainer get the same LinearLayout, and swipeRefresh and
        // refreshLayout get the same SwipeRefreshLayout. A change made through either name
        // therefore reaches the same view.
        this.container = rootContainer;
        this.swipeRefresh = refreshLayout;
        this.rootContainer = rootContainer;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * This is abstract, so the concrete subclass decides how the view model is stored and when the
     * layout rebinds.
     */
    public abstract void setItem(HomeViewModel Item);

}
