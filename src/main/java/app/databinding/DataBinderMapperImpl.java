/*
 * Picks the binding class to build for an inflated layout, checking the layout id and the root
 * view's tag first. The static block fills LAYOUT_IDS, which turns each of 105 ids from
 * music.radio.ava.R.layout into a local number from 1 to 105. getDataBinder looks the id up there
 * and reads the view's tag. It then switches on the local number, compares the tag with the one
 * expected string and constructs the matching binding. getLayoutId works the other way, from a tag
 * string back to a layout id, through the InnerLayoutIdLookup table, which is built on first use.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.VideoQualitySheetBinding;
import app.ui.binding.BottomBarBinding;
import app.ui.binding.FilterSheetBindingImpl;
import app.ui.binding.GenreInfoFragmentBinding;
import app.ui.binding.MyArtistsAlphabetBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.HotSongItemBinding2;
import app.ui.binding.PopularPlaylistItemBinding2;
import app.ui.binding.PopularPlaylistItemBinding3;
import app.ui.binding.VideoSearchBinding;
import app.ui.binding.UserPlaylistsBinding;
import app.ui.binding.ComingSoonItemBinding2;
import app.ui.binding.AlbumFragmentBinding;
import app.ui.binding.GenresFragmentBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.SignUpBindingImpl;
import app.ui.binding.SliderItemBindingImpl;
import app.ui.binding.RecentSearchItemBindingImpl;
import app.ui.binding.AlbumsSearchResultBindingImpl;
import app.ui.binding.CommentItemBindingImpl;
import app.ui.binding.LottieListBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.FolderMenuBinding;
import app.ui.binding.SongFragmentBinding;
import app.ui.binding.BannerAdBinding;
import app.ui.binding.RelationMediaSheetBinding;
import app.ui.binding.AlphabetItemBinding2;
import app.ui.binding.ContentBoxBinding;
import app.ui.binding.ArtistInfoBinding;
import app.ui.binding.HistoryBinding;
import app.ui.binding.PlaylistsBinding;
import app.ui.binding.RelativeLayoutBinding;
import app.ui.binding.AdViewBinding;
import app.ui.binding.AuthFormBinding;
import app.ui.binding.DetailsAlbumItemBinding;
import app.ui.binding.LottieEmptyBinding;
import app.ui.binding.AlphabetHistoryBinding;
import app.ui.binding.SongsListEmptyBinding;
import app.ui.binding.MediumBannerAdBinding;
import app.ui.binding.LyricSheetBinding;
import app.ui.binding.AppLanguageSheetBinding;
import app.ui.binding.SleepTimeItemBindingImpl;
import app.ui.binding.ComingSoonItemBindingImpl;
import app.ui.binding.ContentListBindingImpl;
import app.ui.binding.AlphabetHistoryVideosBindingImpl;
import app.ui.binding.NewAlbumsHomeBindingImpl;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.MyPlaylistItemBinding;
import app.ui.binding.AppUpdateChangeItemBinding;
import app.ui.binding.SleepTimeBinding;
import app.ui.binding.PlaylistItemBinding2;
import app.ui.binding.ArtistsFragmentBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.NewPlaylistsHomeBinding;
import app.ui.binding.MenuOptionsBinding;
import app.ui.binding.NewAlbumItemBinding2;
import app.ui.binding.AppUpdateSheetBindingImpl;
import app.ui.binding.SongCollectionItemBindingImpl;
import app.ui.binding.DetailsPodcastItemBindingImpl;
import app.ui.binding.BrowserFragmentBindingImpl;
import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.HomePodcastsBinding;
import app.ui.binding.MediaControlsBinding;
import app.ui.binding.NewPodcastGridItemBinding2;
import app.ui.binding.ArtistItemBinding2;
import app.ui.binding.CommentInputBinding;
import app.ui.binding.SongItemDetailsBinding;
import app.ui.binding.ContentVersionBinding;
import app.ui.binding.LikedSongsBinding;
import app.ui.binding.NewSongsHomeBinding;
import app.ui.binding.EmptyDataListBinding;
import app.ui.binding.NewPodcastItemBinding2;
import app.ui.binding.ArtistMediaSheetBinding;
import app.ui.binding.SongMenuBinding;
import app.ui.binding.VideoDetailsItemBinding;
import app.ui.binding.PlaylistNameDialogBinding;
import app.ui.binding.FrgListenLaterBinding;
import app.ui.binding.FrgNewVideosHomeBinding;
import app.ui.binding.VideoFragmentBinding;
import app.ui.binding.NewSongGridItemBinding2;
import app.ui.binding.SongsSearchHeaderBindingImpl;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.VideoQualityBindingImpl;
import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.PlaylistFragmentBinding;
import app.ui.binding.WatchLaterFragmentBinding;
import app.ui.binding.NewSongItemBinding2;
import app.ui.binding.ArtistSearchBinding;
import app.ui.binding.TrendSongItemBindingImpl;
import app.ui.binding.RoundedButtonBindingImpl;
import app.ui.binding.HomeListsBinding;
import app.ui.binding.MediaUserPlaylistBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.GenreItemBinding;
import app.ui.binding.NewVideoGridItemBindingImpl;
import app.ui.binding.AudioSheetBinding;
import app.ui.binding.VideoCollectionItemBinding2;
import app.ui.binding.FilterByItemBindingImpl;
import app.ui.binding.DownloadsTabsBindingImpl;
import app.ui.binding.EmptyListBindingImpl;
import app.ui.binding.SearchFragmentBinding;
import app.ui.binding.SliderBinding;
import app.ui.binding.NewVideoItemBinding;
import app.ui.binding.CurrentPlayingSongBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.ArtistSearchItemBindingImpl;

/**
 * Four things must stay in step for every layout: its LAYOUT_ constant, its LAYOUT_IDS entry, its
 * switch case, and its tag key in InnerLayoutIdLookup.sKeys. Adding or renaming a layout means
 * editing all four. A layout missing from LAYOUT_IDS makes getDataBinder return null, a missing
 * case makes it fall through, and a missing sKeys entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 105 with no gaps, in alphabetical order of layout name. The value
   * decides which switch handles a layout: 1 to 50 go to the first switch in getDataBinder, 51 to
   * 100 to the second, and 101 to 105 to getHighRangeDataBinder. Zero is never used, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder reads 0 as "not a layout of
   * this mapper".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ADDTOPLAYLISTSHEET = 2;
  private static final int LAYOUT_ALBUMSSEARCHRESULT = 3;
  /**
   * The spelling follows the layout name alphebet_item, which also appears in the tag string
   * "layout/alphebet_item_0" in both the switch and sKeys. All three spellings must match exactly,
   * or the tag comparison fails.
   */
  private static final int LAYOUT_ALPHEBETITEM = 4;
  private static final int LAYOUT_APPLANGSHEET = 5;
  private static final int LAYOUT_APPUPDATECHANGEITEM = 6;
  private static final int LAYOUT_APPUPDATESHEET = 7;
  private static final int LAYOUT_ARTISTITEM = 8;
  private static final int LAYOUT_ARTISTMEDIASHEET = 9;
  private static final int LAYOUT_ARTISTSEARCHITEM = 10;
  private static final int LAYOUT_ARTISTSSEARCHRESULT = 11;
  private static final int LAYOUT_AUDIOQUALITYSHEET = 12;
  private static final int LAYOUT_BOTTOMCURRENTPLAYINGSONG = 13;
  private static final int LAYOUT_BOTTOMSHEETMAIN = 14;
  private static final int LAYOUT_COMINGSOONITEM = 15;
  private static final int LAYOUT_COMMENTITEM = 16;
  private static final int LAYOUT_CONTENTLISTBOX = 17;
  private static final int LAYOUT_DETAILSALBUMITEM = 18;
  private static final int LAYOUT_DETAILSCOMINGSOONITEM = 19;
  private static final int LAYOUT_DETAILSPLAYLISTITEM = 20;
  private static final int LAYOUT_DETAILSPODCASTITEM = 21;
  private static final int LAYOUT_DETAILSSONGITEM = 22;
  private static final int LAYOUT_DETAILSVIDEOITEM = 23;
  private static final int LAYOUT_EMPTYDATA = 24;
  private static final int LAYOUT_FAILEDREQUEST = 25;
  private static final int LAYOUT_FILTERBYITEM = 26;
  private static final int LAYOUT_FILTERSHEET = 27;
  private static final int LAYOUT_FRGALBUM = 28;
  private static final int LAYOUT_FRGARTISTALBUMS = 29;
  private static final int LAYOUT_FRGARTISTINFO = 30;
  private static final int LAYOUT_FRGARTISTTRACKS = 31;
  private static final int LAYOUT_FRGARTISTVIDEOS = 32;
  private static final int LAYOUT_FRGARTISTS = 33;
  private static final int LAYOUT_FRGBROWSER = 34;
  private static final int LAYOUT_FRGDIALOGCHANGEDVERSION = 35;
  private static final int LAYOUT_FRGDIALOGCREATENEWUSERPLAYLIST = 36;
  private static final int LAYOUT_FRGDIALOGVIDEOQUALITY = 37;
  private static final int LAYOUT_FRGDOWNLOADEDPLAYLISTS = 38;
  private static final int LAYOUT_FRGDOWNLOADS = 39;
  private static final int LAYOUT_FRGGENREINFO = 40;
  private static final int LAYOUT_FRGGENRES = 41;
  private static final int LAYOUT_FRGHISTORY = 42;
  private static final int LAYOUT_FRGHISTORYALBUMS = 43;
  private static final int LAYOUT_FRGHISTORYSONGS = 44;
  private static final int LAYOUT_FRGHISTORYVIDEOS = 45;
  private static final int LAYOUT_FRGHOME = 46;
  private static final int LAYOUT_FRGHOTSONGSHOME = 47;
  private static final int LAYOUT_FRGLIKEDSONGS = 48;
  private static final int LAYOUT_FRGLISTENLATER = 49;
  /**
   * This is the last number in the first switch of getDataBinder. Inserting a new layout
   * alphabetically before this point pushes later numbers up by one, and the boundary checks
   * against 50 and 100 then send layouts to different switches.
   */
  private static final int LAYOUT_FRGMAIN = 50;
  /**
   * This is the first number resolved by the second switch, which getDataBinder enters only after
   * its `localizedLayoutId > 50` test.
   */
  private static final int LAYOUT_FRGMEDIAUSERPLAYLIST = 51;
  private static final int LAYOUT_FRGMYALBUMS = 52;
  private static final int LAYOUT_FRGMYARTISTS = 53;
  private static final int LAYOUT_FRGMYMP3S = 54;
  private static final int LAYOUT_FRGMYMUSIC = 55;
  private static final int LAYOUT_FRGMYPLAYLISTS = 56;
  private static final int LAYOUT_FRGMYVIDEOS = 57;
  private static final int LAYOUT_FRGNEWALBUMSHOME = 58;
  private static final int LAYOUT_FRGNEWPLAYLISTSHOME = 59;
  private static final int LAYOUT_FRGNEWPODCASTSHOME = 60;
  private static final int LAYOUT_FRGNEWSONGSHOME = 61;
  private static final int LAYOUT_FRGNEWVIDEOSHOME = 62;
  private static final int LAYOUT_FRGPLAYLIST = 63;
  private static final int LAYOUT_FRGPREFERENCES = 64;
  private static final int LAYOUT_FRGSEARCH = 65;
  private static final int LAYOUT_FRGSIGNIN = 66;
  private static final int LAYOUT_FRGSIGNUP = 67;
  private static final int LAYOUT_FRGSONG = 68;
  private static final int LAYOUT_FRGSONGSKELETON = 69;
  private static final int LAYOUT_FRGSPLASH = 70;
  private static final int LAYOUT_FRGUSERPROFILE = 71;
  private static final int LAYOUT_FRGUSERSIGN = 72;
  private static final int LAYOUT_FRGUSERSONGSPLAYLIST = 73;
  private static final int LAYOUT_FRGUSERVIDEOSPLAYLIST = 74;
  private static final int LAYOUT_FRGVIDEO = 75;
  private static final int LAYOUT_FRGWATCHLATER = 76;
  private static final int LAYOUT_GENREPARENTITEM = 77;
  private static final int LAYOUT_HOMESLIDER = 78;
  private static final int LAYOUT_HOTSONGITEM = 79;
  private static final int LAYOUT_ITEMIMAGESLIDER = 80;
  private static final int LAYOUT_LAYOUTADSMEDIUMBANNER = 81;
  private static final int LAYOUT_LAYOUTADSSMARTBANNER = 82;
  private static final int LAYOUT_LYRICSHEET = 83;
  private static final int LAYOUT_MYPLAYLISTITEM = 84;
  private static final int LAYOUT_NEWALBUMITEM = 85;
  private static final int LAYOUT_NEWPODCASTGRIDITEM = 86;
  private static final int LAYOUT_NEWPODCASTITEM = 87;
  private static final int LAYOUT_NEWSONGGRIDITEM = 88;
  private static final int LAYOUT_NEWSONGITEM = 89;
  private static final int LAYOUT_NEWVIDEOGRIDITEM = 90;
  private static final int LAYOUT_NEWVIDEOITEM = 91;
  private static final int LAYOUT_POPULARPLAYLISTITEM = 92;
  private static final int LAYOUT_RECENTSEARCHITEM = 93;
  private static final int LAYOUT_RELATIONMEDIASHEET = 94;
  /**
   * report_problem_sheet gets local number 95, and its case later builds an AuthFormBinding, so
   * binding class names here cannot be derived from layout names.
   */
  private static final int LAYOUT_REPORTPROBLEMSHEET = 95;
  private static final int LAYOUT_SLEEPTIMEITEM = 96;
  private static final int LAYOUT_SLEEPTIMESHEET = 97;
  private static final int LAYOUT_SONGCOLLECTIONITEM = 98;
  private static final int LAYOUT_SONGCOMMENTSSHEET = 99;
  /**
   * This is the last number handled in getDataBinder's second switch. Anything above it reaches
   * getHighRangeDataBinder through the `> 100` test.
   */
  private static final int LAYOUT_SONGOPTIONSHEET = 100;
  /**
   * This is the first number handled by getHighRangeDataBinder rather than by either switch in
   * getDataBinder.
   */
  private static final int LAYOUT_SONGSSEARCHRESULT = 101;
  private static final int LAYOUT_TRENDSONGITEM = 102;
  private static final int LAYOUT_VIDEOCOLLECTIONITEM = 103;
  private static final int LAYOUT_VIDEOQUALITYSHEET = 104;
  /**
   * This is the highest local number. It equals the initial capacity given to LAYOUT_IDS below.
   */
  private static final int LAYOUT_VIDEOSSEARCHRESULT = 105;
  /**
   * Keys are layout ids and values are the LAYOUT_ constants above. The 105 passed to the
   * constructor is an initial capacity sized to the 105 puts in the static block, and the array
   * grows if more are added. The field is public and mutable, so any code that writes to it
   * changes what getDataBinder resolves.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(105);
  static {
    // For example, looking up the id of activity_main returns 1, which getDataBinder's first
    // switch matches as LAYOUT_ACTIVITYMAIN. An id with no put here returns 0.
    LAYOUT_IDS.put(music.radio.ava.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_IDS.put(music.radio.ava.R.layout.add_to_playlist_sheet, LAYOUT_ADDTOPLAYLISTSHEET);
    // The puts follow the same alphabetical order as the constants, so each key sits beside its
    // number. Keeping that order makes a skipped layout easy to spot.
    LAYOUT_IDS.put(music.radio.ava.R.layout.albums_search_result, LAYOUT_ALBUMSSEARCHRESULT);
    LAYOUT_IDS.put(music.radio.ava.R.layout.alphebet_item, LAYOUT_ALPHEBETITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.app_lang_sheet, LAYOUT_APPLANGSHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.app_update_change_item, LAYOUT_APPUPDATECHANGEITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.app_update_sheet, LAYOUT_APPUPDATESHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.artist_item, LAYOUT_ARTISTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.artist_media_sheet, LAYOUT_ARTISTMEDIASHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.artist_search_item, LAYOUT_ARTISTSEARCHITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.artists_search_result, LAYOUT_ARTISTSSEARCHRESULT);
    LAYOUT_IDS.put(music.radio.ava.R.layout.audio_quality_sheet, LAYOUT_AUDIOQUALITYSHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.bottom_current_playing_song, LAYOUT_BOTTOMCURRENTPLAYINGSONG);
    LAYOUT_IDS.put(music.radio.ava.R.layout.bottom_sheet_main, LAYOUT_BOTTOMSHEETMAIN);
    LAYOUT_IDS.put(music.radio.ava.R.layout.coming_soon_item, LAYOUT_COMINGSOONITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.comment_item, LAYOUT_COMMENTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.content_list_box, LAYOUT_CONTENTLISTBOX);
    LAYOUT_IDS.put(music.radio.ava.R.layout.details_album_item, LAYOUT_DETAILSALBUMITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.details_coming_soon_item, LAYOUT_DETAILSCOMINGSOONITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.details_playlist_item, LAYOUT_DETAILSPLAYLISTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.details_podcast_item, LAYOUT_DETAILSPODCASTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.details_song_item, LAYOUT_DETAILSSONGITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.details_video_item, LAYOUT_DETAILSVIDEOITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.empty_data, LAYOUT_EMPTYDATA);
    LAYOUT_IDS.put(music.radio.ava.R.layout.failed_request, LAYOUT_FAILEDREQUEST);
    LAYOUT_IDS.put(music.radio.ava.R.layout.filter_by_item, LAYOUT_FILTERBYITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.filter_sheet, LAYOUT_FILTERSHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_album, LAYOUT_FRGALBUM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_artist_albums, LAYOUT_FRGARTISTALBUMS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_artist_info, LAYOUT_FRGARTISTINFO);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_artist_tracks, LAYOUT_FRGARTISTTRACKS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_artist_videos, LAYOUT_FRGARTISTVIDEOS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_artists, LAYOUT_FRGARTISTS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_browser, LAYOUT_FRGBROWSER);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_dialog_changed_version, LAYOUT_FRGDIALOGCHANGEDVERSION);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_dialog_create_new_user_playlist, LAYOUT_FRGDIALOGCREATENEWUSERPLAYLIST);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_dialog_video_quality, LAYOUT_FRGDIALOGVIDEOQUALITY);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_downloaded_playlists, LAYOUT_FRGDOWNLOADEDPLAYLISTS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_downloads, LAYOUT_FRGDOWNLOADS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_genre_info, LAYOUT_FRGGENREINFO);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_genres, LAYOUT_FRGGENRES);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_history, LAYOUT_FRGHISTORY);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_history_albums, LAYOUT_FRGHISTORYALBUMS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_history_songs, LAYOUT_FRGHISTORYSONGS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_history_videos, LAYOUT_FRGHISTORYVIDEOS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_home, LAYOUT_FRGHOME);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_hot_songs_home, LAYOUT_FRGHOTSONGSHOME);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_liked_songs, LAYOUT_FRGLIKEDSONGS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_listen_later, LAYOUT_FRGLISTENLATER);
    // frg_main maps to 50 and so is the last layout handled by the first switch. The next put,
    // frg_media_user_playlist, maps to 51 and is handled by the second.
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_main, LAYOUT_FRGMAIN);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_media_user_playlist, LAYOUT_FRGMEDIAUSERPLAYLIST);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_my_albums, LAYOUT_FRGMYALBUMS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_my_artists, LAYOUT_FRGMYARTISTS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_my_mp3s, LAYOUT_FRGMYMP3S);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_my_music, LAYOUT_FRGMYMUSIC);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_my_playlists, LAYOUT_FRGMYPLAYLISTS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_my_videos, LAYOUT_FRGMYVIDEOS);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_new_albums_home, LAYOUT_FRGNEWALBUMSHOME);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_new_playlists_home, LAYOUT_FRGNEWPLAYLISTSHOME);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_new_podcasts_home, LAYOUT_FRGNEWPODCASTSHOME);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_new_songs_home, LAYOUT_FRGNEWSONGSHOME);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_new_videos_home, LAYOUT_FRGNEWVIDEOSHOME);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_playlist, LAYOUT_FRGPLAYLIST);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_preferences, LAYOUT_FRGPREFERENCES);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_search, LAYOUT_FRGSEARCH);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_sign_in, LAYOUT_FRGSIGNIN);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_sign_up, LAYOUT_FRGSIGNUP);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_song, LAYOUT_FRGSONG);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_song_skeleton, LAYOUT_FRGSONGSKELETON);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_splash, LAYOUT_FRGSPLASH);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_user_profile, LAYOUT_FRGUSERPROFILE);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_user_sign, LAYOUT_FRGUSERSIGN);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_user_songs_playlist, LAYOUT_FRGUSERSONGSPLAYLIST);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_user_videos_playlist, LAYOUT_FRGUSERVIDEOSPLAYLIST);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_video, LAYOUT_FRGVIDEO);
    LAYOUT_IDS.put(music.radio.ava.R.layout.frg_watch_later, LAYOUT_FRGWATCHLATER);
    LAYOUT_IDS.put(music.radio.ava.R.layout.genre_parent_item, LAYOUT_GENREPARENTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.home_slider, LAYOUT_HOMESLIDER);
    LAYOUT_IDS.put(music.radio.ava.R.layout.hot_song_item, LAYOUT_HOTSONGITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
    LAYOUT_IDS.put(music.radio.ava.R.layout.layout_ads_medium_banner, LAYOUT_LAYOUTADSMEDIUMBANNER);
    LAYOUT_IDS.put(music.radio.ava.R.layout.layout_ads_smart_banner, LAYOUT_LAYOUTADSSMARTBANNER);
    LAYOUT_IDS.put(music.radio.ava.R.layout.lyric_sheet, LAYOUT_LYRICSHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.my_playlist_item, LAYOUT_MYPLAYLISTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.new_album_item, LAYOUT_NEWALBUMITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.new_podcast_grid_item, LAYOUT_NEWPODCASTGRIDITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.new_podcast_item, LAYOUT_NEWPODCASTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.new_song_grid_item, LAYOUT_NEWSONGGRIDITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.new_song_item, LAYOUT_NEWSONGITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.new_video_grid_item, LAYOUT_NEWVIDEOGRIDITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.new_video_item, LAYOUT_NEWVIDEOITEM);
    // Only one put exists for popular_playlist_item even though it has two tag variants. Both
    // variants share this layout id and local number 92, and the case for 92 tells them apart by
    // tag.
    LAYOUT_IDS.put(music.radio.ava.R.layout.popular_playlist_item, LAYOUT_POPULARPLAYLISTITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.recent_search_item, LAYOUT_RECENTSEARCHITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.relation_media_sheet, LAYOUT_RELATIONMEDIASHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.report_problem_sheet, LAYOUT_REPORTPROBLEMSHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.sleep_time_item, LAYOUT_SLEEPTIMEITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.sleep_time_sheet, LAYOUT_SLEEPTIMESHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.song_collection_item, LAYOUT_SONGCOLLECTIONITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.song_comments_sheet, LAYOUT_SONGCOMMENTSSHEET);
    LAYOUT_IDS.put(music.radio.ava.R.layout.song_option_sheet, LAYOUT_SONGOPTIONSHEET);
    // songs_search_result is the first layout whose number exceeds 100. Its binding is therefore
    // built in getHighRangeDataBinder, not in either switch of getDataBinder.
    LAYOUT_IDS.put(music.radio.ava.R.layout.songs_search_result, LAYOUT_SONGSSEARCHRESULT);
    LAYOUT_IDS.put(music.radio.ava.R.layout.trend_song_item, LAYOUT_TRENDSONGITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.video_collection_item, LAYOUT_VIDEOCOLLECTIONITEM);
    LAYOUT_IDS.put(music.radio.ava.R.layout.video_quality_sheet, LAYOUT_VIDEOQUALITYSHEET);
    // This is the last put, and it makes 105 entries in all, matching the constants from 1 to 105.
    LAYOUT_IDS.put(music.radio.ava.R.layout.videos_search_result, LAYOUT_VIDEOSSEARCHRESULT);
  }

  /**
   * Resolves in three steps: layout id to local number via LAYOUT_IDS, tag check, then
   * construction. For example, with the id of frg_sign_in, LAYOUT_IDS gives 66. The first switch
   * has no case 66, and 66 > 50, so the second switch matches LAYOUT_FRGSIGNIN. The tag
   * "layout/frg_sign_in_0" then yields a new LoginBinding. An id absent from LAYOUT_IDS skips
   * everything and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Every unknown layout id therefore
    // becomes 0 here without an exception.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only ids registered in LAYOUT_IDS pass this test. The view's tag is not read for others, so
    // a null tag on an unrelated layout does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below and by getHighRangeDataBinder.
      // Each case compares it with a string of the form "layout/<layout name>_0".
      final Object tag = view.getTag();
      // A known layout with a null tag fails here with RuntimeException before any switch runs. It
      // does not reach the IllegalArgumentException of the individual cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 50. Every case either returns a binding or throws, so control
      // only leaves this switch when the number has no case in it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, not on the tag. A tag that is not a String, or
          // that differs, simply fails the test instead of throwing, and the case then throws its
          // own exception.
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          // This is reached when the layout id is known but the view carries some other tag, for
          // example one belonging to a different layout. The message includes the received tag to
          // show which.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTOPLAYLISTSHEET: {
          if("layout/add_to_playlist_sheet_0".equals(tag)) {
            // The layout is add_to_playlist_sheet but the class built is UserPlaylistsBinding.
            // This switch is the place to find which binding class belongs to a layout.
            return new UserPlaylistsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_to_playlist_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSSEARCHRESULT: {
          if("layout/albums_search_result_0".equals(tag)) {
            return new AlbumsSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for albums_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ALPHEBETITEM: {
          if("layout/alphebet_item_0".equals(tag)) {
            // alphebet_item builds AlphabetItemBinding2. The layout name keeps its own spelling
            // while the class name uses another.
            return new AlphabetItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for alphebet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLANGSHEET: {
          if("layout/app_lang_sheet_0".equals(tag)) {
            return new AppLanguageSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_lang_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPDATECHANGEITEM: {
          if("layout/app_update_change_item_0".equals(tag)) {
            return new AppUpdateChangeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_update_change_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPDATESHEET: {
          if("layout/app_update_sheet_0".equals(tag)) {
            return new AppUpdateSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_update_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTITEM: {
          if("layout/artist_item_0".equals(tag)) {
            return new ArtistItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTMEDIASHEET: {
          if("layout/artist_media_sheet_0".equals(tag)) {
            return new ArtistMediaSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_media_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTSEARCHITEM: {
          if("layout/artist_search_item_0".equals(tag)) {
            return new ArtistSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for artist_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTISTSSEARCHRESULT: {
          if("layout/artists_search_result_0".equals(tag)) {
            // artists_search_result builds ArtistSearchBinding, while artist_search_item, number
            // 10 above, builds ArtistSearchItemBindingImpl. The two layouts have separate classes.
            return new ArtistSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for artists_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOQUALITYSHEET: {
          if("layout/audio_quality_sheet_0".equals(tag)) {
            // audio_quality_sheet builds AudioSheetBinding. The video quality sheet, by contrast,
            // is handled in getHighRangeDataBinder.
            return new AudioSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_quality_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMCURRENTPLAYINGSONG: {
          if("layout/bottom_current_playing_song_0".equals(tag)) {
            return new CurrentPlayingSongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_current_playing_song is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMAIN: {
          if("layout/bottom_sheet_main_0".equals(tag)) {
            return new BottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMINGSOONITEM: {
          if("layout/coming_soon_item_0".equals(tag)) {
            // coming_soon_item builds ComingSoonItemBinding2. The separate layout
            // details_coming_soon_item, number 19, builds ComingSoonItemBindingImpl.
            return new ComingSoonItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for coming_soon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLISTBOX: {
          if("layout/content_list_box_0".equals(tag)) {
            // content_list_box builds ContentBoxBinding. frg_artist_videos, number 32, builds the
            // differently named ContentListBindingImpl.
            return new ContentBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_list_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSALBUMITEM: {
          if("layout/details_album_item_0".equals(tag)) {
            return new DetailsAlbumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for details_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSCOMINGSOONITEM: {
          if("layout/details_coming_soon_item_0".equals(tag)) {
            // This ComingSoonItemBindingImpl is distinct from the ComingSoonItemBinding2 built for
            // coming_soon_item. Swapping the two would hand a view a binding made for the other
            // layout.
            return new ComingSoonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_coming_soon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSPLAYLISTITEM: {
          if("layout/details_playlist_item_0".equals(tag)) {
            return new PlaylistItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for details_playlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSPODCASTITEM: {
          if("layout/details_podcast_item_0".equals(tag)) {
            return new DetailsPodcastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_podcast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSSONGITEM: {
          if("layout/details_song_item_0".equals(tag)) {
            return new SongItemDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for details_song_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSVIDEOITEM: {
          if("layout/details_video_item_0".equals(tag)) {
            return new VideoDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for details_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYDATA: {
          if("layout/empty_data_0".equals(tag)) {
            // empty_data builds ContainerBindingImpl. The name of the binding class does not
            // reflect the layout.
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FAILEDREQUEST: {
          if("layout/failed_request_0".equals(tag)) {
            // failed_request builds RoundedButtonBindingImpl.
            return new RoundedButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for failed_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBYITEM: {
          if("layout/filter_by_item_0".equals(tag)) {
            return new FilterByItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_by_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSHEET: {
          if("layout/filter_sheet_0".equals(tag)) {
            return new FilterSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGALBUM: {
          if("layout/frg_album_0".equals(tag)) {
            return new AlbumFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARTISTALBUMS: {
          if("layout/frg_artist_albums_0".equals(tag)) {
            // frg_artist_albums builds LottieListBinding. The neighbouring frg_artist_tracks
            // builds LottieEmptyBinding, so the two artist tabs use different binding classes.
            return new LottieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_artist_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARTISTINFO: {
          if("layout/frg_artist_info_0".equals(tag)) {
            return new ArtistInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_artist_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARTISTTRACKS: {
          if("layout/frg_artist_tracks_0".equals(tag)) {
            return new LottieEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_artist_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARTISTVIDEOS: {
          if("layout/frg_artist_videos_0".equals(tag)) {
            return new ContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_artist_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGARTISTS: {
          if("layout/frg_artists_0".equals(tag)) {
            return new ArtistsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGBROWSER: {
          if("layout/frg_browser_0".equals(tag)) {
            return new BrowserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDIALOGCHANGEDVERSION: {
          if("layout/frg_dialog_changed_version_0".equals(tag)) {
            return new ContentVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_dialog_changed_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDIALOGCREATENEWUSERPLAYLIST: {
          if("layout/frg_dialog_create_new_user_playlist_0".equals(tag)) {
            return new PlaylistNameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_dialog_create_new_user_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDIALOGVIDEOQUALITY: {
          if("layout/frg_dialog_video_quality_0".equals(tag)) {
            return new VideoQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_dialog_video_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDOWNLOADEDPLAYLISTS: {
          if("layout/frg_downloaded_playlists_0".equals(tag)) {
            // frg_downloaded_playlists builds HomeListsBinding, while frg_downloads, the next
            // case, builds DownloadsTabsBindingImpl.
            return new HomeListsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_downloaded_playlists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGDOWNLOADS: {
          if("layout/frg_downloads_0".equals(tag)) {
            return new DownloadsTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGGENREINFO: {
          if("layout/frg_genre_info_0".equals(tag)) {
            return new GenreInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_genre_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGGENRES: {
          if("layout/frg_genres_0".equals(tag)) {
            return new GenresFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHISTORY: {
          if("layout/frg_history_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHISTORYALBUMS: {
          if("layout/frg_history_albums_0".equals(tag)) {
            // Each of the three history tabs has its own class: albums build RecyclerListBinding,
            // songs build AlphabetHistoryBinding, and videos build
            // AlphabetHistoryVideosBindingImpl.
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_history_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHISTORYSONGS: {
          if("layout/frg_history_songs_0".equals(tag)) {
            return new AlphabetHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_history_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHISTORYVIDEOS: {
          if("layout/frg_history_videos_0".equals(tag)) {
            return new AlphabetHistoryVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_history_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOME: {
          if("layout/frg_home_0".equals(tag)) {
            // frg_home builds HomeFragmentBinding, and frg_hot_songs_home, two cases below, builds
            // HomeFragmentBindingImpl. These are two different classes for two different layouts.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGHOTSONGSHOME: {
          if("layout/frg_hot_songs_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_hot_songs_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGLIKEDSONGS: {
          if("layout/frg_liked_songs_0".equals(tag)) {
            return new LikedSongsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_liked_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGLISTENLATER: {
          if("layout/frg_listen_later_0".equals(tag)) {
            return new FrgListenLaterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_listen_later is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGMAIN: {
          if("layout/frg_main_0".equals(tag)) {
            // frg_main builds MainActivityBindingImpl, whereas activity_main, number 1, builds
            // MainActivityBinding. This is the last case of the first switch.
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_main is invalid. Received: " + tag);
        }
      }
      // Local numbers 51 to 100 are resolved in this second switch. Numbers from 101 to 105 have
      // no case in it and fall through to the test after it.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // frg_media_user_playlist, number 51, builds MediaUserPlaylistBinding.
          case  LAYOUT_FRGMEDIAUSERPLAYLIST: {
            if("layout/frg_media_user_playlist_0".equals(tag)) {
              return new MediaUserPlaylistBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_media_user_playlist is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMYALBUMS: {
            if("layout/frg_my_albums_0".equals(tag)) {
              // frg_my_albums builds EmptyListBindingImpl.
              return new EmptyListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_my_albums is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMYARTISTS: {
            if("layout/frg_my_artists_0".equals(tag)) {
              return new MyArtistsAlphabetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_my_artists is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMYMP3S: {
            if("layout/frg_my_mp3s_0".equals(tag)) {
              // frg_my_mp3s builds RecyclerScreenBinding, and frg_my_music, the next case, builds
              // FolderMenuBinding.
              return new RecyclerScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_my_mp3s is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMYMUSIC: {
            if("layout/frg_my_music_0".equals(tag)) {
              return new FolderMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_my_music is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMYPLAYLISTS: {
            if("layout/frg_my_playlists_0".equals(tag)) {
              return new PlaylistsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_my_playlists is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGMYVIDEOS: {
            if("layout/frg_my_videos_0".equals(tag)) {
              // frg_my_videos builds SongsListEmptyBinding.
              return new SongsListEmptyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_my_videos is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGNEWALBUMSHOME: {
            if("layout/frg_new_albums_home_0".equals(tag)) {
              return new NewAlbumsHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_new_albums_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGNEWPLAYLISTSHOME: {
            if("layout/frg_new_playlists_home_0".equals(tag)) {
              return new NewPlaylistsHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_new_playlists_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGNEWPODCASTSHOME: {
            if("layout/frg_new_podcasts_home_0".equals(tag)) {
              // frg_new_podcasts_home builds HomePodcastsBinding, while the other "new ... home"
              // layouts build classes named after their layouts.
              return new HomePodcastsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_new_podcasts_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGNEWSONGSHOME: {
            if("layout/frg_new_songs_home_0".equals(tag)) {
              return new NewSongsHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_new_songs_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGNEWVIDEOSHOME: {
            if("layout/frg_new_videos_home_0".equals(tag)) {
              return new FrgNewVideosHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_new_videos_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPLAYLIST: {
            if("layout/frg_playlist_0".equals(tag)) {
              return new PlaylistFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_playlist is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGPREFERENCES: {
            if("layout/frg_preferences_0".equals(tag)) {
              // frg_preferences builds SettingsBinding.
              return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_preferences is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSEARCH: {
            if("layout/frg_search_0".equals(tag)) {
              return new SearchFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSIGNIN: {
            if("layout/frg_sign_in_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_sign_in is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSIGNUP: {
            if("layout/frg_sign_up_0".equals(tag)) {
              return new SignUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSONG: {
            if("layout/frg_song_0".equals(tag)) {
              return new SongFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_song is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSONGSKELETON: {
            if("layout/frg_song_skeleton_0".equals(tag)) {
              // frg_song_skeleton builds RelativeLayoutBinding, separate from the
              // SongFragmentBinding built for frg_song just above.
              return new RelativeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_song_skeleton is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGSPLASH: {
            if("layout/frg_splash_0".equals(tag)) {
              // frg_splash builds MediumBannerAdBinding, while layout_ads_medium_banner, number
              // 81, builds BannerAdBinding. Check this mapping before renaming either class.
              return new MediumBannerAdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGUSERPROFILE: {
            if("layout/frg_user_profile_0".equals(tag)) {
              return new UserProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGUSERSIGN: {
            if("layout/frg_user_sign_0".equals(tag)) {
              // frg_user_sign builds MenuOptionsBinding.
              return new MenuOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_user_sign is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGUSERSONGSPLAYLIST: {
            if("layout/frg_user_songs_playlist_0".equals(tag)) {
              // frg_user_songs_playlist builds MediaControlsBinding, and frg_user_videos_playlist,
              // the next case, builds EmptyDataListBinding.
              return new MediaControlsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_user_songs_playlist is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGUSERVIDEOSPLAYLIST: {
            if("layout/frg_user_videos_playlist_0".equals(tag)) {
              return new EmptyDataListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_user_videos_playlist is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGVIDEO: {
            if("layout/frg_video_0".equals(tag)) {
              return new VideoFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_video is invalid. Received: " + tag);
          }
          case  LAYOUT_FRGWATCHLATER: {
            if("layout/frg_watch_later_0".equals(tag)) {
              return new WatchLaterFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_watch_later is invalid. Received: " + tag);
          }
          case  LAYOUT_GENREPARENTITEM: {
            if("layout/genre_parent_item_0".equals(tag)) {
              return new GenreItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for genre_parent_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMESLIDER: {
            if("layout/home_slider_0".equals(tag)) {
              // home_slider builds SliderBinding, and item_image_slider, number 80, builds
              // SliderItemBindingImpl.
              return new SliderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_slider is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTSONGITEM: {
            if("layout/hot_song_item_0".equals(tag)) {
              return new HotSongItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for hot_song_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGESLIDER: {
            if("layout/item_image_slider_0".equals(tag)) {
              return new SliderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTADSMEDIUMBANNER: {
            if("layout/layout_ads_medium_banner_0".equals(tag)) {
              return new BannerAdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ads_medium_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTADSSMARTBANNER: {
            if("layout/layout_ads_smart_banner_0".equals(tag)) {
              // layout_ads_smart_banner builds AdViewBinding.
              return new AdViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ads_smart_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_LYRICSHEET: {
            if("layout/lyric_sheet_0".equals(tag)) {
              return new LyricSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lyric_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_MYPLAYLISTITEM: {
            if("layout/my_playlist_item_0".equals(tag)) {
              return new MyPlaylistItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for my_playlist_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWALBUMITEM: {
            if("layout/new_album_item_0".equals(tag)) {
              return new NewAlbumItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for new_album_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWPODCASTGRIDITEM: {
            if("layout/new_podcast_grid_item_0".equals(tag)) {
              return new NewPodcastGridItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for new_podcast_grid_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWPODCASTITEM: {
            if("layout/new_podcast_item_0".equals(tag)) {
              return new NewPodcastItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for new_podcast_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWSONGGRIDITEM: {
            if("layout/new_song_grid_item_0".equals(tag)) {
              return new NewSongGridItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for new_song_grid_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWSONGITEM: {
            if("layout/new_song_item_0".equals(tag)) {
              return new NewSongItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for new_song_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWVIDEOGRIDITEM: {
            if("layout/new_video_grid_item_0".equals(tag)) {
              return new NewVideoGridItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for new_video_grid_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NEWVIDEOITEM: {
            if("layout/new_video_item_0".equals(tag)) {
              return new NewVideoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for new_video_item is invalid. Received: " + tag);
          }
          // This is the only layout here with two accepted tags, and both share one layout id and
          // local number 92. The tags are tested in turn, and only when neither matches does the
          // case throw.
          case  LAYOUT_POPULARPLAYLISTITEM: {
            if("layout/popular_playlist_item_0".equals(tag)) {
              // The tag "layout/popular_playlist_item_0" comes from the default resource directory
              // and yields PopularPlaylistItemBinding2.
              return new PopularPlaylistItemBinding2(component, view);
            }
            // On Android, "layout-ldrtl" is the resource qualifier for right-to-left layout
            // direction. A view inflated from that variant carries this tag and gets
            // PopularPlaylistItemBinding3, so the two directions use different binding classes.
            if("layout-ldrtl/popular_playlist_item_0".equals(tag)) {
                return new PopularPlaylistItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for popular_playlist_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RECENTSEARCHITEM: {
            if("layout/recent_search_item_0".equals(tag)) {
              return new RecentSearchItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for recent_search_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RELATIONMEDIASHEET: {
            if("layout/relation_media_sheet_0".equals(tag)) {
              return new RelationMediaSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for relation_media_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_REPORTPROBLEMSHEET: {
            if("layout/report_problem_sheet_0".equals(tag)) {
              // report_problem_sheet builds AuthFormBinding.
              return new AuthFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for report_problem_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_SLEEPTIMEITEM: {
            if("layout/sleep_time_item_0".equals(tag)) {
              return new SleepTimeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SLEEPTIMESHEET: {
            if("layout/sleep_time_sheet_0".equals(tag)) {
              return new SleepTimeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sleep_time_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_SONGCOLLECTIONITEM: {
            if("layout/song_collection_item_0".equals(tag)) {
              return new SongCollectionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for song_collection_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SONGCOMMENTSSHEET: {
            if("layout/song_comments_sheet_0".equals(tag)) {
              // song_comments_sheet builds CommentInputBinding, and song_option_sheet, the last
              // case of this switch, builds SongMenuBinding.
              return new CommentInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for song_comments_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_SONGOPTIONSHEET: {
            if("layout/song_option_sheet_0".equals(tag)) {
              return new SongMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for song_option_sheet is invalid. Received: " + tag);
          }
        }
      }
      // Layouts past the first hundred are resolved in a separate method
      if(localizedLayoutId > 100) {
        // The tag already read and null-checked above is passed along rather than read again. If
        // that method finds no case, its null becomes this method's result.
        return getHighRangeDataBinder(component, view, localizedLayoutId, tag);
      }
    }
    // This is reached for any layout id missing from LAYOUT_IDS. A null result tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Returns a new one-element list on every call. It holds only the mapper from
   * androidx.databinding.library.baseAdapters, so the data binding runtime can also consult that
   * library's mapper for layouts not registered here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This overload takes several root views. It applies the same lookup and tag check as the
   * single-view version but has no layout cases. After the checks it returns null for every id,
   * including those in LAYOUT_IDS.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    return null;
  }

  /**
   * Resolves local numbers 101 to 105. It receives the tag from getDataBinder and does not check
   * it for null itself. With a null tag, a number from 101 to 105 fails every equals test and
   * throws IllegalArgumentException, while any other number returns null.
   */
  public final ViewDataBinding getHighRangeDataBinder(
      DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only five cases exist. Any local number outside 101 to 105 skips them all and reaches the
    // return null at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_SONGSSEARCHRESULT: {
        if("layout/songs_search_result_0".equals(tag)) {
          // songs_search_result builds SongsSearchHeaderBindingImpl.
          return new SongsSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for songs_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_TRENDSONGITEM: {
        if("layout/trend_song_item_0".equals(tag)) {
          return new TrendSongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trend_song_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCOLLECTIONITEM: {
        if("layout/video_collection_item_0".equals(tag)) {
          return new VideoCollectionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for video_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOQUALITYSHEET: {
        if("layout/video_quality_sheet_0".equals(tag)) {
          // video_quality_sheet builds VideoQualitySheetBinding, while the
          // frg_dialog_video_quality layout, number 37, builds VideoQualityBindingImpl.
          return new VideoQualitySheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_quality_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSSEARCHRESULT: {
        if("layout/videos_search_result_0".equals(tag)) {
          // videos_search_result builds VideoSearchBinding, number 105 and the last layout of the
          // mapper.
          return new VideoSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_search_result is invalid. Received: " + tag);
      }
    }
    // This is reached only for numbers with no case above. Through getDataBinder that cannot
    // happen, since that path only calls here for numbers above 100 that came from LAYOUT_IDS.
    return null;
  }

  /**
   * Maps a tag string back to a layout id. For example, "layout/frg_search_0" returns the id of
   * frg_search. Both "layout/popular_playlist_item_0" and "layout-ldrtl/popular_playlist_item_0"
   * return the same popular_playlist_item id. A null tag and an unknown tag both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This null check keeps the lookup from running on a missing tag. A null key would simply find
    // no entry in a HashMap, and this returns the same 0 directly.
    if (tag == null) {
      return 0;
    }
    // The first call here makes the JVM run InnerLayoutIdLookup's static initializer, so the table
    // is built on demand. That initialization happens once, even when several threads call at the
    // same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is unboxed only after the null test. Unboxing an absent entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The local id is passed straight to BR.nameOf, and that result is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR.nameOf(localId);
  }

  /**
   * Holds the tag-to-id table in its own nested class. Its static block then runs on the first
   * getLayoutId call rather than when this mapper class is loaded, and getDataBinder never touches
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 105 is an initial capacity, not a limit. The block below puts 106 keys: 105 "layout/"
     * tags, one per layout, plus one "layout-ldrtl/" tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key has the form "layout/<layout name>_0", the same string the matching switch case
      // compares against. Changing one without the other breaks either binding or reverse lookup
      // for that layout.
      sKeys.put("layout/activity_main_0", music.radio.ava.R.layout.activity_main);
      sKeys.put("layout/add_to_playlist_sheet_0", music.radio.ava.R.layout.add_to_playlist_sheet);
      sKeys.put("layout/albums_search_result_0", music.radio.ava.R.layout.albums_search_result);
      sKeys.put("layout/alphebet_item_0", music.radio.ava.R.layout.alphebet_item);
      sKeys.put("layout/app_lang_sheet_0", music.radio.ava.R.layout.app_lang_sheet);
      sKeys.put("layout/app_update_change_item_0", music.radio.ava.R.layout.app_update_change_item);
      sKeys.put("layout/app_update_sheet_0", music.radio.ava.R.layout.app_update_sheet);
      sKeys.put("layout/artist_item_0", music.radio.ava.R.layout.artist_item);
      sKeys.put("layout/artist_media_sheet_0", music.radio.ava.R.layout.artist_media_sheet);
      sKeys.put("layout/artist_search_item_0", music.radio.ava.R.layout.artist_search_item);
      sKeys.put("layout/artists_search_result_0", music.radio.ava.R.layout.artists_search_result);
      sKeys.put("layout/audio_quality_sheet_0", music.radio.ava.R.layout.audio_quality_sheet);
      sKeys.put("layout/bottom_current_playing_song_0", music.radio.ava.R.layout.bottom_current_playing_song);
      sKeys.put("layout/bottom_sheet_main_0", music.radio.ava.R.layout.bottom_sheet_main);
      sKeys.put("layout/coming_soon_item_0", music.radio.ava.R.layout.coming_soon_item);
      sKeys.put("layout/comment_item_0", music.radio.ava.R.layout.comment_item);
      sKeys.put("layout/content_list_box_0", music.radio.ava.R.layout.content_list_box);
      sKeys.put("layout/details_album_item_0", music.radio.ava.R.layout.details_album_item);
      sKeys.put("layout/details_coming_soon_item_0", music.radio.ava.R.layout.details_coming_soon_item);
      sKeys.put("layout/details_playlist_item_0", music.radio.ava.R.layout.details_playlist_item);
      sKeys.put("layout/details_podcast_item_0", music.radio.ava.R.layout.details_podcast_item);
      sKeys.put("layout/details_song_item_0", music.radio.ava.R.layout.details_song_item);
      sKeys.put("layout/details_video_item_0", music.radio.ava.R.layout.details_video_item);
      sKeys.put("layout/empty_data_0", music.radio.ava.R.layout.empty_data);
      sKeys.put("layout/failed_request_0", music.radio.ava.R.layout.failed_request);
      sKeys.put("layout/filter_by_item_0", music.radio.ava.R.layout.filter_by_item);
      sKeys.put("layout/filter_sheet_0", music.radio.ava.R.layout.filter_sheet);
      sKeys.put("layout/frg_album_0", music.radio.ava.R.layout.frg_album);
      sKeys.put("layout/frg_artist_albums_0", music.radio.ava.R.layout.frg_artist_albums);
      sKeys.put("layout/frg_artist_info_0", music.radio.ava.R.layout.frg_artist_info);
      sKeys.put("layout/frg_artist_tracks_0", music.radio.ava.R.layout.frg_artist_tracks);
      sKeys.put("layout/frg_artist_videos_0", music.radio.ava.R.layout.frg_artist_videos);
      sKeys.put("layout/frg_artists_0", music.radio.ava.R.layout.frg_artists);
      sKeys.put("layout/frg_browser_0", music.radio.ava.R.layout.frg_browser);
      sKeys.put("layout/frg_dialog_changed_version_0", music.radio.ava.R.layout.frg_dialog_changed_version);
      sKeys.put("layout/frg_dialog_create_new_user_playlist_0", music.radio.ava.R.layout.frg_dialog_create_new_user_playlist);
      sKeys.put("layout/frg_dialog_video_quality_0", music.radio.ava.R.layout.frg_dialog_video_quality);
      sKeys.put("layout/frg_downloaded_playlists_0", music.radio.ava.R.layout.frg_downloaded_playlists);
      sKeys.put("layout/frg_downloads_0", music.radio.ava.R.layout.frg_downloads);
      sKeys.put("layout/frg_genre_info_0", music.radio.ava.R.layout.frg_genre_info);
      sKeys.put("layout/frg_genres_0", music.radio.ava.R.layout.frg_genres);
      sKeys.put("layout/frg_history_0", music.radio.ava.R.layout.frg_history);
      sKeys.put("layout/frg_history_albums_0", music.radio.ava.R.layout.frg_history_albums);
      sKeys.put("layout/frg_history_songs_0", music.radio.ava.R.layout.frg_history_songs);
      sKeys.put("layout/frg_history_videos_0", music.radio.ava.R.layout.frg_history_videos);
      sKeys.put("layout/frg_home_0", music.radio.ava.R.layout.frg_home);
      sKeys.put("layout/frg_hot_songs_home_0", music.radio.ava.R.layout.frg_hot_songs_home);
      sKeys.put("layout/frg_liked_songs_0", music.radio.ava.R.layout.frg_liked_songs);
      sKeys.put("layout/frg_listen_later_0", music.radio.ava.R.layout.frg_listen_later);
      // frg_main is the last layout resolved by the first switch of getDataBinder. Entries in this
      // table, however, do not depend on local numbers at all.
      sKeys.put("layout/frg_main_0", music.radio.ava.R.layout.frg_main);
      sKeys.put("layout/frg_media_user_playlist_0", music.radio.ava.R.layout.frg_media_user_playlist);
      sKeys.put("layout/frg_my_albums_0", music.radio.ava.R.layout.frg_my_albums);
      sKeys.put("layout/frg_my_artists_0", music.radio.ava.R.layout.frg_my_artists);
      sKeys.put("layout/frg_my_mp3s_0", music.radio.ava.R.layout.frg_my_mp3s);
      sKeys.put("layout/frg_my_music_0", music.radio.ava.R.layout.frg_my_music);
      sKeys.put("layout/frg_my_playlists_0", music.radio.ava.R.layout.frg_my_playlists);
      sKeys.put("layout/frg_my_videos_0", music.radio.ava.R.layout.frg_my_videos);
      sKeys.put("layout/frg_new_albums_home_0", music.radio.ava.R.layout.frg_new_albums_home);
      sKeys.put("layout/frg_new_playlists_home_0", music.radio.ava.R.layout.frg_new_playlists_home);
      sKeys.put("layout/frg_new_podcasts_home_0", music.radio.ava.R.layout.frg_new_podcasts_home);
      sKeys.put("layout/frg_new_songs_home_0", music.radio.ava.R.layout.frg_new_songs_home);
      sKeys.put("layout/frg_new_videos_home_0", music.radio.ava.R.layout.frg_new_videos_home);
      sKeys.put("layout/frg_playlist_0", music.radio.ava.R.layout.frg_playlist);
      sKeys.put("layout/frg_preferences_0", music.radio.ava.R.layout.frg_preferences);
      sKeys.put("layout/frg_search_0", music.radio.ava.R.layout.frg_search);
      sKeys.put("layout/frg_sign_in_0", music.radio.ava.R.layout.frg_sign_in);
      sKeys.put("layout/frg_sign_up_0", music.radio.ava.R.layout.frg_sign_up);
      sKeys.put("layout/frg_song_0", music.radio.ava.R.layout.frg_song);
      sKeys.put("layout/frg_song_skeleton_0", music.radio.ava.R.layout.frg_song_skeleton);
      sKeys.put("layout/frg_splash_0", music.radio.ava.R.layout.frg_splash);
      sKeys.put("layout/frg_user_profile_0", music.radio.ava.R.layout.frg_user_profile);
      sKeys.put("layout/frg_user_sign_0", music.radio.ava.R.layout.frg_user_sign);
      sKeys.put("layout/frg_user_songs_playlist_0", music.radio.ava.R.layout.frg_user_songs_playlist);
      sKeys.put("layout/frg_user_videos_playlist_0", music.radio.ava.R.layout.frg_user_videos_playlist);
      sKeys.put("layout/frg_video_0", music.radio.ava.R.layout.frg_video);
      sKeys.put("layout/frg_watch_later_0", music.radio.ava.R.layout.frg_watch_later);
      sKeys.put("layout/genre_parent_item_0", music.radio.ava.R.layout.genre_parent_item);
      sKeys.put("layout/home_slider_0", music.radio.ava.R.layout.home_slider);
      sKeys.put("layout/hot_song_item_0", music.radio.ava.R.layout.hot_song_item);
      sKeys.put("layout/item_image_slider_0", music.radio.ava.R.layout.item_image_slider);
      sKeys.put("layout/layout_ads_medium_banner_0", music.radio.ava.R.layout.layout_ads_medium_banner);
      sKeys.put("layout/layout_ads_smart_banner_0", music.radio.ava.R.layout.layout_ads_smart_banner);
      sKeys.put("layout/lyric_sheet_0", music.radio.ava.R.layout.lyric_sheet);
      sKeys.put("layout/my_playlist_item_0", music.radio.ava.R.layout.my_playlist_item);
      sKeys.put("layout/new_album_item_0", music.radio.ava.R.layout.new_album_item);
      sKeys.put("layout/new_podcast_grid_item_0", music.radio.ava.R.layout.new_podcast_grid_item);
      sKeys.put("layout/new_podcast_item_0", music.radio.ava.R.layout.new_podcast_item);
      sKeys.put("layout/new_song_grid_item_0", music.radio.ava.R.layout.new_song_grid_item);
      sKeys.put("layout/new_song_item_0", music.radio.ava.R.layout.new_song_item);
      sKeys.put("layout/new_video_grid_item_0", music.radio.ava.R.layout.new_video_grid_item);
      sKeys.put("layout/new_video_item_0", music.radio.ava.R.layout.new_video_item);
      // This key and the "layout-ldrtl/" key at the end of the block map to the same layout id, so
      // getLayoutId cannot tell the two variants apart.
      sKeys.put("layout/popular_playlist_item_0", music.radio.ava.R.layout.popular_playlist_item);
      sKeys.put("layout/recent_search_item_0", music.radio.ava.R.layout.recent_search_item);
      sKeys.put("layout/relation_media_sheet_0", music.radio.ava.R.layout.relation_media_sheet);
      sKeys.put("layout/report_problem_sheet_0", music.radio.ava.R.layout.report_problem_sheet);
      sKeys.put("layout/sleep_time_item_0", music.radio.ava.R.layout.sleep_time_item);
      sKeys.put("layout/sleep_time_sheet_0", music.radio.ava.R.layout.sleep_time_sheet);
      sKeys.put("layout/song_collection_item_0", music.radio.ava.R.layout.song_collection_item);
      sKeys.put("layout/song_comments_sheet_0", music.radio.ava.R.layout.song_comments_sheet);
      sKeys.put("layout/song_option_sheet_0", music.radio.ava.R.layout.song_option_sheet);
      sKeys.put("layout/songs_search_result_0", music.radio.ava.R.layout.songs_search_result);
      sKeys.put("layout/trend_song_item_0", music.radio.ava.R.layout.trend_song_item);
      sKeys.put("layout/video_collection_item_0", music.radio.ava.R.layout.video_collection_item);
      sKeys.put("layout/video_quality_sheet_0", music.radio.ava.R.layout.video_quality_sheet);
      // This is the last of the 105 "layout/" keys, one per LAYOUT_IDS entry.
      sKeys.put("layout/videos_search_result_0", music.radio.ava.R.layout.videos_search_result);
      // This is the only key outside the "layout/" pattern. It lets getLayoutId resolve the
      // right-to-left variant's tag to the same id that getDataBinder accepts for either
      // PopularPlaylistItemBinding class.
      sKeys.put("layout-ldrtl/popular_playlist_item_0", music.radio.ava.R.layout.popular_playlist_item);
    }
  }
}
