/*
 * Rebuilds the SearchFragment's result container whenever a non-null SearchInfo.Data arrives.
 * Sections for artists, songs, videos and albums are added in that order, each only if its list is
 * non-null and non-empty, and each reuses a section binding held by the fragment, setting its
 * vertical layout manager, adapter, items and More button listener. A null result leaves the
 * container as it was.
 */
package app.ui;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.Search.SearchInfo;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import music.radio.ava.App;

public class SearchResultObserver implements androidx.lifecycle.Observer {
	public final SearchFragment owner;

	public SearchResultObserver(SearchFragment owner) {this.owner = owner;}

	@Override
	public void onChanged(Object searchResults) {
		SearchInfo.Data resultData = (SearchInfo.Data) searchResults;
		if (resultData != null) {
			// Clearing first keeps sections from an earlier result from piling up, and detaches
			// the reused section roots, since addView throws IllegalStateException for a view that
			// already has a parent.
			owner.binding.container.removeAllViews();

			ArrayList artists = resultData.getArtists();
			// Example: 3 artists, no songs, null videos and 2 albums leave the container with the
			// artists section followed by the albums section.
			if (artists != null && artists.size() != 0) {
				RecyclerView artistsList = owner.artistsSection.recyclerView;
				artistsList.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
				owner.artistsSection.recyclerView.setAdapter(owner.songsAdapter);
				// Artists go to songsAdapter as a fresh copy; ListAdapter ignores a list identical
				// to the one it holds.
				owner.songsAdapter.submitList(new ArrayList<>(artists));
				owner.artistsSection.btnMore.setOnClickListener(new MoreArtistsClickListener(owner));
				owner.binding.container.addView(owner.artistsSection.getRoot());
			}

			ArrayList<SongMedia> songs = resultData.getSongs();
			if (songs != null && songs.size() != 0) {
				RecyclerView songsList = owner.songsSection.recyclerView;
				songsList.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
				owner.songsSection.recyclerView.setAdapter(owner.playlistsAdapter);
				owner.playlistsAdapter.setItems(songs);
				owner.songsSection.btnMore.setOnClickListener(new MoreSongsClickListener(owner));
				owner.binding.container.addView(owner.songsSection.getRoot());
			}

			ArrayList<VideoMedia> videos = resultData.getVideos();
			if (videos != null && videos.size() != 0) {
				RecyclerView videosList = owner.videosSection.recyclerView;
				videosList.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
				owner.videosSection.recyclerView.setAdapter(owner.genresAdapter);
				owner.genresAdapter.setItems(videos);
				owner.videosSection.btnMore.setOnClickListener(new MoreVideosClickListener(owner));
				owner.binding.container.addView(owner.videosSection.getRoot());
			}

			ArrayList<AlbumMedia> albums = resultData.getAlbums();
			if (albums != null && albums.size() != 0) {
				RecyclerView albumsList = owner.albumsSection.recyclerView;
				albumsList.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
				owner.albumsSection.recyclerView.setAdapter(owner.albumListAdapter);
				// The albums list is submitted as is, without a copy.
				owner.albumListAdapter.submitList(albums);
				owner.albumsSection.btnMore.setOnClickListener(new MoreAlbumsClickListener(owner));
				owner.binding.container.addView(owner.albumsSection.getRoot());
			}
		}
	}
}
