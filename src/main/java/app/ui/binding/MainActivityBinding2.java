/*
 * Abstract binding for the main screen. It holds the bottom bar, the blur layer, the pager, two
 * containers and the included mini-player binding, plus a MainViewModel variable set through the
 * abstract setViewModel. bottomPlaying and miniPlayer hold the same included binding.
 */
package app.ui.binding;

import Custom.BottomBarUIManager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.calteto.ava.blurryview.BlurView;

import app.viewmodel.MainViewModel;

public abstract class MainActivityBinding2 extends ViewDataBinding {
    @NonNull
    public final BottomBarUIManager bottomBar;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final CurrentPlayingSongBinding bottomPlaying;
    // The same included mini player under the name the home screen reads.
    public final CurrentPlayingSongBinding miniPlayer;
    @NonNull
    public final LinearLayout containerMain;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RelativeLayout containerRelative;
    /**
     * Written by MainActivityBindingImpl.setViewModel; this class only declares it.
     */
    public MainViewModel viewModel;

    /**
     * Parameters run bottomBar, blurView, include, containerMain, viewPager, containerRelative.
     * MainActivityBindingImpl fills them from slots 2, 1, 3, 5, 4 and 0 in that order.
     */
    public MainActivityBinding2(Object bindingComponent, View root, int localFieldCount,
                                BottomBarUIManager bottomBar, BlurView blurView,
                                CurrentPlayingSongBinding bottomPlaying, LinearLayout containerMain,
                                ViewPager2 viewPager, RelativeLayout containerRelative) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.blurView = blurView;
        this.bottomPlaying = bottomPlaying;
        this.miniPlayer = bottomPlaying;
        // The included layout's binding is contained in this one
        if (bottomPlaying != null) {
            setContainedBinding(bottomPlaying);
        }
        this.containerMain = containerMain;
        this.viewPager = viewPager;
        this.containerRelative = containerRelative;
    }

    public abstract void setViewModel(@Nullable MainViewModel value);
}
