/*
 * Rebuilds the browse screen's content container from each Browse emission by clearing it and
 * handing each section to addBox. Each call pairs an English title and a second title with one of
 * the owner's adapters and the chip that the box's More button selects. The owner's binding, utils
 * and adapters are read on every emission, so they must be set before the first one arrives.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;

import Custom.ToggleButton.ThemedButton;
import Repository.Remote.Browse.Browse;
import app.ui.binding.ContentListBoxBinding;
import music.radio.ava.App;

/**
 * Builds the browse overview: one box per section (popular songs, latest songs, latest videos,
 * latest albums, coming soon, latest podcasts), each with its own adapter. "More" on a box selects
 * that section's chip, which loads the section's own paged list. A null browse keeps the overview.
 */
public class BrowseResultObserver implements androidx.lifecycle.Observer {
    public final BrowserFragment owner;

    public BrowseResultObserver(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value must be a Browse or null, or the cast throws ClassCastException.
        Browse browse = (Browse) o;
        // Returning here also leaves the refresh indicator as it was.
        if (browse == null) {
            return;
        }
        owner.binding.refreshLayout.setRefreshing(false);
        // Clearing first keeps a repeated emission from stacking a second set of boxes under the
        // first.
        owner.binding.contentContainer.removeAllViews();
        // The boxes appear top to bottom in the order of these calls, and any section that is
        // skipped leaves no gap.
        addBox("Popular Songs", "\u0645\u0648\u0632\u06cc\u06a9\u200c\u0647\u0627\u06cc \u067e\u0631\u0637\u0631\u0641\u062f\u0627\u0631", owner.playlistAdapter, browse.getPopularSongs(), owner.binding.popularSongsButton);
        addBox("Latest Songs", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0645\u0648\u0632\u06cc\u06a9\u200c\u0647\u0627", owner.genreAdapter, browse.getLatestSongs(), owner.binding.latestSongsButton);
        addBox("Latest Videos", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627", owner.chartAdapter, browse.getLatestVideos(), owner.binding.videosButton);
        addBox("Latest Albums", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0622\u0644\u0628\u0648\u0645\u200c\u0647\u0627", owner.videoAdapter, browse.getLatestAlbums(), owner.binding.albumsButton);
        addBox("Coming Soon", "\u0628\u0647 \u0632\u0648\u062f\u06cc", owner.sliderAdapter, browse.getComingSoon(), owner.binding.comingSoonButton);
        addBox("Latest Podcasts", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u067e\u0627\u062f\u06a9\u0633\u062a\u200c\u0647\u0627", owner.newsAdapter, browse.getLatestPodcasts(), owner.binding.podcastsButton);
    }

    /**
     * Adds one horizontal box. Empty or missing sections get no box.
     */
    public void addBox(String english, String persian, ListAdapter adapter, ArrayList items, final ThemedButton chip) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Each section gets a fresh box from the owner's utils.
        ContentListBoxBinding box = owner.utils.createContentListBox();
        // pickLocalizedString chooses which of the two titles the box shows.
        box.titleText.setText(owner.utils.pickLocalizedString(english, persian));
        // Every box gets its own layout manager, because a RecyclerView cannot share one with
        // another RecyclerView.
        box.recyclerView.setLayoutManager(new LinearLayoutManager(App.appContext, LinearLayoutManager.HORIZONTAL, false));
        box.recyclerView.setAdapter(adapter);
        // The adapter gets a new list, so it never holds the same list object that the Browse
        // returned.
        adapter.submitList(new ArrayList<>(items));
        box.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the chip switches the screen to that section's own list, the same way
                // tapping the chip would.
                owner.binding.toggleButtonGroup.selectButton(chip);
            }
        });
        // The box is added only after its list and button are set up.
        owner.binding.contentContainer.addView(box.getRoot());
    }
}
