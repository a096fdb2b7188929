package app.dao;

import app.media.cache.VideoPlaylist;

import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Links videos to playlists in user_videos_playlists; each row holds a video id, a playlist id and
 * videoInfo text.
 */
public final class VideoPlaylistDaoImpl implements VideoPlaylistDao{

    public final h database;
    public final b<VideoPlaylist> insertionAdapter;

    public final m_2 deleteByVideoIdStatement;

    public final m_2 deleteAllStatement;
    public VideoPlaylistDaoImpl(final h database) {
        this.database = database;
        this.insertionAdapter = new b<VideoPlaylist>(database) {
            @Override
            public String b() {
                // videoID comes before playListID here, the reverse of the song table, and the
                // binds follow it. An id of 0 is stored as NULL.
                return "INSERT OR REPLACE INTO `user_videos_playlists` (`id`,`videoID`,`playListID`,`videoInfo`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(final f stmt, final VideoPlaylist value) {
                stmt.e.bindLong(1, value.id);
                stmt.e.bindLong(2, value.videoId);
                stmt.e.bindLong(3, value.playListId);
                if (value.videoInfo == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindString(4, value.videoInfo);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteByVideoIdStatement = new m_2(database) {
            @Override
            public String b() {
                // Both ids must match. Parameter 1 is videoID, parameter 2 is playListID.
                final String _query = "DELETE FROM user_videos_playlists WHERE videoID = ? AND playListID = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM user_videos_playlists";
                return _query;
            }
            
        };
    }


}
