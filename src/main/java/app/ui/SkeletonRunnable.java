package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import h0.g.a.b;
import h0.g.a.c_2;
import h0.g.a.d;
import h0.g.a.e;

import io.supercharge.shimmerlayout.ShimmerLayout;

import music.radio.ava.R;

/**
 * Swaps the song content for a skeleton placeholder, then starts observing the song data.
 */
public class SkeletonRunnable implements Runnable {
    public final PlayerFragment owner;

    public SkeletonRunnable(final PlayerFragment owner) {
        this.owner = owner;
    }

    // Shows a shimmering skeleton in place of the song content, then starts observing the song data
    @Override
    public void run() {
        final PlayerFragment owner = this.owner;
        final RelativeLayout contentLayout = owner.binding.contentLayout;
        final e.a builder = new e.a(contentLayout);
        builder.b = R.layout.frg_song_skeleton;
        View skeletonView = null;
        final e skeletonScreen = new e(builder, null);
        final ViewParent parent = skeletonScreen.b.getParent();
        // A contentLayout with no parent cannot be replaced. Here it only logs, and skeletonView
        // stays null, so the swap is skipped but the observers are still attached.
        if (parent == null) {
            Log.e("h0.g.a.e", "the source view have not attach to any view");
        }
        else {
            final ViewGroup viewGroup = (ViewGroup)parent;
            // When skeletonScreen.e is set, the skeleton is wrapped in a ShimmerLayout. Otherwise
            // it is inflated on its own.
            if (skeletonScreen.e) {
                final ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(skeletonScreen.b.getContext())
                        .inflate(b.layout_shimmer, viewGroup, false);
                skeletonView = shimmerLayout;
                shimmerLayout.setShimmerColor(skeletonScreen.d);
                shimmerLayout.setShimmerAngle(skeletonScreen.g);
                shimmerLayout.setShimmerAnimationDuration(skeletonScreen.f);
                final View inflate = LayoutInflater.from(skeletonScreen.b.getContext()).inflate(skeletonScreen.c, shimmerLayout, false);
                final ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                // The inflated layout's params move to the shimmer wrapper, so the wrapper is
                // sized like the skeleton.
                if (layoutParams != null) {
                    shimmerLayout.setLayoutParams(layoutParams);
                }
                shimmerLayout.addView(inflate);
                shimmerLayout.addOnAttachStateChangeListener(new d(skeletonScreen, shimmerLayout));
                shimmerLayout.c();
            }
            else {
                skeletonView = LayoutInflater.from(skeletonScreen.b.getContext()).inflate(skeletonScreen.c, viewGroup, false);
            }
        }
        if (skeletonView != null) {
            final c_2 helper = skeletonScreen.a_4;
            // Skipped when this skeleton is already in place.
            if (helper.c != skeletonView) {
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise.
                if (skeletonView.getParent() != null) {
                    ((ViewGroup)skeletonView.getParent()).removeView(skeletonView);
                }
                boolean hasParent = false;
                // helper.d and helper.f are filled once here from the source view's parent and its
                // child index, then reused on later swaps, so the skeleton takes the same slot.
                if (helper.d == null) {
                    final ViewGroup sourceParent = (ViewGroup)helper.a.getParent();
                    helper.d = sourceParent;
                    if (sourceParent == null) {
                        // helper.d stays null and hasParent stays false, so nothing is swapped.
                        Log.e("h0.g.a.c", "the source view have not attach to any view");
                    }
                    else {
                        final int childCount = sourceParent.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            if (helper.a == helper.d.getChildAt(i)) {
                                helper.f = i;
                                break;
                            }
                        }
                        hasParent = true;
                    }
                }
                else {
                    hasParent = true;
                }
                if (hasParent) {
                    helper.b = skeletonView;
                    // helper.c holds the view now shown. It is removed, and the skeleton is added
                    // at index helper.f with params helper.e.
                    helper.d.removeView(helper.c);
                    helper.b.setId(helper.g);
                    helper.d.addView(helper.b, helper.f, helper.e);
                    helper.c = helper.b;
                }
            }
        }
        // Stored even when no skeleton could be shown.
        owner.adapterHelper = skeletonScreen;
        // The observers attach only after the skeleton is in place.
        this.owner.viewModel.mediaInfo.f(this.owner.lifecycleOwner, new MediaInfoObserver(this.owner));
        this.owner.viewModel.comingSoon.f(this.owner.lifecycleOwner, new ComingSoonObserver(this.owner));
    }
}
