/*
 * Handles the video info API call for a VideoMediaViewModel. On success it picks the stream URL
 * that matches the downloader's quality setting, hands the media to the player and publishes it as
 * videoInfo. It then sets isLoading to the result of fetching the artist's media. On failure it
 * clears videoInfo and shows the error message as a toast.
 */
package app.media;

import media.RemoteRepository;

import x.e;

import Repository.Remote.Video.VideoMediaInfo;

import app.viewmodel.VideoMediaViewModel;

import network.ApiCallback;

import retrofit2.Call;

public class SongInfoCallback implements ApiCallback {
   public final RemoteRepository owner;
   public final RemoteRepository.VideoInfoListener binder;

   public SongInfoCallback(RemoteRepository owner, RemoteRepository.VideoInfoListener binder) {
      this.owner = owner;
      this.binder = binder;
   }

   @Override
   public void onStart() {
      if ((VideoMediaViewModel) this.binder == null) {
         throw null;
      }
   }

   @Override
   public void onFailure(Call call, e error) {
      RemoteRepository.VideoInfoListener binder = this.binder;
      String message = RemoteRepository.getErrorMessage(owner, error);
      VideoMediaViewModel viewModel = (VideoMediaViewModel) binder;

      viewModel.videoInfo.setValue(null);
      viewModel.utils.showSuccessToast(message);
   }

   @Override
   public void onSuccess(Call call, Object resp) {
      VideoMediaInfo songMediaInfo = (VideoMediaInfo) resp;

      VideoMediaViewModel viewModel = (VideoMediaViewModel) this.binder;
      // Quality is read by ordinal: 0 plays the 480 link, 1 the 720 link and 2 the 1080 link. Any
      // other ordinal keeps the URL the response already had, so reordering the quality enum
      // changes which link plays.
      int quality = (viewModel.downloader.getQuality()).ordinal();

      if (quality != 0) {
         if (quality != 1) {
            if (quality == 2) {
               songMediaInfo.setUrlForPlay(songMediaInfo.getLink1080());
            }
         } else {
            songMediaInfo.setUrlForPlay(songMediaInfo.getLink720());
         }
      } else {
         songMediaInfo.setUrlForPlay(songMediaInfo.getLink480());
      }

      viewModel.player.setMedia(songMediaInfo);

      viewModel.videoInfo.setValue(songMediaInfo);

      if (viewModel.videoInfo.getValue() != null) {
         viewModel.isLoading.setValue(viewModel.mediaRepository.getArtistMedia(viewModel.videoInfo.getValue().getArtistId()));
      }
   }
}
